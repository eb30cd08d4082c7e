/*
 * DialogFragment whose dialog comes from a listener, chosen by the int id in the KeyDialogId
 * argument; cancellation is reported back under the same id. The listener is a plain field, so a
 * recreated fragment has none, and the flag written to saved state makes such a fragment dismiss
 * itself.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * カスタムDialogを使う場合の共通フラグメント.
 * onCreateDialogイベントで、リスナーから受け取ったDialogを返すのが目的
 */
public class CustomDialogFragment extends DialogFragment {
    private CustomDialogFragmentListener mListener;

    public interface CustomDialogFragmentListener {
        Dialog onCreateDialog(int Id);
        void onCancelDialog(int Id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * キャンセル時
     * @param dialog
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if(mListener != null) {
            mListener.onCancelDialog(id);
        }
    }

    /**
     * Read from the arguments in onCreateDialog; it stays 0 without arguments, and onCancel
     * reports this value.
     */
    int id;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            Object o = savedInstanceState.get("KEY_IS_CUSTOM_DIALOG_DISCARDED");
            if(o != null) {
                //状態保存時にフラグを入れているので、このキーがあれば破棄する
                savedInstanceState.remove("KEY_IS_CUSTOM_DIALOG_DISCARDED");
                dismiss();
            }
        }
        if(getArguments() != null) {
            id = getArguments().getInt("KeyDialogId");
        }
        if(mListener != null) {
            // Without a listener, as after recreation, the base DialogFragment dialog is used.
            return mListener.onCreateDialog(id);
        } else {
            return super.onCreateDialog(savedInstanceState);
        }
    }

    public void setCustomDialogFragmentListener(CustomDialogFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        //復元時にダイアログを破棄するためのフラグを保存する
        bundle.putString("KEY_IS_CUSTOM_DIALOG_DISCARDED", "1");
        super.onSaveInstanceState(bundle);
    }
}
