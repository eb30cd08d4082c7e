/*
 * Lists users for the publish scope screen, each row with a thumbnail, user name and a badge for
 * plus users. Thumbnails with a URL load through a ListImageTask that falls back to the
 * nophoto_user image; without a URL the placeholder is set directly. Selection state lives on each
 * FriendListBean, and the row is tinted only when the bean is selected and the adapter was built
 * selectable.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.bean.FriendListBean;
import jp.co.garlalio.minkara.minkara.util.StringUtils;

/**
 * 公開範囲のユーザリストのアダプタ
 */
public class PublishScopeListAdapter extends ArrayAdapter<FriendListBean> {

    private LayoutInflater inflater;
    private Activity activity;

    /**
     * Fixed at construction; when false, selected users are still drawn on white.
     */
    private boolean isSelectable = false;

    public PublishScopeListAdapter(Activity act, int resource, List<FriendListBean> objects, boolean isSelectable) {
        super(act, resource, objects);
        this.activity = act;
        this.inflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.isSelectable = isSelectable;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = this.inflater.inflate(R.layout.publish_scope_list_row, null);
            ImageView imgThumb = (ImageView) convertView.findViewById(R.id.publish_scope_list_row_image_thumb);
            ImageView imgPlusIcon = (ImageView) convertView.findViewById(R.id.publish_scope_list_row_plusicon);
            TextView txtUserName  = (TextView)convertView.findViewById(R.id.publish_scope_list_row_txt_username);

            holder = new ViewHolder();
            holder.image = imgThumb;
            holder.plusImage = imgPlusIcon;
            holder.userName = txtUserName;
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FriendListBean item = this.getItem(position);

        holder.userName.setText(item.getUserName());

        if (!StringUtils.isEmpty(item.getUserImageUrl())) {
            // A new task is started on every bind, with nophoto_user passed as its fallback image.
            new ListImageTask(this.activity, holder.image, R.drawable.nophoto_user).execute(item.getUserImageUrl());
        } else {
            holder.image.setImageResource(R.drawable.nophoto_user);
        }

        if (item.getIsPlusUser()) {
            holder.plusImage.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled row cannot keep a badge from a plus user.
            holder.plusImage.setVisibility(View.GONE);
        }

        // Both conditions must hold for the tint; every other case resets the row to white.
        if (item.getIsSelected() && this.isSelectable) {
            convertView.setBackgroundColor(Color.parseColor("#B0E0E6"));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        ImageView plusImage;
        TextView userName;
    }
}
