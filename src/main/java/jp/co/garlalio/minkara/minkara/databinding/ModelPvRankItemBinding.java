/*
 * Binds one ranking row of the model_pv_rank_item layout. Its RelativeLayout root holds text views
 * for the title, counts and ranks, a rank icon image and a NoImageAsyncImageView thumbnail. bind
 * looks up nine children by id in order and throws a NullPointerException naming the first one
 * absent. getRoot and modelPvRankBase return the same object.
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

public final class ModelPvRankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView largerThan;

  @NonNull
  public final TextView lastrank;

  /**
   * Same object as rootView, so changing this view's layout parameters, background or visibility
   * affects the whole row.
   */
  @NonNull
  public final RelativeLayout modelPvRankBase;

  @NonNull
  public final TextView pvcount;

  @NonNull
  public final TextView pvrankText;

  @NonNull
  public final TextView pvunit;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView ranking;

  /**
   * The lookup casts to NoImageAsyncImageView, so a view of another class under id thumbnail
   * raises a ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView title;

  private ModelPvRankItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView largerThan,
      @NonNull TextView lastrank, @NonNull RelativeLayout modelPvRankBase,
      @NonNull TextView pvcount, @NonNull TextView pvrankText, @NonNull TextView pvunit,
      @NonNull ImageView rankIcon, @NonNull TextView ranking,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView title) {
    this.rootView = rootView;
    this.largerThan = largerThan;
    this.lastrank = lastrank;
    this.modelPvRankBase = modelPvRankBase;
    this.pvcount = pvcount;
    this.pvrankText = pvrankText;
    this.pvunit = pvunit;
    this.rankIcon = rankIcon;
    this.ranking = ranking;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPvRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; when attachToParent is true the row
   * is added to it here, which needs a non-null parent.
   */
  @NonNull
  public static ModelPvRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_pv_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPvRankItemBinding bind(@NonNull View rootView) {
    int id;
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

      // The root layout itself serves as the rank base view.
      RelativeLayout modelPvRankBase = (RelativeLayout) rootView;

      // No id is recorded for the base view, so a root that is not a RelativeLayout throws a
      // ClassCastException at the cast above, before pvcount is checked.
      id = R.id.pvcount;
      TextView pvcount = ViewBindings.findChildViewById(rootView, id);
      if (pvcount == null) {
        break missingId;
      }

      id = R.id.pvrank_text;
      TextView pvrankText = ViewBindings.findChildViewById(rootView, id);
      if (pvrankText == null) {
        break missingId;
      }

      id = R.id.pvunit;
      TextView pvunit = ViewBindings.findChildViewById(rootView, id);
      if (pvunit == null) {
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
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and modelPvRankBase are the same object, so the constructor stores it in both
      // fields.
      return new ModelPvRankItemBinding((RelativeLayout) rootView, largerThan, lastrank,
          modelPvRankBase, pvcount, pvrankText, pvunit, rankIcon, ranking, thumbnail, title);
    }
    // Example: with larger_than, lastrank and pvcount present but pvrank_text absent, id is
    // pvrank_text here and the views from pvunit onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
