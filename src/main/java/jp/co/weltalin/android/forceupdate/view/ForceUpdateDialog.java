/*
 * Shows an update notice as a non-cancelable AlertDialog built from an UpdateInfo passed in the
 * fragment arguments. newInstance stores the UpdateInfo as a Parcelable. onCreateDialog reads it
 * back, fills in resource strings when the title or message is missing, and maps up to three
 * buttons to the positive, negative and neutral slots. Click handling is attached in an
 * OnShowListener, so each press runs OnButtonClickListener instead of AlertDialog's default
 * handler. A dismiss button closes the dialog and, for the GDPR area, opens ForceUpdate's
 * restricted-area dialog; a link button opens its url.
 */
package jp.co.weltalin.android.forceupdate.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.forceupdate.ForceUpdate;
import jp.co.weltalin.android.forceupdate.R;
import jp.co.weltalin.android.forceupdate.jsonvalidator.displaycondition.ButtonInfo;
import jp.co.weltalin.android.forceupdate.logger.LoggerProvider;
import jp.co.weltalin.android.forceupdate.vo.Button;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;

public class ForceUpdateDialog extends DialogFragment {
    private static final String BUNDLE_KEY_UPDATE = "update";

    /**
     * The UpdateInfo travels in the arguments Bundle rather than a field because fragment
     * arguments are kept when the fragment is recreated.
     */
    public static ForceUpdateDialog newInstance(final UpdateInfo update) {
        ForceUpdateDialog dialog = new ForceUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_UPDATE, update);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments or a missing UpdateInfo shows a generic error dialog instead of
        // throwing. setCancelable is not reached on this path.
        if (args == null) return createErrorDialog();

        final UpdateInfo update = args.getParcelable(BUNDLE_KEY_UPDATE);
        if (update == null) return createErrorDialog();

        String title = update.getTitle() == null
                ? getString(R.string.update_dialog_title)
                : update.getTitle();
        String message = update.getMessage() == null
                ? getString(R.string.update_dialog_message)
                : update.getMessage();

        // Back presses and outside taps cannot close the dialog, so closing it is left to the
        // button listeners.
        setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message);
        final List<Button> buttons = update.getButtons() == null
                ? new ArrayList<>()
                : update.getButtons();
        // Listeners are null here and attached later in onShow. Buttons beyond the third are
        // ignored. Example: two buttons fill the positive and negative slots and leave neutral
        // empty.
        if (buttons.size() > 0) {
            builder.setPositiveButton(buttons.get(0).getTitle(), null);
        }
        if (buttons.size() > 1) {
            builder.setNegativeButton(buttons.get(1).getTitle(), null);
        }
        if (buttons.size() > 2) {
            builder.setNeutralButton(buttons.get(2).getTitle(), null);
        }

        final AlertDialog dialog = builder.create();
        // AlertDialog's button views exist only once the dialog is shown, hence the null checks.
        // Setting a listener on the view replaces the built-in handler, which would otherwise
        // dismiss the dialog on every press.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                AreaType areaType = update.getAreaType();
                if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null && buttons.size() > 0) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnButtonClickListener(buttons.get(0), areaType));
                }
                if (dialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null && buttons.size() > 1) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OnButtonClickListener(buttons.get(1), areaType));
                }
                if (dialog.getButton(DialogInterface.BUTTON_NEUTRAL) != null && buttons.size() > 2) {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new OnButtonClickListener(buttons.get(2), areaType));
                }
            }
        });
        return dialog;
    }

    private Dialog createErrorDialog() {
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.error_dialog_title))
                .setMessage(getString(R.string.error_dialog_message))
                .create();
    }

    /**
     * Handles one button's press according to its type. A type other than dismiss or link, or a
     * link with a null url, does nothing.
     */
    private class OnButtonClickListener implements View.OnClickListener {
        private final Button button;
        private final AreaType areaType;

        OnButtonClickListener(final Button button, final AreaType areaType) {
            this.button = button;
            this.areaType = areaType;
        }

        @Override
        public void onClick(View view) {
            if (ButtonInfo.TYPE_DISMISS.equals(button.getType())) {
                dismiss();
                // If the fragment is no longer attached to an activity, dismissal still happens
                // but the restricted-area dialog is skipped.
                if (areaType == AreaType.GDPR) {
                    FragmentActivity act = getActivity();
                    if (act == null) return;

                    ForceUpdate.getInstance().openRestrictedAreaDialog(act.getSupportFragmentManager());
                }
            } else if (ButtonInfo.TYPE_LINK.equals(button.getType()) && button.getUrl() != null) {
                // The url goes to whatever activity handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(button.getUrl()));
                try {
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    // A failure to start the activity, for example when nothing handles the url,
                    // is always logged. It is rethrown only in strict mode; otherwise the dialog
                    // stays open.
                    LoggerProvider.provide().e(e.getMessage(), e);
                    if (ForceUpdate.getInstance().isStrictMode()) {
                        throw e;
                    }
                }
            }
        }
    }
}
