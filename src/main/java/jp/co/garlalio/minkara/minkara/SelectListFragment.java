/*
 * Shows the string array passed in the bundle as a one-column list and returns the tapped string
 * to the caller. onCreateView builds the view once, reads the list and tab state from the bundle
 * and sets the click handler. onItemClick writes the choice into that same bundle, sets an OK
 * result and closes. getScreenName picks a tracking name from the tab state and, on the impression
 * tab, from the request code in the bundle.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SelectListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * These request codes are compared with the KeyRequestCode bundle value in getScreenName to
     * name the impression maker and date screens.
     */
    private static final int REQUEST_MAKER_SELECT_ACTIVITY = 0;
    private static final int REQUEST_DATE_SELECT_ACTIVITY = 1;
    /**
     * Tab that opened this list, read from the bundle in onCreateView.
     */
    private int tabState;

    @Override
    public String getTitle() {
        return getMyString(R.string.title_SelectListFragment);
    }

    @Override
    protected String getScreenName() {

        // tabState is only set in onCreateView. Before that it is 0, and this method takes the
        // SELECT_IMPRESSION_TAB branch.
        if ( tabState == CarviewFragment.SELECT_IMPRESSION_TAB ) { //インプレタブのときにある画面のみ
            if (baseBundle != null && baseBundle.containsKey("KeyRequestCode")) {
                int requestCode = baseBundle.getInt("KeyRequestCode");

                if ( requestCode == REQUEST_MAKER_SELECT_ACTIVITY ) {
                    return getMyString(R.string.screen_SelectListFragment_impression_maker);
                } else if ( requestCode == REQUEST_DATE_SELECT_ACTIVITY ) {
                    return getMyString(R.string.screen_SelectListFragment_impression_date);
                } else if ( requestCode == CarviewFragment.IMPRESSION_GENRE_SELECT_ACTIVITY) {
                    return getMyString(R.string.screen_SelectListFragment_impression);
                }
            }
        } else if ( tabState == CarviewFragment.SELECT_NEWS_TAB ) { // ニュースタブの時
            return getMyString(R.string.screen_SelectListFragment_news);
        }

        return super.getScreenName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();
        // When the view already exists, it is returned as is, so the bundle is read and the list
        // set up only on the first call.
        if (baseView != null) return baseView;
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // 位置指定
        setContentView(R.layout.select_list_activity);

        // Both keys are read without a null check on the bundle, so baseBundle must be set before
        // the view is created.
        String [] array = baseBundle.getStringArray("KEY_SELECT_LIST");
        tabState = baseBundle.getInt("KEY_CARVIEW_IMPRESSION_OR_NEWS");

        ListView listView = (ListView) findViewById(R.id.select_list);

        listView.setAdapter(new SelectListAdapter(getApplicationContext(), R.id.beloved_car_select_row_txt_name, array, inflater));
        listView.setOnItemClickListener(this);

        return baseView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // クリックされたアイテムを取得します
        String item = (String) parent.getItemAtPosition(position);
        // The selection key is added to the incoming bundle, replacing any earlier value stored
        // under it.
        baseBundle.putString("KEY_SELECTED_ITEM", item);
        // The chosen item is sent back in the same bundle that came in.
        setResult(Activity.RESULT_OK, baseBundle);
        finish();
    }

    private class SelectListAdapter extends ArrayAdapter<String> {

        private LayoutInflater inflater;
        private Context context;

        public SelectListAdapter(Context context, int textViewResourceId, String[] objects, LayoutInflater inflater) {
            super(context, textViewResourceId, objects);
            this.inflater = inflater;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated only when no recycled view is passed in. The holder keeps the
            // row's text view so that recycled rows skip findViewById.
            if (convertView == null) {

                // Replaces the inflater passed to the constructor with one taken from the
                // adapter's context.
                inflater = (LayoutInflater) this.context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.beloved_car_select_row, null);

                // テキスト取得
                TextView txt_name = (TextView) convertView.findViewById(R.id.beloved_car_select_row_txt_name);

                holder = new ViewHolder();
                holder.nameText = txt_name;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameText.setText(getItem(position));

            return convertView;
        }
    }

    private static class ViewHolder {
        TextView nameText;
    }

}
