/*
 * Shows a full-screen prompt asking the user to review the app, with three buttons. Each button
 * sends an analytics event, stores the matching AppReviewDialogState through ActionLogUtils so
 * later code can decide whether to show the prompt again, and then dismisses the dialog. The
 * review button also opens the store page before recording its state.
 */
package jp.co.garlalio.minkara.minkara.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.ActionLogUtils;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;

public class AppReviewDialog extends DialogFragment {
    /**
     * Stored answer to the prompt. This dialog writes only STATE_SHOWN, STATE_NEXTTIME and
     * STATE_NEVER, so STATE_NOT_SHOWN stands for the state before any answer has been given.
     */
    public enum AppReviewDialogState {
        STATE_NOT_SHOWN,        // 表示前
        STATE_SHOWN,            // [レビューを書く]を選択後
        STATE_NEXTTIME,         // [次回]を選択後
        STATE_NEVER;            // [無視]を選択後

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());

        // The no-title feature has to be requested before setContentView below, because Android
        // rejects window feature requests once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.app_review_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // With cancel disabled, the back key and touches outside do not close the dialog, so the
        // user leaves through one of the three buttons.
        setCancelable(false);

        // レビューへ
        dialog.findViewById(R.id.app_review_btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.appReviewAction(getActivity(), getString(R.string.event_label_app_review_playstore));

                // The market scheme hands the request to the installed store app, which opens the
                // details page for this package id.
                Uri uri = Uri.parse("market://details?id=jp.co.garlalio.minkara.minkara");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(goToMarket);

                // getContext can be null once the fragment is detached. The state write is then
                // skipped, but the dialog is still dismissed.
                Context c = getContext();
                if (c != null) {
                    ActionLogUtils.setAppReviewDialogState(c, AppReviewDialogState.STATE_SHOWN);
                }
                dismiss();
            }
        });
        // 次回以降の表示しない
        dialog.findViewById(R.id.app_review_btn_ng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.appReviewAction(getActivity(), getString(R.string.event_label_app_review_never));

                Context c = getContext();
                if (c != null) {
                    ActionLogUtils.setAppReviewDialogState(c, AppReviewDialogState.STATE_NEVER);
                }
                dismiss();
            }
        });
        // 次回に表示する
        dialog.findViewById(R.id.app_review_btn_nexttime).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsUtils.appReviewAction(getActivity(), getString(R.string.event_label_app_review_nexttime));

                Context c = getContext();
                if (c != null) {
                    ActionLogUtils.setAppReviewDialogState(c, AppReviewDialogState.STATE_NEXTTIME);
                }
                dismiss();
            }
        });
        return dialog;
    }
}
