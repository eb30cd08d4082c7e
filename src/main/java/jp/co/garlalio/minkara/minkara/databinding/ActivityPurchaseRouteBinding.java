/*
 * Binds the activity_purchase_route layout, a LinearLayout root holding a header LinearLayout and
 * a ListView. It follows the same scheme as ActivityPostMenuBinding: inflate detached, then bind
 * looks up each required child by id in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package jp.co.garlalio.minkara.minkara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.garlalio.minkara.minkara.R;

public final class ActivityPurchaseRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout purchaseListHeader;

  @NonNull
  public final ListView purchaseRouteListListview;

  private ActivityPurchaseRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout purchaseListHeader, @NonNull ListView purchaseRouteListListview) {
    this.rootView = rootView;
    this.purchaseListHeader = purchaseListHeader;
    this.purchaseRouteListListview = purchaseRouteListListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, so a true value needs a non-null
    // parent, and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_purchase_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseRouteBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so on break it names the missing view. For example, if
    // purchase_list_header is absent, the ListView is never searched.
    missingId: {
      id = R.id.purchase_list_header;
      LinearLayout purchaseListHeader = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListHeader == null) {
        break missingId;
      }

      id = R.id.purchase_route_list_listview;
      ListView purchaseRouteListListview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRouteListListview == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ActivityPurchaseRouteBinding((LinearLayout) rootView, purchaseListHeader,
          purchaseRouteListListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
