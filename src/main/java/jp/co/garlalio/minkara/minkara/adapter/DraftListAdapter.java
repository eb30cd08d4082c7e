/*
 * Lists saved drafts of several kinds in one ArrayAdapter of plain Objects. getView gives
 * DraftListBean, BlogDraftBean, MessagePostBean and DraftItem each their own mapping of icon,
 * title, body and date. Rows use a cached ViewHolder, and on each bind the delete button's
 * visibility is read from the owning DraftListFragment's delete mode. The delete button hands the
 * row position back to the fragment's prepareDeleteItem, so the fragment performs the actual
 * removal.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.DraftListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogDraftBean;
import jp.co.garlalio.minkara.minkara.bean.DraftListBean;
import jp.co.garlalio.minkara.minkara.bean.MessagePostBean;
import jp.co.garlalio.minkara.minkara.util.DateUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem;

public class DraftListAdapter extends ArrayAdapter<Object> {
	private Context context;
    private LayoutInflater inflater;
    /**
     * Must be a DraftListFragment; getView casts it for delete mode and delete callbacks, so any
     * other Fragment throws ClassCastException there.
     */
    private Fragment fragment;

    public DraftListAdapter(Context context, Fragment fragment, int resId, List<Object> objects) {
        super(context, resId, objects);
        this.context = context;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.fragment = fragment;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // ビューホルダー
        ViewHolder holder;

        if(rowView == null){
            // 行のレイアウトを生成
            rowView = inflater.inflate(R.layout.draft_list_row, null);
            // 各ビューを取得
            ImageButton btnDelete = (ImageButton) rowView.findViewById(R.id.draft_list_row_btn_delete);
            ImageView image = (ImageView) rowView.findViewById(R.id.draft_list_row_image);
            TextView title = (TextView) rowView.findViewById(R.id.draft_list_row_txt_title);
            TextView main = (TextView) rowView.findViewById(R.id.draft_list_row_txt_main);
            TextView date = (TextView) rowView.findViewById(R.id.draft_list_row_txt_date);
            holder = new ViewHolder();

            // ビューホルダーは後で使い回せるように setTag() しておく
            holder.deleteBtn = btnDelete;
            holder.image = image;
            holder.title = title;
            holder.main = main;
            holder.date = date;

            rowView.setTag(holder);
        } else {
            // 画面が表示されるたびに findViewById が呼ばれ
            // rowView.findViewById(…) でリソースを取得するのはコストが高い。そのためビューホルダーパターンを使う
            // 既出のため、ビューホルダーを再利用
            holder = (ViewHolder)rowView.getTag();
        }

        // Read at bind time, so a change of mode appears only on rows that are bound again.
        if (((DraftListFragment)fragment).isDeleteMode()) {
            holder.deleteBtn.setVisibility(View.VISIBLE);
        }
        else {
            holder.deleteBtn.setVisibility(View.GONE);
        }

        Object object = getItem(position);

        if (object instanceof DraftListBean) {
            DraftListBean item = (DraftListBean) object;

            // コンテンツ種別ごとのアイコン
            switch (item.getContentsId()) {
                case 1:
                    holder.image.setImageResource(R.drawable.icon_blog);
                    break;
                case 2:
                    holder.image.setImageResource(R.drawable.icon_parts);
                    break;
                case 3:
                    holder.image.setImageResource(R.drawable.icon_aisha);
                    break;
                case 4:
                    holder.image.setImageResource(R.drawable.icon_seibi);
                    break;
                case 5:
                    holder.image.setImageResource(R.drawable.icon_photo);
                    break;
                case 6:
                    holder.image.setImageResource(R.drawable.icon_message);
                    break;
                case 7:
                    holder.image.setImageResource(R.drawable.icon_fuel);
                    break;
                default:
                    break;
            }

            // An empty title shows the draft_not_input placeholder string instead of a blank
            // title.
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.title.setText(context.getString(R.string.draft_not_input));
            }
            else {
                holder.title.setText(item.getTitle());
            }

            holder.main.setText(item.getContext());
            holder.date.setText(DateUtils.format(context, item.getSaveDate()));
        } else if (object instanceof BlogDraftBean) {
            holder.image.setImageResource(R.drawable.icon_blog);

            holder.title.setText(((BlogDraftBean) object).getTitle());
            // Blog drafts show no body text here; the body is cleared so a recycled row doesn't
            // keep another draft's text.
            holder.main.setText("");
            holder.date.setText(DateUtils.format(context, ((BlogDraftBean) object).getEntryDate()));
        } else if (object instanceof MessagePostBean) {
            holder.image.setImageResource(R.drawable.icon_message);

            holder.title.setText(((MessagePostBean) object).getSubject());
            // For messages, the body line shows the recipient's user name.
            holder.main.setText(((MessagePostBean) object).getToUserName());
            holder.date.setText(DateUtils.format(context, ((MessagePostBean) object).getEntryDate()));
        } else if (object instanceof DraftItem) {
            //パーツ投稿
            DraftItem item = (DraftItem) object;

            // Parts drafts have their own placeholder, draft_parts_title_not_input, for an empty
            // title.
            if (StringUtils.isEmpty(item.getSaveTitle())) {
                holder.title.setText(context.getString(R.string.draft_parts_title_not_input));
            }
            else {
                holder.title.setText(item.getSaveTitle());
            }

            if (StringUtils.isEmpty(item.getSaveMainText())) {
                holder.main.setText("");
            }
            else {
                holder.main.setText(item.getSaveMainText());
            }


            holder.image.setImageResource(R.drawable.icon_parts);
            // new Date treats editDateAt as epoch milliseconds. The result is turned into a
            // "yyyy/MM/dd HH:mm:ss" string, which then goes through the same DateUtils.format call
            // the other branches use.
            holder.date.setText(DateUtils.format(context, DateUtils.toString(new Date(item.getEditDateAt()), "yyyy/MM/dd HH:mm:ss")));
        }

        // Replaced on every bind so the listener carries this row's current position rather than
        // the one a recycled row was built for.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DraftListFragment)fragment).prepareDeleteItem(position);
            }
        });
        return rowView;
    }


    // ビューホルダー
    static class ViewHolder {
        ImageButton deleteBtn;
        ImageView image;
        TextView title;
        TextView main;
        TextView date;
    }
}
