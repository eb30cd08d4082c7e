/*
 * One page of the recommendation strip. After inflation, initiatePage collects the child views of
 * up to three included cell layouts into parallel lists, where index i always refers to cell i.
 * setItem fills up to three cells from generic recommended items, choosing thumbnail size, frame
 * and title layout by item type. setItemForRecommendUser fills up to two user cells and also wires
 * their follow buttons. Clicks go to the listeners passed with each call; cells beyond the item
 * count are left as they were.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NoImageAsyncImageView;

public class StreamRecommendViewPagerPage extends LinearLayout {
    /**
     * Upper bound on cells filled by setItem; the third cell exists only if the layout contains
     * the third include.
     */
    public static int ITEM_COUNT_IN_PAGE = 3;
    /**
     * Upper bound on cells filled by setItemForRecommendUser, which matches the two follow buttons
     * collected.
     */
    public static int ITEM_COUNT_IN_PAGE_FOR_RECOMMEND_USER = 2;
    private StreamRecommendViewPagerListener listener;

    private ArrayList<NoImageAsyncImageView> thumbnailViews;
    private ArrayList<RelativeLayout> frameViews;
    private ArrayList<TextView> mainTitles;
    private ArrayList<TextView> subTitles;
    private ArrayList<TextView> labels;
    private ArrayList<LinearLayout> layouts;
    private ArrayList<Button> followBtns;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are looked up here because they exist only after the XML children have
        // been inflated.
        initiatePage();
    }

    public StreamRecommendViewPagerPage(Context context) {
        super(context);
    }

    public StreamRecommendViewPagerPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamRecommendViewPagerPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds the parallel per-cell lists; every list gets its entry for a cell in the same block,
     * so indices line up across them.
     */
    private void initiatePage(){
        thumbnailViews = new ArrayList<NoImageAsyncImageView>(ITEM_COUNT_IN_PAGE);
        frameViews = new ArrayList<RelativeLayout>(ITEM_COUNT_IN_PAGE);
        mainTitles = new ArrayList<TextView>(ITEM_COUNT_IN_PAGE);
        subTitles = new ArrayList<TextView>(ITEM_COUNT_IN_PAGE);
        followBtns = new ArrayList<Button>(ITEM_COUNT_IN_PAGE_FOR_RECOMMEND_USER);
        layouts = new ArrayList<LinearLayout>(ITEM_COUNT_IN_PAGE);
        labels = new ArrayList<TextView>(ITEM_COUNT_IN_PAGE);

        {
            LinearLayout layout = (LinearLayout) findViewById(R.id.stream_list_recommend_item_cell_include1);
            NoImageAsyncImageView thumbnailView = (NoImageAsyncImageView) layout.findViewById(R.id.recommend_thumbnail);
            RelativeLayout frameView = (RelativeLayout) layout.findViewById(R.id.recommend_thumbnail_frame);
            TextView mainTitle = (TextView) layout.findViewById(R.id.recommend_model_name);
            TextView subTitle = (TextView) layout.findViewById(R.id.recommend_user_name);
            TextView label = (TextView) layout.findViewById(R.id.recommend_region_name);

            thumbnailViews.add(thumbnailView);
            frameViews.add(frameView);
            mainTitles.add(mainTitle);
            subTitles.add(subTitle);
            labels.add(label);


            Button followBtn = (Button) layout.findViewById(R.id.recommend_follow_btn);
            // The list was just created, so the button is always added, even if this cell has
            // none, which keeps index 0 aligned.
            if(followBtns != null)
                followBtns.add(followBtn);

            layouts.add(layout);
        }

        {
            LinearLayout layout = (LinearLayout) findViewById(R.id.stream_list_recommend_item_cell_include2);
            // Looking up the include again for each child gives the same views as using layout, as
            // the first block does.
            NoImageAsyncImageView thumbnailView = (NoImageAsyncImageView) findViewById(R.id.stream_list_recommend_item_cell_include2).findViewById(R.id.recommend_thumbnail);
            RelativeLayout frameView = (RelativeLayout) findViewById(R.id.stream_list_recommend_item_cell_include2).findViewById(R.id.recommend_thumbnail_frame);
            TextView mainTitle = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include2).findViewById(R.id.recommend_model_name);
            TextView subTitle = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include2).findViewById(R.id.recommend_user_name);
            TextView label = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include2).findViewById(R.id.recommend_region_name);

            thumbnailViews.add(thumbnailView);
            frameViews.add(frameView);
            mainTitles.add(mainTitle);
            subTitles.add(subTitle);
            labels.add(label);


            Button followBtn = (Button) layout.findViewById(R.id.recommend_follow_btn);
            if(followBtns != null)
                followBtns.add(followBtn);

            layouts.add(layout);
        }

        // If the third include is missing, the chained lookup throws before any add, so all lists
        // stay at two entries and stay aligned. No follow button is collected for this cell.
        try {
            LinearLayout layout = (LinearLayout) findViewById(R.id.stream_list_recommend_item_cell_include3);
            NoImageAsyncImageView thumbnailView = (NoImageAsyncImageView) findViewById(R.id.stream_list_recommend_item_cell_include3).findViewById(R.id.recommend_thumbnail);
            RelativeLayout frameView = (RelativeLayout) findViewById(R.id.stream_list_recommend_item_cell_include3).findViewById(R.id.recommend_thumbnail_frame);
            TextView mainTitle = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include3).findViewById(R.id.recommend_model_name);
            TextView subTitle = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include3).findViewById(R.id.recommend_user_name);
            TextView label = (TextView) findViewById(R.id.stream_list_recommend_item_cell_include3).findViewById(R.id.recommend_region_name);

            thumbnailViews.add(thumbnailView);
            frameViews.add(frameView);
            mainTitles.add(mainTitle);
            subTitles.add(subTitle);
            labels.add(label);

            layouts.add(layout);

        }
        catch(NullPointerException npe){

        }
    }

    /**
     * Fills min(items.size(), 3) cells. With 5 items, cells 0 to 2 are filled; with 1 item, only
     * cell 0 changes and the others keep older content. The page must hold at least that many
     * cells.
     */
    public void setItem(ArrayList<StreamListView.RecommendedItem> items, final StreamRecommendViewPagerListener listener) {
        int count = Math.min(items.size(), ITEM_COUNT_IN_PAGE);

        for (int i = 0; i < count; i++) {
            final StreamListView.RecommendedItem item = items.get(i);
            final boolean isGroup =  item instanceof StreamListView.RecommendedGroupItem;
            // Group thumbnails use 83dp and all other items 93dp, converted to pixels for both the
            // image load and the view size.
            float dp = isGroup ? 83 : 93;
            int px = CommonUtils.dpToPixel(dp, getContext());

            // User items fall back to the user placeholder; every other type falls back to the car
            // placeholder.
            thumbnailViews.get(i).setNophotoType(item instanceof StreamListView.RecommendedUserItem ? AsyncImageView.NoPhoto.USER : AsyncImageView.NoPhoto.CAR_OLD);
            thumbnailViews.get(i).loadThumbanail(item.thumbnailUrl, px, px);

            layouts.get(i).setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.onClickItem(item);
                }
            });
            thumbnailViews.get(i).getLayoutParams().height = px;
            thumbnailViews.get(i).getLayoutParams().width = px;

            // Only groups get the frame drawable; resource 0 clears a frame left by an earlier
            // group in this cell.
            if(isGroup) {
                frameViews.get(i).setBackgroundResource(R.drawable.img_thumb_frame);
            } else{
                frameViews.get(i).setBackgroundResource(0);
            }

            // This branch is checked before isGroup. Item types that match neither branch leave
            // both title texts unchanged.
            if(item instanceof StreamListView.RecommendedPlusUserItem){
                mainTitles.get(i).setVisibility(GONE);
                subTitles.get(i).setText(item.userName);
                subTitles.get(i).setMaxLines(2);
            }
            else if(isGroup) {
                mainTitles.get(i).setVisibility(VISIBLE);
                mainTitles.get(i).setText(item.userName);
                mainTitles.get(i).setMaxLines(2);

                // Example: category "Club" with membersCount 12 gives "Club[12人]".
                subTitles.get(i).setText(((StreamListView.RecommendedGroupItem) item).category + "[" + ((StreamListView.RecommendedGroupItem) item).membersCount + "人]");
                subTitles.get(i).setMaxLines(Integer.MAX_VALUE);
                // The second call decides the limit, so the subtitle ends at two lines.
                subTitles.get(i).setMaxLines(2);
            }
        }
    }

    public void setItemForRecommendUser(ArrayList<StreamListView.RecommendedItem> items, final StreamRecommendViewPagerListener listener, final StreamRecommendUserListener recommendUserListener) {
        int count = Math.min(items.size(), ITEM_COUNT_IN_PAGE_FOR_RECOMMEND_USER);

        for (int i = 0; i < count; i++) {
            // The cell is made visible again, in case it was hidden before.
            layouts.get(i).setVisibility(VISIBLE);
            // Every item in the range must be a RecommendedUserItem, or this cast throws
            // ClassCastException.
            final StreamListView.RecommendedUserItem item = (StreamListView.RecommendedUserItem)items.get(i);

            // User cells use a fixed 178dp square thumbnail.
            int px = CommonUtils.dpToPixel(178, getContext());

            thumbnailViews.get(i).setNophotoType(AsyncImageView.NoPhoto.USER);
            thumbnailViews.get(i).loadThumbanail(item.thumbnailUrl, px, px);

            layouts.get(i).setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.onClickItem(item);
                }
            });

            // Example: modelname "Roadster" with code "NA" shows "Roadster [NA]"; a null or empty
            // code shows only "Roadster".
            if(item.modelCodeName == null || item.modelCodeName.equals("")){
                mainTitles.get(i).setText(item.modelname);
            }
            else {
                mainTitles.get(i).setText(item.modelname + " [" + item.modelCodeName + "]");
            }


            subTitles.get(i).setText(item.userName);
            // A missing region hides the label and clears its text, so no old region stays in a
            // reused cell.
            if(item.regionName == null || item.regionName.equals("")){
                labels.get(i).setVisibility(GONE);
                labels.get(i).setText("");
            }
            else {
                labels.get(i).setVisibility(VISIBLE);
                labels.get(i).setText(item.regionName);
            }

            // The pressed button is passed on so the listener can update that button directly.
            followBtns.get(i).setOnClickListener(new OnClickListener(){
                @Override
                public void onClick(View view) {
                    recommendUserListener.onClickItem(item, (Button)view);
                }
            });
        }
    }

    /**
     * Receives taps on a whole cell from either fill method.
     */
    public interface StreamRecommendViewPagerListener{
        public void onClickItem(StreamListView.RecommendedItem item);
    }
    /**
     * Receives taps on a follow button together with the item and the button that was pressed.
     */
    public interface StreamRecommendUserListener{
        public void onClickItem(StreamListView.RecommendedUserItem item, Button followBtn);
    }
}
