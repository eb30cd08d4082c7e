/*
 * Lists blog posts that have a custom publish scope, one row per post with its date, the number of
 * users it is published to and its title. A single row can be highlighted: setSelectedPosition
 * stores the index, and getView paints that row grey and every other row white. The highlight
 * appears only when rows are next bound, since setSelectedPosition does not rebind anything
 * itself.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogPostBean;

/**
 * 公開範囲設定済みのブログ記事リストのアダプタ
 */
public class PublishScopeCustomizedListAdapter extends ArrayAdapter<BlogPostBean> {

    private LayoutInflater inflater;
    /**
     * Kept to read the string resource placed before the user count.
     */
    private Activity activity;

    /**
     * -1, or any negative value, means no row is highlighted.
     */
    private int selectedPosition = -1;

    public PublishScopeCustomizedListAdapter(Activity act, int resource, List<BlogPostBean> objects) {
        super(act, resource, objects);
        this.activity = act;
        this.inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = this.inflater.inflate(R.layout.publish_scope_customized_list_row, null);
            TextView txtEntryDate = (TextView) convertView.findViewById(R.id.publish_scope_customized_list_row_entry_date);
            TextView txtTitle  = (TextView)convertView.findViewById(R.id.publish_scope_customized_list_row_title);

            holder = new ViewHolder();
            holder.entryDate = txtEntryDate;
            holder.title = txtTitle;
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BlogPostBean item = this.getItem(position);

        // Takes the first ten characters of the blog date string, so a shorter string makes
        // substring throw. The count is followed by "人".
        holder.entryDate.setText(item.getBlogDate().substring(0, 10) + " " + this.activity.getResources().getString(R.string.common_publish_users) + item.getPublishListUserCount() + "人");

        holder.title.setText(item.getTitle());

        if (selectedPosition >= 0 && position == selectedPosition) {
            // The background is set on both paths because a recycled row may still carry the
            // previous highlight.
            convertView.setBackgroundColor(Color.parseColor("#DCDCDC"));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    static class ViewHolder {
        TextView entryDate;
        TextView title;
    }
}
