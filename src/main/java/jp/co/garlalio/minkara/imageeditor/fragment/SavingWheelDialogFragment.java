/*
 * Shows a full-screen, untitled dialog over a transparent window background and starts its wheel
 * image animation in onStart; it has no buttons or key handling of its own, and it keeps the
 * animation only in a local variable.
 */
package jp.co.garlalio.minkara.imageeditor.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import jp.co.garlalio.minkara.imageeditor.R;

public class SavingWheelDialogFragment extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.fragment_saving_wheel_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return dialog;
	}

	@Override
	public void onStart() {
		super.onStart();

		ImageView progressBar = (ImageView) getDialog().getWindow()
				.findViewById(R.id.wheel_image);
		AnimationDrawable progressAnimation = (AnimationDrawable) progressBar
				.getDrawable();
		// Turning one-shot off makes the frames loop instead of stopping after the last one.
		progressAnimation.setOneShot(false);
		progressAnimation.start();
	}

}
