/*
 * Binds the header of a ranking list: a LinearLayout root that holds a radio group of left, center
 * and right buttons, plus a nested sub-header layout. Both inflate overloads lead into bind. bind
 * resolves every child by id and builds the instance only once all five are found. A single
 * missing child stops construction with an exception that names that id's resource, so callers
 * never receive a half-filled binding.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

/**
 * All references are final, so a binding stays tied to the view tree it was built from. Another
 * header needs a fresh inflate or bind.
 */
public final class CarModelPvRankListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton carPvrankingContenttypeCenter;

  @NonNull
  public final RadioGroup carPvrankingContenttypeGroup;

  @NonNull
  public final RadioButton carPvrankingContenttypeLeft;

  @NonNull
  public final RadioButton carPvrankingContenttypeRight;

  @NonNull
  public final LinearLayout carmodelBlogSubHeader;

  private CarModelPvRankListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton carPvrankingContenttypeCenter,
      @NonNull RadioGroup carPvrankingContenttypeGroup,
      @NonNull RadioButton carPvrankingContenttypeLeft,
      @NonNull RadioButton carPvrankingContenttypeRight,
      @NonNull LinearLayout carmodelBlogSubHeader) {
    this.rootView = rootView;
    this.carPvrankingContenttypeCenter = carPvrankingContenttypeCenter;
    this.carPvrankingContenttypeGroup = carPvrankingContenttypeGroup;
    this.carPvrankingContenttypeLeft = carPvrankingContenttypeLeft;
    this.carPvrankingContenttypeRight = carPvrankingContenttypeRight;
    this.carmodelBlogSubHeader = carmodelBlogSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelPvRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelPvRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets this path return the
    // inflated root itself rather than the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.car_model_pv_rank_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelPvRankListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if the right button is absent, id is the right
    // button's id when the break fires, and the message names it.
    missingId: {
      id = R.id.car_pvranking_contenttype_center;
      RadioButton carPvrankingContenttypeCenter = ViewBindings.findChildViewById(rootView, id);
      if (carPvrankingContenttypeCenter == null) {
        break missingId;
      }

      id = R.id.car_pvranking_contenttype_group;
      RadioGroup carPvrankingContenttypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (carPvrankingContenttypeGroup == null) {
        break missingId;
      }

      id = R.id.car_pvranking_contenttype_left;
      RadioButton carPvrankingContenttypeLeft = ViewBindings.findChildViewById(rootView, id);
      if (carPvrankingContenttypeLeft == null) {
        break missingId;
      }

      id = R.id.car_pvranking_contenttype_right;
      RadioButton carPvrankingContenttypeRight = ViewBindings.findChildViewById(rootView, id);
      if (carPvrankingContenttypeRight == null) {
        break missingId;
      }

      id = R.id.carmodel_blog_sub_header;
      LinearLayout carmodelBlogSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (carmodelBlogSubHeader == null) {
        break missingId;
      }

      return new CarModelPvRankListHeaderBinding((LinearLayout) rootView,
          carPvrankingContenttypeCenter, carPvrankingContenttypeGroup, carPvrankingContenttypeLeft,
          carPvrankingContenttypeRight, carmodelBlogSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
