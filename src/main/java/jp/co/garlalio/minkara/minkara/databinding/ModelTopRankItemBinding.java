/*
 * Gives typed access to a ranking row layout whose root is a RelativeLayout holding ten views: six
 * TextViews, two ImageViews, a LinearLayout and a NoImageAsyncImageView from the app's widget
 * package. The inflate overloads pass the unattached root to bind. bind looks up every child by ID
 * in a fixed order and constructs the binding only after all ten are found. The first lookup that
 * fails stops the search and becomes a NullPointerException naming that ID.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ModelTopRankItemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot() returns it with that exact type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView largerThan;

  @NonNull
  public final TextView lastrank;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView pvcount;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView username;

  private ModelTopRankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView largerThan,
      @NonNull TextView lastrank, @NonNull LinearLayout layoutUser, @NonNull TextView pvcount,
      @NonNull ImageView rankIcon, @NonNull TextView ranking,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView title,
      @NonNull ImageView userIcon, @NonNull TextView username) {
    this.rootView = rootView;
    this.largerThan = largerThan;
    this.lastrank = lastrank;
    this.layoutUser = layoutUser;
    this.pvcount = pvcount;
    this.rankIcon = rankIcon;
    this.ranking = ranking;
    this.thumbnail = thumbnail;
    this.title = title;
    this.userIcon = userIcon;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelTopRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelTopRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the row is inflated unattached and then
    // added to the parent by hand.
    View root = inflater.inflate(R.layout.model_top_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelTopRankItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order larger_than, lastrank, layout_user, pvcount, rank_icon, ranking,
    // thumbnail, title, user_icon, username. With both pvcount and title missing, the message
    // names pvcount, as the block exits at the first null.
    missingId: {
      id = R.id.larger_than;
      TextView largerThan = ViewBindings.findChildViewById(rootView, id);
      if (largerThan == null) {
        break missingId;
      }

      id = R.id.lastrank;
      TextView lastrank = ViewBindings.findChildViewById(rootView, id);
      if (lastrank == null) {
        break missingId;
      }

      id = R.id.layout_user;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.pvcount;
      TextView pvcount = ViewBindings.findChildViewById(rootView, id);
      if (pvcount == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // The found view is cast to NoImageAsyncImageView on assignment, so a view with this ID of
      // another class throws ClassCastException rather than reaching the missing-ID message.
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast requires the layout root to
      // be a RelativeLayout.
      return new ModelTopRankItemBinding((RelativeLayout) rootView, largerThan, lastrank,
          layoutUser, pvcount, rankIcon, ranking, thumbnail, title, userIcon, username);
    }
    // id still holds the resource ID of the lookup that failed, and getResourceName turns it into
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
