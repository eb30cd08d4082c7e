/*
 * Maps a campaign item layout with a RelativeLayout root onto five typed children: three text
 * views, an image view and a NoImageAsyncImageView. inflate creates the layout and sends the root
 * through bind. bind looks each child up in declaration order and constructs the binding only when
 * all five are present. Otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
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

public final class ModelTopCampaignItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView largerThan;

  @NonNull
  public final ImageView newIcon;

  /**
   * Must be a NoImageAsyncImageView or a subclass; the lookup result is cast on assignment, so
   * another class throws ClassCastException.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView username;

  /**
   * Private, so every instance comes from bind with all five children found.
   */
  private ModelTopCampaignItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView largerThan, @NonNull ImageView newIcon,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView title,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.largerThan = largerThan;
    this.newIcon = newIcon;
    this.thumbnail = thumbnail;
    this.title = title;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true, the root is
    // added by addView afterwards, and a null parent there would fail.
    View root = inflater.inflate(R.layout.model_top_campaign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopCampaignItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Before each search, id is set to the id being looked up, so it names the missing view after
    // any break.
    missingId: {
      id = R.id.larger_than;
      TextView largerThan = ViewBindings.findChildViewById(rootView, id);
      if (largerThan == null) {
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

      // The root's RelativeLayout cast runs only once all children are found.
      return new ModelTopCampaignItemBinding((RelativeLayout) rootView, largerThan, newIcon,
          thumbnail, title, username);
    }
    // getResourceName expands the numeric id into its package, type and entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
