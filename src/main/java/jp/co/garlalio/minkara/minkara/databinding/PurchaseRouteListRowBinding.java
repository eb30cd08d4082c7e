/*
 * Binds the purchase_route_list_row layout, whose root is itself the only bound view: a single
 * TextView. bind casts the given view and stores it twice, as the root and as
 * purchaseRouteListRowTxt, so both fields refer to the same object. The inflate overloads inflate
 * the layout and hand the result to bind.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.garlalio.minkara.minkara.R;

public final class PurchaseRouteListRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView purchaseRouteListRowTxt;

  private PurchaseRouteListRowBinding(@NonNull TextView rootView,
      @NonNull TextView purchaseRouteListRowTxt) {
    this.rootView = rootView;
    this.purchaseRouteListRowTxt = purchaseRouteListRowTxt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRouteListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRouteListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; addView below does that, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.purchase_route_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRouteListRowBinding bind(@NonNull View rootView) {
    // A null view would pass both casts unchanged and yield a binding with null fields, so it is
    // rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the text view; a root of another type throws
    // ClassCastException.
    TextView purchaseRouteListRowTxt = (TextView) rootView;

    return new PurchaseRouteListRowBinding((TextView) rootView, purchaseRouteListRowTxt);
  }
}
