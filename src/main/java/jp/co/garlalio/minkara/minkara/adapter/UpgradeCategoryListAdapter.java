/*
 * Shows each UpgradeCategoryBean's name in a single-text row, inflating upgrade_category_list_row
 * only when no view can be recycled and caching its TextView in a ViewHolder kept as the row's
 * tag.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean;

/**
 * カテゴリリスト表示用のアダプタ
 */
public class UpgradeCategoryListAdapter extends ArrayAdapter<UpgradeCategoryBean> {

    private LayoutInflater inflater;

    public UpgradeCategoryListAdapter(Context context, int resource, List<UpgradeCategoryBean> objects) {
        super(context, resource, objects);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            // Inflated only when the list offers no view to recycle.
            convertView = this.inflater.inflate(R.layout.upgrade_category_list_row, null);
            TextView txtCategory = (TextView) convertView.findViewById(R.id.upgrade_category_list_row_txt_category);

            holder = new ViewHolder();
            holder.category = txtCategory;
            convertView.setTag(holder);

        } else {
            // The tag cast works only because every row given back here was inflated by this
            // adapter with a holder attached.
            holder = (ViewHolder) convertView.getTag();
        }

        UpgradeCategoryBean item = this.getItem(position);

        // The text is set on every bind so a recycled row always shows the current item's name.
        holder.category.setText(item.getName());

        return convertView;
    }

    static class ViewHolder {
        TextView category;
    }

}
