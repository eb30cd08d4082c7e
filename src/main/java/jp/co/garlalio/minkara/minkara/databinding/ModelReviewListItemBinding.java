/*
 * Maps a review list item layout onto typed fields. The root is a RelativeLayout holding twelve
 * required children: eight text views, two image views, one progress bar and one
 * NoImageAsyncImageView. inflate creates the layout and hands the root to bind. bind looks up the
 * children in the same order as the fields are declared and constructs the binding only when all
 * twelve are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id it could not find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public final class ModelReviewListItemBinding implements ViewBinding {
  /**
   * The root view exactly as passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView largerThan;

  @NonNull
  public final TextView modelReviewEntry;

  @NonNull
  public final TextView modelReviewListEvaluetion;

  @NonNull
  public final ProgressBar modelReviewListEvaluetionStarBar;

  @NonNull
  public final TextView modelReviewListUsername;

  @NonNull
  public final ImageView modelReviewRidetype;

  @NonNull
  public final TextView modelReviewSalesGrade;

  @NonNull
  public final TextView modelReviewText;

  @NonNull
  public final TextView modelReviewTitle;

  @NonNull
  public final ImageView newicon;

  /**
   * The view carrying this id must be a NoImageAsyncImageView or a subclass. The generic lookup
   * result is cast on assignment, so any other view type throws ClassCastException.
   */
  @NonNull
  public final NoImageAsyncImageView thumbnail;

  @NonNull
  public final TextView totalReputationText;

  /**
   * Private, so instances come only from bind, and bind passes in only views it has checked are
   * non-null.
   */
  private ModelReviewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView largerThan, @NonNull TextView modelReviewEntry,
      @NonNull TextView modelReviewListEvaluetion,
      @NonNull ProgressBar modelReviewListEvaluetionStarBar,
      @NonNull TextView modelReviewListUsername, @NonNull ImageView modelReviewRidetype,
      @NonNull TextView modelReviewSalesGrade, @NonNull TextView modelReviewText,
      @NonNull TextView modelReviewTitle, @NonNull ImageView newicon,
      @NonNull NoImageAsyncImageView thumbnail, @NonNull TextView totalReputationText) {
    this.rootView = rootView;
    this.largerThan = largerThan;
    this.modelReviewEntry = modelReviewEntry;
    this.modelReviewListEvaluetion = modelReviewListEvaluetion;
    this.modelReviewListEvaluetionStarBar = modelReviewListEvaluetionStarBar;
    this.modelReviewListUsername = modelReviewListUsername;
    this.modelReviewRidetype = modelReviewRidetype;
    this.modelReviewSalesGrade = modelReviewSalesGrade;
    this.modelReviewText = modelReviewText;
    this.modelReviewTitle = modelReviewTitle;
    this.newicon = newicon;
    this.thumbnail = thumbnail;
    this.totalReputationText = totalReputationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters. The root
    // is then added by hand so bind always receives the item root itself. A true flag with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.model_review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelReviewListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step writes its id into id before the search, so after a break, id still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.larger_than;
      TextView largerThan = ViewBindings.findChildViewById(rootView, id);
      if (largerThan == null) {
        break missingId;
      }

      id = R.id.model_review_entry;
      TextView modelReviewEntry = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewEntry == null) {
        break missingId;
      }

      id = R.id.model_review_list_evaluetion;
      TextView modelReviewListEvaluetion = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewListEvaluetion == null) {
        break missingId;
      }

      id = R.id.model_review_list_evaluetion_star_bar;
      // A progress bar, not a text view, sits under this id. The lookup's generic type follows the
      // variable it is assigned to, so a view of a different class throws ClassCastException here.
      ProgressBar modelReviewListEvaluetionStarBar = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewListEvaluetionStarBar == null) {
        break missingId;
      }

      id = R.id.model_review_list_username;
      TextView modelReviewListUsername = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewListUsername == null) {
        break missingId;
      }

      id = R.id.model_review_ridetype;
      ImageView modelReviewRidetype = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewRidetype == null) {
        break missingId;
      }

      id = R.id.model_review_sales_grade;
      TextView modelReviewSalesGrade = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewSalesGrade == null) {
        break missingId;
      }

      id = R.id.model_review_text;
      TextView modelReviewText = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewText == null) {
        break missingId;
      }

      id = R.id.model_review_title;
      TextView modelReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (modelReviewTitle == null) {
        break missingId;
      }

      id = R.id.newicon;
      ImageView newicon = ViewBindings.findChildViewById(rootView, id);
      if (newicon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      NoImageAsyncImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.total_reputation_text;
      TextView totalReputationText = ViewBindings.findChildViewById(rootView, id);
      if (totalReputationText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups, so a missing child is reported before
      // any mismatch in the root's type.
      return new ModelReviewListItemBinding((RelativeLayout) rootView, largerThan, modelReviewEntry,
          modelReviewListEvaluetion, modelReviewListEvaluetionStarBar, modelReviewListUsername,
          modelReviewRidetype, modelReviewSalesGrade, modelReviewText, modelReviewTitle, newicon,
          thumbnail, totalReputationText);
    }
    // Only one id is ever reported. For example, if model_review_title and thumbnail are both
    // absent, the model_review_title check breaks first and thumbnail is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
