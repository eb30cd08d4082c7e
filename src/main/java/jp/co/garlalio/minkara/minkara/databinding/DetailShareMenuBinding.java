package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Binding for the detail page share menu.
 */
public final class DetailShareMenuBinding implements ViewBinding{
	/**
	 * Root view.
	 */
	    private final LinearLayout rootView;
	/**
	 * Cancel.
	 */
	    public final Button detailShareCancel;
	/**
	 * URL copy.
	 */
	    public final Button detailShareCopyUrl;
	/**
	 * Facebook.
	 */
	    public final RelativeLayout detailShareFacebook;
	/**
	 * Open browser.
	 */
	    public final Button detailShareShowBrowser;
	/**
	 * Trackback.
	 */
	    public final RelativeLayout detailShareTrackback;
	/**
	 * Twitter.
	 */
	    public final RelativeLayout detailShareTwitter;

	/**
	 * Private; instances come only from bind, after all six child views have been found.
	 */
	private DetailShareMenuBinding(LinearLayout rootView, Button detailShareCancel, Button detailShareCopyUrl, RelativeLayout detailShareFacebook, Button detailShareShowBrowser, RelativeLayout detailShareTrackback, RelativeLayout detailShareTwitter) {
		this.rootView = rootView;
		this.detailShareCancel = detailShareCancel;
		this.detailShareCopyUrl = detailShareCopyUrl;
		this.detailShareFacebook = detailShareFacebook;
		this.detailShareShowBrowser = detailShareShowBrowser;
		this.detailShareTrackback = detailShareTrackback;
		this.detailShareTwitter = detailShareTwitter;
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
	public static DetailShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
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
	public static DetailShareMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Inflates without attaching and then adds the view by hand, so the returned binding
		// always wraps the layout's own root, never the parent. When attachToRoot is true, root
		// must be non-null or addView throws a NullPointerException.
		View view = inflater.inflate(R.layout.detail_share_menu, root, false);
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
	public static DetailShareMenuBinding bind(@NonNull View rootView) {
		// Holds the id of the lookup in progress, so a failed lookup throws naming the first
		// missing view; later views are not searched.
		int id;
		missingId: {
			id = R.id.detail_share_cancel;
			Button detailShareCancel = ViewBindings.findChildViewById(rootView, R.id.detail_share_cancel);
			if (detailShareCancel == null) {                break missingId;            }
			id = R.id.detail_share_copy_url;
			Button detailShareCopyUrl = ViewBindings.findChildViewById(rootView, R.id.detail_share_copy_url);
			if (detailShareCopyUrl == null) {                break missingId;            }
			id = R.id.detail_share_facebook;
			RelativeLayout detailShareFacebook = ViewBindings.findChildViewById(rootView, R.id.detail_share_facebook);
			if (detailShareFacebook == null) {                break missingId;            }
			id = R.id.detail_share_show_browser;
			Button detailShareShowBrowser = ViewBindings.findChildViewById(rootView, R.id.detail_share_show_browser);
			if (detailShareShowBrowser == null) {                break missingId;            }
			id = R.id.detail_share_trackback;
			RelativeLayout detailShareTrackback = ViewBindings.findChildViewById(rootView, R.id.detail_share_trackback);
			if (detailShareTrackback == null) {                break missingId;            }
			id = R.id.detail_share_twitter;
			RelativeLayout detailShareTwitter = ViewBindings.findChildViewById(rootView, R.id.detail_share_twitter);
			if (detailShareTwitter == null) {                break missingId;            }
			// The root must be a LinearLayout or the cast throws ClassCastException. The throw is
			// reached only when some required child was not found.
			return new DetailShareMenuBinding((LinearLayout) rootView, detailShareCancel, detailShareCopyUrl, detailShareFacebook, detailShareShowBrowser, detailShareTrackback, detailShareTwitter);        }        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
