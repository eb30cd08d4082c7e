package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Binding for a row of the draft list.
 */
public final class DraftListRowBinding implements ViewBinding{
	/**
	 * Root view.
	 */
	    private final LinearLayout rootView;
	/**
	 * Delete button.
	 */
	    public final ImageButton draftListRowBtnDelete;
	/**
	 * Image.
	 */
	    public final ImageView draftListRowImage;
	/**
	 * Date.
	 */
	    public final TextView draftListRowTxtDate;
	/**
	 * Main text.
	 */
	    public final TextView draftListRowTxtMain;
	/**
	* Title.
	*/
	    public final TextView draftListRowTxtTitle;

	/**
	 * Private; instances come only from bind, once all five child views are found.
	 */
	private DraftListRowBinding(LinearLayout rootView, ImageButton draftListRowBtnDelete, ImageView draftListRowImage, TextView draftListRowTxtDate, TextView draftListRowTxtMain, TextView draftListRowTxtTitle) {
		this.rootView = rootView;
		this.draftListRowBtnDelete = draftListRowBtnDelete;
		this.draftListRowImage = draftListRowImage;
		this.draftListRowTxtDate = draftListRowTxtDate;
		this.draftListRowTxtMain = draftListRowTxtMain;
		this.draftListRowTxtTitle = draftListRowTxtTitle;
	}
	/**
	 * Returns the root view for this binding.
	 * @return returns the root view.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}
	/**
	 * Inflates the layout and returns the binding.
	 * @param inflater layout inflater
	 * @return returns the binding.
	 */
	@NonNull
	public static DraftListRowBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the layout_ attributes on the row's root are not turned into layout
		// params. Rows placed in a list usually pass the list as root with attachToRoot false.
		return inflate(inflater, null, false);
		}
	/**
	 * Inflates the layout and returns the binding.
	 * @param inflater layout inflater
	 * @param root parent view.
	 * @param attachToRoot attach to the parent view
	 * @return returns the binding.
	 */
	@NonNull
	public static DraftListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Inflates unattached and adds the view by hand, so the binding wraps the row root, not
		// the parent. If attachToRoot is true, root must be non-null.
		View view = inflater.inflate(R.layout.draft_list_row, root, false);
		if (attachToRoot) {
			root.addView(view);
		}        return bind(view);
	}
	/**
	 * Binds the layout and returns the binding.
	 * @param rootView layout root view
	 * @return Return Binding
	 */
	@NonNull
	public static DraftListRowBinding bind(@NonNull View rootView) {
		int id;
		// Views are looked up in this order, and id tracks the current one, so the exception names
		// the first missing view.
		missingId: {
			id = R.id.draft_list_row_btn_delete;
			ImageButton draftListRowBtnDelete = ViewBindings.findChildViewById(rootView, R.id.draft_list_row_btn_delete);
			if (draftListRowBtnDelete == null) {                break missingId;            }
			id = R.id.draft_list_row_image;
			ImageView draftListRowImage = ViewBindings.findChildViewById(rootView, R.id.draft_list_row_image);
			if (draftListRowImage == null) {                break missingId;            }
			id = R.id.draft_list_row_txt_date;
			TextView draftListRowTxtDate = ViewBindings.findChildViewById(rootView, R.id.draft_list_row_txt_date);
			if (draftListRowTxtDate == null) {                break missingId;            }
			id = R.id.draft_list_row_txt_main;
			TextView draftListRowTxtMain = ViewBindings.findChildViewById(rootView, R.id.draft_list_row_txt_main);
			if (draftListRowTxtMain == null) {                break missingId;            }
			id = R.id.draft_list_row_txt_title;
			TextView draftListRowTxtTitle = ViewBindings.findChildViewById(rootView, R.id.draft_list_row_txt_title);
			if (draftListRowTxtTitle == null) {                break missingId;            }
			// The root must be a LinearLayout or the cast throws ClassCastException.
			return new DraftListRowBinding((LinearLayout) rootView, draftListRowBtnDelete, draftListRowImage, draftListRowTxtDate, draftListRowTxtMain, draftListRowTxtTitle);        }        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
