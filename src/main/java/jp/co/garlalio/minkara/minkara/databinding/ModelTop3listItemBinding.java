/*
 * Maps a list item layout with a RelativeLayout root onto eight typed child views. Two of the
 * children, border and modelTop3listMainBase, are held only as plain View. inflate creates the
 * layout and passes the root to bind. bind looks up each child by id in declaration order. It
 * returns a filled binding, or throws a NullPointerException naming the first id that had no
 * matching descendant.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ModelTop3listItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View border;

  @NonNull
  public final TextView greaterThan;

  /**
   * Also plain View; only its presence under the id is required.
   */
  @NonNull
  public final View modelTop3listMainBase;

  @NonNull
  public final ImageView newIcon;

  /**
   * Must be a NoImageAsyncImageView or a subclass; any other class throws ClassCastException when
   * the lookup result is assigned.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked are present.
   */
  private ModelTop3listItemBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView greaterThan, @NonNull View modelTop3listMainBase,
      @NonNull ImageView newIcon, @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView username) {
    this.rootView = rootView;
    this.border = border;
    this.greaterThan = greaterThan;
    this.modelTop3listMainBase = modelTop3listMainBase;
    this.newIcon = newIcon;
    this.thumbnail = thumbnail;
    this.time = time;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTop3listItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTop3listItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.model_top_3list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTop3listItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it set to the id that failed.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.greater_than;
      TextView greaterThan = ViewBindings.findChildViewById(rootView, id);
      if (greaterThan == null) {
        break missingId;
      }

      id = R.id.model_top_3list_main_base;
      View modelTop3listMainBase = ViewBindings.findChildViewById(rootView, id);
      if (modelTop3listMainBase == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast after every lookup succeeds, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-id error.
      return new ModelTop3listItemBinding((RelativeLayout) rootView, border, greaterThan,
          modelTop3listMainBase, newIcon, thumbnail, time, title, username);
    }
    // For example, if greater_than and username are both missing, the greater_than check breaks
    // first and is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
