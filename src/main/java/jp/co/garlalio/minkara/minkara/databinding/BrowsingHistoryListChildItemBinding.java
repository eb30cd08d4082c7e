/*
 * Binds the browsing_history_list_child_item layout to seven typed child views under its
 * LinearLayout root: date, comment and title texts, a delete image button, a content-type icon and
 * label, and a NoImageAsyncImageView thumbnail. inflate inflates the layout detached, optionally
 * attaches it, and delegates to bind. bind looks up each id in turn and builds the binding only
 * when all seven are present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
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
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

/**
 * A view Binding class for res/layout/browsing_history_list_child_item.xml.<br>
 *
 * <p>The binding instance has a {@link #getRoot()} method to get the root view of the
 * corresponding layout resource, which in turn allow you to reference any
 * Views that have IDs.</p>
 */
@SuppressWarnings({"unused"})
public final class BrowsingHistoryListChildItemBinding implements ViewBinding {
  /**
   * The root view of the browsing_history_list_child_item.xml layout, which in turn might have
   * binding reference to all of its descendant Views that have IDs.
   */
  @NonNull
  private final LinearLayout rootView;

  // The constructor sets each view field once and nothing reassigns it; each refers to a view
  // inside the tree returned by getRoot().
  @NonNull
  public final TextView browsingDate;

  @NonNull
  public final ImageButton clipListRowBtnDelete;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView historyListContentsTypeIcon;

  @NonNull
  public final TextView historyListContentsTypeLabel;

  // The layout must declare this app widget type at thumbnailImage; the generic lookup result is
  // cast to it on assignment.
  @NonNull
  public final NoImageAsyncImageView thumbnailImage;

  @NonNull
  public final TextView titleText;

  // Private, so callers obtain instances only through bind or inflate.
  private BrowsingHistoryListChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browsingDate, @NonNull ImageButton clipListRowBtnDelete,
      @NonNull TextView commentText, @NonNull ImageView historyListContentsTypeIcon,
      @NonNull TextView historyListContentsTypeLabel, @NonNull NoImageAsyncImageView thumbnailImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.browsingDate = browsingDate;
    this.clipListRowBtnDelete = clipListRowBtnDelete;
    this.commentText = commentText;
    this.historyListContentsTypeIcon = historyListContentsTypeIcon;
    this.historyListContentsTypeLabel = historyListContentsTypeLabel;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowsingHistoryListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned; attaching, if asked for, is done by hand
    // on the next lines.
    final View root = inflater.inflate(R.layout.browsing_history_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryListChildItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in field-name order, which decides which id is reported. For example, if
    // both commentText and titleText are absent, the loop stops at commentText and that is the
    // name in the message.
    missingId: {
      id = R.id.browsing_date;
      TextView browsingDate = ViewBindings.findChildViewById(rootView, id);
      if (browsingDate == null) {
        break missingId;
      }

      id = R.id.clip_list_row_btn_delete;
      ImageButton clipListRowBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (clipListRowBtnDelete == null) {
        break missingId;
      }

      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.history_list_contents_type_icon;
      ImageView historyListContentsTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyListContentsTypeIcon == null) {
        break missingId;
      }

      id = R.id.history_list_contents_type_label;
      TextView historyListContentsTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyListContentsTypeLabel == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      // A view of a different type at this id throws ClassCastException here, not the missing-view
      // exception.
      NoImageAsyncImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BrowsingHistoryListChildItemBinding((LinearLayout) rootView, browsingDate,
          clipListRowBtnDelete, commentText, historyListContentsTypeIcon,
          historyListContentsTypeLabel, thumbnailImage, titleText);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
