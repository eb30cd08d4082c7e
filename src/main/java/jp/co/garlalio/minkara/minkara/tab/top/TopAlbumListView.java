/*
 * Shows the top tab's album list as one-item rows or as two-column grid rows, filled from a web
 * API whose request carries the search condition and the page. convertToListItemFromJson turns
 * each JSON album object into a CommonListItem. The base view hands those items to getViewForList,
 * or grouped into CommonGridItem rows to getViewForGrid. Both builders send a tap to
 * onClickItemListener with an absolute URL. setSort stores the API sort value in the shared search
 * condition and reloads, and the inflated header supplies the search button and the no-data view.
 */
package jp.co.garlalio.minkara.minkara.tab.top;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.GridListSwitchView;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TopAlbumListView extends GridListSwitchView {

    private View headerAreaView;
    /**
     * Last sort type applied. setSort only acts when a different value arrives, so calling it with
     * 1 right after construction does nothing.
     */
    private int sort = 1;
    /**
     * No-data view from the header. It is assigned in getHeaderView, so it stays null until the
     * header has been inflated.
     */
    private View noResult;

    public TopAlbumListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TopAlbumListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopAlbumListView(Context ctx) {
        super(ctx);
    }

    @Override
    public void setTitleLabel(String titleLabel) {
        this.titleLabel = titleLabel;
    }

    @Override
    public void initLoad() {
        // The first load goes through the base class's refresh routine, and nothing is fetched
        // until this is called.
        startRefreshingAndForceRefreshHeaderShown();
    }

    @Override
    public View getHeaderView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new header is inflated on every call and replaces the one held in headerAreaView.
        headerAreaView = inflater.inflate(R.layout.top_album_search_header, null);
        // Must run after headerAreaView is assigned, because the button is looked up inside it.
        setLisners();
        noResult = (TextView) headerAreaView.findViewById(R.id.contents_category_search_no_data);
        return headerAreaView;
    }

    @Override
    protected ArrayList<CommonListItem> convertToListItemFromJson(JSONArray jsonArray) throws JSONException {
        ArrayList<CommonListItem> results = new ArrayList<>();
        // A null array yields an empty list. A missing key or a wrong type in any object makes
        // getString or getInt throw, and the exception leaves the method, so no partial list is
        // returned.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                CommonListItem item = new CommonListItem();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Both title and username come from the "username" key, while the album's own
                // "title" goes into body. The grid shows only body, and the list shows both.
                item.title = jsonObject.getString("username");
                item.username = jsonObject.getString("username");
                item.date = jsonObject.getString("entry");
                item.body = jsonObject.getString("title");
                item.likeCount = jsonObject.getInt("likecount");
                item.commentCount = jsonObject.getInt("commentcount");
                item.clipCount = jsonObject.getInt("clipcount");
                // The photo count is kept in starCount, which both row builders put into their
                // photo count views.
                item.starCount = jsonObject.getInt("photocount");
                item.imageUrl = jsonObject.getString("imageurl");
                item.linkUrl = jsonObject.getString("url");

                results.add(item);
            }
        }
        return results;
    }

    private void setLisners() {
        Button btn = (Button) headerAreaView.findViewById(R.id.top_album_search_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBtn(v);
            }
        });
    }

    @Override
    protected View getViewForList(Object obj, View convertView, ViewGroup parent, int pos) {
        // Only a missing convertView is inflated. A recycled one has its texts, image and click
        // listener overwritten below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.top_album_search_list_item, null);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.top_album_list_item_title);
        TextView tvBody = (TextView) convertView.findViewById(R.id.top_album_list_item_body);
        TextView tvGoodCntTxt = (TextView) convertView.findViewById(R.id.top_album_list_item_likecount);
        TextView tvCommnetCntTxt = (TextView) convertView.findViewById(R.id.top_album_list_item_commentcount);
        TextView tvClipCntTxt = (TextView) convertView.findViewById(R.id.top_album_list_item_clipcount);
        TextView tvStarCntTxt = (TextView) convertView.findViewById(R.id.top_album_list_item_photocount);
        TextView tvDate = (TextView) convertView.findViewById(R.id.top_album_list_item_date);
        NoImageAsyncImageView ivImage = (NoImageAsyncImageView) convertView.findViewById(R.id.top_album_list_item_thumbnail);

        // Half the display width minus 12, for example 720 gives 348.
        int width = dispWidth / 2 - 12;
        ivImage.setMinimumWidth(width);
        ivImage.setMinimumHeight(width);

        final CommonListItem item = (CommonListItem) obj;

        if (item != null) {

            tvTitle.setText(item.title);
            tvBody.setText(item.body);
            tvGoodCntTxt.setText(Integer.toString(item.likeCount));
            tvCommnetCntTxt.setText(Integer.toString(item.commentCount));
            tvClipCntTxt.setText(Integer.toString(item.clipCount));
            tvStarCntTxt.setText(Integer.toString(item.starCount));
            // The entry value is shown without its first two characters.
            tvDate.setText(item.date.substring(2));
            // A null or empty URL falls back to the bundled no-photo image. Visibility is not
            // touched in that branch, so a recycled view keeps whatever visibility it had.
            if (item.imageUrl != null && !item.imageUrl.equals("")) {
                ivImage.setVisibility(View.VISIBLE);
                ivImage.loadThumbanail(item.imageUrl);
            } else {
                ivImage.setImageResource(R.drawable.nophoto_icon_l);
            }

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A link that already contains URL_HOME is passed on unchanged. Otherwise its
                    // first character is dropped and URL_HOME is prefixed, so a link "/a/1"
                    // becomes URL_HOME followed by "a/1".
                    if (item.linkUrl.contains(SystemState.URL_HOME)) {
                        onClickItemListener.onClickListItem(item.linkUrl);
                    } else {
                        // 相対パスの場合はURL_HOMEを付けて絶対URLにする
                        String linkUrl = SystemState.URL_HOME + item.linkUrl.substring(1);
                        onClickItemListener.onClickListItem(linkUrl);
                    }
                }
            });
        }
        return convertView;
    }

    @Override
    protected View getViewForGrid(Object obj, View convertView, ViewGroup parent) {
        LinearLayout rowView = null;
        // A new row is a white horizontal LinearLayout. A recycled row keeps those settings but
        // has its cells removed, because they are rebuilt below.
        if (convertView == null) {
            rowView = new LinearLayout(getContext());
            convertView = rowView;
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            rowView.setBackgroundColor(Color.WHITE);
        } else {
            rowView = (LinearLayout)convertView;
            rowView.removeAllViews();
        }
        CommonGridItem gridItem = (CommonGridItem)obj;

        // Each row holds at most two cells. A row with one item gets one cell, since the loop
        // stops at the end of the item list.
        for (int i = 0; i < 2; i++) {
            if (i >= gridItem.item.size()) {
                break;
            }

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Cell views are inflated fresh on every bind and never reused, unlike the list path.
            View gridItemView = inflater.inflate(R.layout.top_album_search_grid_item, null);

            TextView tvTitle = (TextView)gridItemView.findViewById(R.id.top_album_search_grid_title);
            TextView tvLikeCnt = (TextView)gridItemView.findViewById(R.id.top_album_search_grid_likecount);
            TextView tvCommentCnt = (TextView)gridItemView.findViewById(R.id.top_album_search_grid_commentcount);
            TextView tvClipCnt = (TextView)gridItemView.findViewById(R.id.top_album_search_grid_clipcount);
            TextView tvStarCnt = (TextView)gridItemView.findViewById(R.id.top_album_search_grid_photocount);
            NoImageAsyncImageView ivThumb = (NoImageAsyncImageView)gridItemView.findViewById(R.id.top_album_search_grid_thumbnail);


            final CommonListItem li = gridItem.item.get(i);
            if (li != null) {
                tvTitle.setText(li.body);
                tvLikeCnt.setText(Integer.toString(li.likeCount));
                tvCommentCnt.setText(Integer.toString(li.commentCount));
                tvClipCnt.setText(Integer.toString(li.clipCount));
                tvStarCnt.setText(Integer.toString(li.starCount));
                if (li.imageUrl != null && !li.imageUrl.equals("")) {
                    ivThumb.setVisibility(View.VISIBLE);
                    // Minimum thumbnail side is half the display width minus 6. For example, 720
                    // gives 354, slightly less than the 360-wide cell.
                    int width = dispWidth / 2 - 6;
                    ivThumb.setMinimumWidth(width);
                    ivThumb.setMinimumHeight(width);
                    ivThumb.loadThumbanail(li.imageUrl);
                } else {
                    ivThumb.setImageResource(R.drawable.nophoto_icon_l);
                }

                // クリック処理
                gridItemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Same URL rule as the list rows: a link lacking URL_HOME loses its first
                        // character and gets URL_HOME in front.
                        if (li.linkUrl.contains(SystemState.URL_HOME)) {
                            onClickItemListener.onClickListItem(li.linkUrl);
                        } else {
                            // 相対パスの場合はURL_HOMEを付けて絶対URLにする
                            String linkUrl = SystemState.URL_HOME + li.linkUrl.substring(1);
                            onClickItemListener.onClickListItem(linkUrl);
                        }
                    }
                });
            }
            // Each cell takes exactly half the display width, so two cells fill the row. With 720,
            // each cell is 360.
            int width = dispWidth/2;
            rowView.addView(gridItemView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        return convertView;
    }

    @Override
    public void setSort(int sort) {
        // When the sort type is unchanged, nothing happens, not even a reload.
        if (this.sort != sort) {
            this.sort = sort;
            // Sort types map to API values: like to 1, clip to 2, new to 0. A type matching none
            // of the cases still updates the field and reloads, but leaves the condition's sort as
            // it was.
            switch (this.sort) {
                case WebAPIConst.SORT_TYPE_LIKE:
                    getSearchConditionBean().setSort(1);
                    break;
                case WebAPIConst.SORT_TYPE_CLIP:
                    getSearchConditionBean().setSort(2);
                    break;
                case WebAPIConst.SORT_TYPE_NEW:
                    getSearchConditionBean().setSort(0);
                    break;
            }
            // 再取得
            refresh();
        }
    }

    @Override
    protected List<NameValuePair> getRequestPara(Context context, int cid, int modelCodeId, SearchConditionBean scb, int page, int rowCount) {
        // Only the search condition and paging are sent. cid and modelCodeId are not used
        // here.
        return WebAPIUtils.getAlbumTopListPara(context, scb, page, rowCount);
    }

    public class TopAlbumSearchGridItem {
        public ArrayList<TopAlbumSearchListItem> item = new ArrayList<TopAlbumSearchListItem>(2);

        private TopAlbumSearchGridItem() {
        }
    }

    public class TopAlbumSearchListItem {
        public String date;
        public String title;        // 出力するタイトル
        public String body;
        public String userName;
        public String imageUrl;      // サムネイルURL
        public String linkUrl;       // リンク先URL
        public Integer likeCount;
        public Integer commentCount;
        public Integer clipCount;
        public Integer photoCount;
    }

    public interface OnScrollListListener {
        public void onScroll(int firstVisibleItem);
    }

    @Override
    public int getNoResultViewResId() {
        // Matches the id looked up for noResult in getHeaderView.
        return R.id.contents_category_search_no_data;
    }

}
