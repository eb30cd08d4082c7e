/*
 * Shows a full-screen, untitled progress dialog with a looping wheel animation and a skip button
 * whose taps go to an OnButtonClickListener. onCreateDialog builds the dialog and stores it in the
 * field that getDialog returns. onStart looks up the wheel image's AnimationDrawable and starts
 * it, and dismiss stops that animation before closing the dialog. Releasing the back key dismisses
 * the dialog and also finishes the host activity.
 */
package jp.co.garlalio.minkara.imageeditor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import jp.co.garlalio.minkara.imageeditor.R;

public class DetectionWheelDialogFragment extends DialogFragment {

	private OnButtonClickListener clickListener;
	private AnimationDrawable progressAnimation;
	/**
	 * getDialog() returns the dialog created most recently by this instance.
	 */
	private Dialog dialog;

	public interface OnButtonClickListener {
		public void onClickSkip(View v);
	}

	public DetectionWheelDialogFragment() {

	}

	public static DetectionWheelDialogFragment newInstance() {
		return new DetectionWheelDialogFragment();
	}

	public Dialog getDialog() {
		return dialog;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.fragment_detection_wheel_dialog);

		dialog.findViewById(R.id.button_skip).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						// Assumes setClickListener was called before the dialog is shown; the
						// tapped view is passed on unchanged.
						clickListener.onClickSkip(arg0);
					}
				});

		// A transparent window background and a match-parent window size let the layout's own
		// content cover the whole screen.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				// Only the release of the back key is acted on; returning true consumes it, and
				// every other key falls through to the dialog's default handling.
				if (event.getAction() == KeyEvent.ACTION_UP
						&& keyCode == KeyEvent.KEYCODE_BACK) {
					dismiss();
					getActivity().finish();
					return true;
				}
				return false;
			}
		});
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();

		ImageView progressBar = (ImageView) getDialog().getWindow()
				.findViewById(R.id.wheel_image);
		progressAnimation = (AnimationDrawable) progressBar.getDrawable();
		progressAnimation.setOneShot(false);
		progressAnimation.start();
	}

	public void dismiss() {
		progressAnimation.stop();
		if (getDialog() != null)
			super.dismiss();
	}

	public void setClickListener(OnButtonClickListener clickListener) {
		this.clickListener = clickListener;
	}

}
