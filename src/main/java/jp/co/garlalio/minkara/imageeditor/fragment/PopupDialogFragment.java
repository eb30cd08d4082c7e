/*
 * Shows a full-screen notice popup that cannot be cancelled, with a ViewFlipper alternating
 * between two pages that each play their own frame animation and show HTML-formatted text.
 * onCreateView inflates the layout and keeps the flipper, onStart ties the two image animations to
 * the flipper's layout passes, and dismiss stops the flipping before closing. The dialog built in
 * onCreateDialog and the inflated view each attach a close button that calls dismiss.
 */
package jp.co.garlalio.minkara.imageeditor.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import jp.co.garlalio.minkara.imageeditor.R;

public class PopupDialogFragment extends DialogFragment {

	private AnimationDrawable animation1;
	private AnimationDrawable animation2;
	private ViewFlipper viewFlipper;
	private View.OnLayoutChangeListener layoutListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new Dialog(getActivity());

		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The next setFlags call uses FLAG_DIM_BEHIND as the mask, so dimming behind the popup ends
		// up cleared.
		dialog.getWindow().setFlags(0,
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);

		dialog.setContentView(R.layout.fragment_popup_dialog);

		dialog.findViewById(R.id.close_button).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		// Back presses and touches outside do not close the popup, so the close button is the way
		// out.
		setCancelable(false);

		return dialog;
	}

	public void dismiss() {
		viewFlipper.stopFlipping();
		super.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// DialogFragment installs this view as the dialog's content once the activity is created,
		// replacing the layout set in onCreateDialog, so the flipper and texts found here are the
		// ones shown.
		View view = inflater.inflate(R.layout.fragment_popup_dialog, container,
				false);

		viewFlipper = (ViewFlipper) view.findViewById(R.id.flipper);
		TextView txtView;
		txtView = (TextView) view.findViewById(R.id.notice_text_1);
		// The string resources are parsed as HTML so their markup shows as styled text.
		txtView.setText(Html.fromHtml(getString(R.string.popup_text_1)));
		txtView = (TextView) view.findViewById(R.id.notice_text_2);
		txtView.setText(Html.fromHtml(getString(R.string.popup_text_2)));

		view.findViewById(R.id.close_button).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		ImageView img1 = (ImageView) getDialog().getWindow().findViewById(
				R.id.anim_img_1);
		ImageView img2 = (ImageView) getDialog().getWindow().findViewById(
				R.id.anim_img_2);

		animation1 = (AnimationDrawable) img1.getDrawable();
		animation2 = (AnimationDrawable) img2.getDrawable();

		viewFlipper.setAutoStart(true);
		viewFlipper.setFlipInterval(2500);

		// Removing the previous listener first keeps a repeated onStart from stacking listeners on
		// the flipper.
		viewFlipper.removeOnLayoutChangeListener(layoutListener);
		viewFlipper
				.addOnLayoutChangeListener(layoutListener = new View.OnLayoutChangeListener() {

					@Override
					public void onLayoutChange(View v, int left, int top,
							int right, int bottom, int oldLeft, int oldTop,
							int oldRight, int oldBottom) {
						// Each layout pass plays only the shown page's animation and sets the
						// interval for later flips: page 0 gets 4000 ms and page 1 gets 2500 ms.
						if (viewFlipper.getDisplayedChild() == 0) {
							animation2.stop();
							animation1.start();
							viewFlipper.setFlipInterval(4000);
						} else if (viewFlipper.getDisplayedChild() == 1) {
							animation1.stop();
							animation2.start();
							viewFlipper.setFlipInterval(2500);
						}
					}
				});
	}

}
