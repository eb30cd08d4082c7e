/*
 * Wraps the inflated carview_impression_search layout and gives callers typed references to its
 * decide button and to its date and maker rows and labels. Callers start from either inflate
 * overload, which inflates the layout and passes its root to bind, or they call bind directly on a
 * view already inflated from that layout. bind looks up each child by id in field order and builds
 * the instance only once all five are found; otherwise it throws, naming the first id that was
 * missing. The constructor is private and called only from bind, so each field is set once and is
 * non-null.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class CarviewImpressionSearchBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecided;

  @NonNull
  public final LinearLayout selectDateItem;

  @NonNull
  public final TextView selectDateText;

  @NonNull
  public final LinearLayout selectMakerItem;

  @NonNull
  public final TextView selectMakerText;

  private CarviewImpressionSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnDecided,
      @NonNull LinearLayout selectDateItem, @NonNull TextView selectDateText,
      @NonNull LinearLayout selectMakerItem, @NonNull TextView selectMakerText) {
    this.rootView = rootView;
    this.btnDecided = btnDecided;
    this.selectDateItem = selectDateItem;
    this.selectDateText = selectDateText;
    this.selectMakerItem = selectMakerItem;
    this.selectMakerText = selectMakerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarviewImpressionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarviewImpressionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to it, but never attaches here, because
    // with attachToRoot true the inflater would return the parent instead of the layout's root,
    // and bind would then search the wrong view. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.carview_impression_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarviewImpressionSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_decided;
      Button btnDecided = ViewBindings.findChildViewById(rootView, id);
      if (btnDecided == null) {
        break missingId;
      }

      id = R.id.select_date_item;
      LinearLayout selectDateItem = ViewBindings.findChildViewById(rootView, id);
      if (selectDateItem == null) {
        break missingId;
      }

      id = R.id.select_date_text;
      TextView selectDateText = ViewBindings.findChildViewById(rootView, id);
      if (selectDateText == null) {
        break missingId;
      }

      id = R.id.select_maker_item;
      LinearLayout selectMakerItem = ViewBindings.findChildViewById(rootView, id);
      if (selectMakerItem == null) {
        break missingId;
      }

      id = R.id.select_maker_text;
      TextView selectMakerText = ViewBindings.findChildViewById(rootView, id);
      if (selectMakerText == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout fails with a ClassCastException rather than the missing-id message.
      return new CarviewImpressionSearchBinding((LinearLayout) rootView, btnDecided,
          selectDateItem, selectDateText, selectMakerItem, selectMakerText);
    }
    // id still holds the lookup that failed; for example, if btn_decided is present but
    // select_date_item is absent, the message names select_date_item even when later views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
