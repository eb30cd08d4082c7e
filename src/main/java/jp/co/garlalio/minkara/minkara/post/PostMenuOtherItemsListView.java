/*
 * Builds a fixed menu of seven posting shortcuts, shows them as rows through an inner
 * ArrayAdapter, and reports a tapped row to one registered listener as a PostMenuOtherItems value.
 * Any of the three constructors runs initialize, which fills the item list and then hands that
 * same list to the adapter. The view registers itself as its own item-click handler, so a tapped
 * row position indexes straight into the shared list. Only the lap-time entry can show a "new"
 * badge, and its flag is read once when the list is built.
 */
package jp.co.garlalio.minkara.minkara.post;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.R;

/**
 * Acts as its own OnItemClickListener, so taps never go through an outside click handler and are
 * turned into enum ids in onItemClick.
 */
public class PostMenuOtherItemsListView extends ListView implements AdapterView.OnItemClickListener {
    PostMenuOtherItemsListAdapter adapter;

    /**
     * The adapter keeps this same list object, so a row position and an index into this list
     * always point at the same entry.
     */
    ArrayList<PostMenuOtherItem> items;

    /**
     * コンストラクター
     */
    public PostMenuOtherItemsListView(Context context) {
        // Each constructor must call initialize after super, because building items reads string
        // resources through the finished view.
        super(context);

        initialize();
    }

    /**
     * コンストラクター
     */
    public PostMenuOtherItemsListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize();
    }

    /**
     * コンストラクター
     */
    public PostMenuOtherItemsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize();
    }

    /**
     * アイテムとアダプタの設定
     */
    private void initialize() {
        // Items must exist before the adapter is created, since the adapter keeps the list it is
        // given and reads its size in getCount.
        addItems();

        adapter = new PostMenuOtherItemsListAdapter(this.getContext(), this.items);
        this.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Registering this view as the handler sends every row tap to onItemClick below.
        this.setOnItemClickListener(this);
    }

    /**
     * リストに表示するアイテム
     */
    enum PostMenuOtherItems {
        /**
         * The listener gets these values, while the on-screen order comes from the add order in
         * addItems, which here matches the enum order.
         */
        PostMenuOtherItemsAisha,               // 愛車情報
        PostMenuOtherItemsPhotoGallery,        // フォトギャラリー
        PostMenuOtherItemsCarReview,           // カーレビュー
        PostMenuOtherItemsCircuit,             // ラップタイム
        PostMenuOtherItemsQaQuestion,          // Q&A
        PostMenuOtherItemsDraft,               // 下書き
        PostMenuOtherItemsEdit,                 // 修正・削除
    }

    /**
     * リストに表示する各アイテム用のクラス
     */
    public class PostMenuOtherItem {
        /**
         * imageResId is a drawable id, label is text already read from resources, itemId is what a
         * tap reports, and isNew decides whether the badge shows.
         */
        int imageResId;
        String label;
        PostMenuOtherItems itemId;
        boolean isNew;

        public PostMenuOtherItem(PostMenuOtherItems itemId, int imgResId, int labelResId, boolean isNew) {
            this.imageResId = imgResId;
            // Uses the enclosing view's resources, so this inner, non-static class can only be
            // created through a view instance.
            this.label = getResources().getString(labelResId);
            this.itemId = itemId;
            this.isNew = isNew;
        }
    }

    /**
     * リストに表示するアイテムを追加
     */
    private void addItems() {
        // Builds a new list on each call, and the add order is the display order: position 0 is
        // the car-info entry and position 6 is edit/delete, so a tap on position 3 reports
        // PostMenuOtherItemsCircuit. Only that lap-time entry takes its badge flag from
        // CircuitNewLabelCondition.Companion.isNew(); every other entry is fixed at false.
        items = new ArrayList<PostMenuOtherItem>();

        // 愛車情報
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsAisha,
                R.drawable.icon_aisha_g_60,
                R.string.common_beloved_car_info_add_edit,
                false));

        // フォトギャラリー
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsPhotoGallery,
                R.drawable.icon_photogallery_g_60,
                R.string.common_photo,
                false));

        // カーレビュー
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsCarReview,
                R.drawable.icon_review_g_60,
                R.string.common_car_review_post,
                false));

        // ラップタイム
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsCircuit,
                R.drawable.icon_laptime_g_60,
                R.string.common_lap_time_post,
                CircuitNewLabelCondition.Companion.isNew()));

        // Q&A
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsQaQuestion,
                R.drawable.icon_qa_g_60,
                R.string.common_qa,
                false));

        // 下書き
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsDraft,
                R.drawable.icon_draft_g_60,
                R.string.common_draft,
                false));

        // 修正・削除
        items.add(new PostMenuOtherItem(
                PostMenuOtherItems.PostMenuOtherItemsEdit,
                R.drawable.icon_contribute_g_60,
                R.string.common_edit_and_delete,
                false));
    }

    /**
     * Passes 0 as the layout resource because getView inflates its own cell layout and never uses
     * the ArrayAdapter default.
     */
    public class PostMenuOtherItemsListAdapter extends ArrayAdapter<PostMenuOtherItem> {
        private LayoutInflater layoutInflater = null;
        private ArrayList<PostMenuOtherItem> itemList;

        public PostMenuOtherItemsListAdapter(Context context, ArrayList<PostMenuOtherItem> items) {
            super(context, 0, items);
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.itemList = items;
        }

        @Override
        public int getCount() {
            // Counts the list kept here, which is the list the outer view holds.
            return this.itemList.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PostMenuOtherItem item = itemList.get(position);

            View view;
            // Reuses a recycled row when one is given, so every field below must be set again for
            // the current item.
            if (convertView != null) {
                view = convertView;
            } else {
                // Inflates with a null parent, so the cell's root layout parameters from the XML
                // are not applied against the list.
                view = layoutInflater.inflate(R.layout.post_menu_other_items_cell, null);
            }

            // Both branches are needed because a recycled row may still show the previous item's
            // badge.
            if (item.isNew) {
                view.findViewById(R.id.post_menu_other_items_new_label).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.post_menu_other_items_new_label).setVisibility(View.GONE);
            }

            TextView labelTv = (TextView) view.findViewById(R.id.post_menu_other_items_label);
            ImageView imageView = (ImageView) view.findViewById(R.id.post_menu_other_items_image);

            labelTv.setText(item.label);
            imageView.setImageResource(item.imageResId);

            return view;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while no listener is set, and the position is used as a direct index
        // into items.
        if (this.listener != null) {
            PostMenuOtherItem item = this.items.get(position);
            this.listener.onClickItem(item.itemId);
        }
    }

    /**
     * Holds one listener only, so a later setListener call replaces an earlier one, and passing
     * null turns off tap reporting.
     */
    OnClickPostMenuOtherItemsListener listener;

    /**
     * リストビューのアイテムが押下されたときのリスナー
     */
    public interface OnClickPostMenuOtherItemsListener {
        /**
         * 各アイテム押下ときのハンドラ
         * @param itemId 押下されたアイテム
         */
        public void onClickItem(PostMenuOtherItems itemId);
    }

    /**
     * リスナーの設定
     * @param listener 設定するリスナー
     */
    public void setListener(OnClickPostMenuOtherItemsListener listener) {
        this.listener = listener;
    }
}
