/*
 * View binding for the fragment_browsing_history_list layout: a LinearLayout root with a header,
 * an edit button and an ExpandableDraggableListLayout body. inflate builds the layout, adds it to
 * the parent when asked and passes it to bind. bind finds the three children by id and throws,
 * naming the first one absent, so a binding always holds every view.
 */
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
import jp.co.garlalio.minkara.minkara.widget.ExpandableDraggableListLayout;

public final class FragmentBrowsingHistoryListBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableDraggableListLayout clipListBody;

  @NonNull
  public final RelativeLayout detailLayoutHeader;

  @NonNull
  public final Button editClipButton;

  private FragmentBrowsingHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableDraggableListLayout clipListBody,
      @NonNull RelativeLayout detailLayoutHeader, @NonNull Button editClipButton) {
    this.rootView = rootView;
    this.clipListBody = clipListBody;
    this.detailLayoutHeader = detailLayoutHeader;
    this.editClipButton = editClipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowsingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_browsing_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowsingHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The ids clipListBody and editClipButton are spelled in camel case, unlike the header id; a
    // lookup fails if a layout uses another spelling.
    missingId: {
      id = R.id.clipListBody;
      ExpandableDraggableListLayout clipListBody = ViewBindings.findChildViewById(rootView, id);
      if (clipListBody == null) {
        break missingId;
      }

      id = R.id.detail_layout_header;
      RelativeLayout detailLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutHeader == null) {
        break missingId;
      }

      id = R.id.editClipButton;
      Button editClipButton = ViewBindings.findChildViewById(rootView, id);
      if (editClipButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentBrowsingHistoryListBinding((LinearLayout) rootView, clipListBody,
          detailLayoutHeader, editClipButton);
    }
    // id still names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
