/*
 * Lets the user pick a purchase route in two levels, a route type and then one of its sub-routes,
 * and returns the choice to the caller. On first creation it fetches the route types and, for each
 * type, waits for that type's sub-route list, storing them in routeMap before showing the types.
 * Tapping a type with no sub-routes returns it directly with sub-route id 0 and an empty name;
 * otherwise its sub-routes replace the list, and tapping one returns both. mListLayer records
 * which level is shown, so back from the sub level returns to the type list instead of leaving.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkarakt.App;
import jp.co.garlalio.minkara.minkarakt.model.repository.MasterRepository;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRoute;
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.PurchaseRouteType;

public class PurchaseRouteFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private int mListLayer = 0;
    private ListView mListView;
    private static final int LIST_PURCHASE_ROUTE_TYPE = 0;
    private static final int LIST_PURCHASE_ROUTE_SUB = 1;

    /**
     * Used as a HashMap key with the inherited identity equals and hashCode; lookups work because
     * the adapter shows the same objects taken from routeMap's key set. ArrayAdapter displays each
     * row through toString.
     */
    private class RouteListItem implements Comparable<RouteListItem> {

        Integer id;
        String name;
        Integer sort;

        RouteListItem(Integer id, String name, Integer sort) {
            this.id = id;
            this.name = name;
            this.sort = sort;
        }

        @Override
        public String toString() {
            return name;
        }

        @Override
        public int compareTo(RouteListItem item) {
            // Ascending by sort, e.g. 3 - 5 = -2 places the sort 3 item first; a null sort would
            // throw on unboxing.
            return sort - item.sort;
        }
    }

    /**
     * HashMap key order is arbitrary, which is why updateListItem sorts before display.
     */
    private Map<RouteListItem, List<RouteListItem>> routeMap = new HashMap<>();

    private RouteListItem mSelectPurchaseRouteTypeItem;

    @Override
    public String getTitle() {

        return getMyString(R.string.title_PurchaseRouteFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_PurchaseRouteFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup grp, Bundle bnd) {
        preCreateView();
        if (this.baseView != null)
            return this.baseView;
        this.baseView = super.onCreateView(inf, grp, bnd);
        setContentView(R.layout.activity_purchase_route);

        mListView = (ListView) findViewById(R.id.purchase_route_list_listview);
        mListView.setOnItemClickListener(this);

        MasterRepository master = new MasterRepository(App.instance.minkaraComponent.minkaraAPI());

        master.getPurchaseRouteTypeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(purchaseRouteTypes -> {
                    for (PurchaseRouteType purchaseRouteType : purchaseRouteTypes) {
                        RouteListItem routeListItem = new RouteListItem(purchaseRouteType.getTypeId(), purchaseRouteType.getName(), purchaseRouteType.getSort());
                        List<RouteListItem> routeListItems = new ArrayList<>();

                        // Waits for each type's sub-routes before moving on, so the map is
                        // complete when the type list is shown.
                        List<PurchaseRoute> purchaseRoutes =
                                master.getPurchaseRouteList(routeListItem.id).blockingFirst();
                        for (PurchaseRoute purchaseRoute : purchaseRoutes) {
                            routeListItems.add(new RouteListItem(purchaseRoute.getRouteId(), purchaseRoute.getName(), purchaseRoute.getSort()));
                        }
                        routeMap.put(routeListItem, routeListItems);
                    }
                    // Errors are ignored, leaving the list empty.
                    updateListItem(LIST_PURCHASE_ROUTE_TYPE, new ArrayList<>(routeMap.keySet()));
            }, e -> {
            });

        return this.baseView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListLayer == LIST_PURCHASE_ROUTE_TYPE) {
            mSelectPurchaseRouteTypeItem = (RouteListItem) parent.getItemAtPosition(position);

            List<RouteListItem> routeListItems = routeMap.get(mSelectPurchaseRouteTypeItem);
            // A type without sub-routes is returned straight away with sub-route id 0 and an empty
            // name.
            if (routeListItems.isEmpty()) {
                finishActivity(mSelectPurchaseRouteTypeItem.id, mSelectPurchaseRouteTypeItem.name, 0, "");
            } else {
                updateListItem(LIST_PURCHASE_ROUTE_SUB, routeListItems);
            }
            sendPV();
        } else {
            RouteListItem item = (RouteListItem) parent.getItemAtPosition(position);
            finishActivity(mSelectPurchaseRouteTypeItem.id, mSelectPurchaseRouteTypeItem.name, item.id, item.name);
        }
    }

    private void finishActivity(int routeTypeId, String routeTypeName, int subRouteId, String subRouteName) {

        // Writes the choice into the bundle this fragment was given and returns that same bundle
        // as the result.
        baseBundle.putInt("KEY_PURCHASE_ROUTE_TYPE_ID", routeTypeId);
        baseBundle.putString("KEY_PURCHASE_ROUTE_TYPE_NAME", routeTypeName);
        baseBundle.putInt("KEY_PURCHASE_ROUTE_ID", subRouteId);
        baseBundle.putString("KEY_PURCHASE_ROUTE_NAME", subRouteName);

        setResult(Activity.RESULT_OK, baseBundle);
        finish();
    }

    private void updateListItem(int layer, List<RouteListItem> list) {
        mListLayer = layer;
        // Sorts the passed list in place, then a new adapter replaces the previous one, so each
        // level switch rebuilds the rows.
        Collections.sort(list);
        RouteListItem [] listItems = new RouteListItem[list.size()];
        ArrayAdapter<RouteListItem> adapter = new ArrayAdapter<>(getApplicationContext(), R.layout.purchase_route_list_row, list.toArray(listItems));
        mListView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (mListLayer == LIST_PURCHASE_ROUTE_SUB) {
            mSelectPurchaseRouteTypeItem = null;
            updateListItem(LIST_PURCHASE_ROUTE_TYPE, new ArrayList<>(routeMap.keySet()));
            sendPV();
        } else {
            super.onBackPressed();
        }
    }
}
