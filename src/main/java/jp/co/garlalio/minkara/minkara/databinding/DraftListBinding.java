package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Binding for the draft list layout.
 */
public final class DraftListBinding implements ViewBinding{
	/**
	 * Root view.
	 */
	    private final LinearLayout rootView;
	/**
	 * Mode change button.
	 */
	    public final Button draftListBtnChangeMode;
	/**
	 * List of drafts.
	 */
	    public final ListView draftListListview;

	/**
	 * Private; instances come only from bind after both child views are found.
	 */
	private DraftListBinding(LinearLayout rootView, Button draftListBtnChangeMode, ListView draftListListview) {
		this.rootView = rootView;
		this.draftListBtnChangeMode = draftListBtnChangeMode;
		this.draftListListview = draftListListview;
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
	public static DraftListBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static DraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Inflates unattached and adds the view by hand, so the binding wraps the layout root, not
		// the parent. If attachToRoot is true, root must be non-null.
		View view = inflater.inflate(R.layout.draft_list, root, false);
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
	public static DraftListBinding bind(@NonNull View rootView) {
		int id;
		// Holds the id of the lookup in progress, so the exception names the first missing view.
		missingId: {
			id = R.id.draft_list_btn_change_mode;
			Button draftListBtnChangeMode = ViewBindings.findChildViewById(rootView, R.id.draft_list_btn_change_mode);
			if (draftListBtnChangeMode == null) {                break missingId;            }
			id = R.id.draft_list_listview;
			ListView draftListListview = ViewBindings.findChildViewById(rootView, R.id.draft_list_listview);
			if (draftListListview == null) {                break missingId;            }
			// The root must be a LinearLayout or the cast throws ClassCastException.
			return new DraftListBinding((LinearLayout) rootView, draftListBtnChangeMode, draftListListview);        }        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
