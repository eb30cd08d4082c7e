/*
 * Splits a list of recommended items into ViewPager pages of ITEM_COUNT_IN_PAGE items each and
 * builds one StreamRecommendViewPagerPage per page. The type of the first item chooses the layout
 * for all pages: a recommended-user layout with a follow-button listener, or a generic page
 * layout. Clicks inside pages reach the two listeners given at construction through small
 * forwarding wrappers. getCount, instantiateItem and destroyItem follow the PagerAdapter contract.
 * isEqualRecommendType lets a caller check whether a new list is of the same kind as the one
 * shown.
 */
package jp.co.garlalio.minkara.minkara.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.StreamListView;
import jp.co.garlalio.minkara.minkara.StreamRecommendViewPagerPage;

public class StreamRecommendViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private StreamRecommendViewPagerPage.StreamRecommendViewPagerListener listener;
    private StreamRecommendViewPagerPage.StreamRecommendUserListener recommendUserListener;

    /**
     * The list is held by reference, so changes made to it by the caller are seen on the next page
     * build.
     */
    private ArrayList<? extends StreamListView.RecommendedItem> items;


    public StreamRecommendViewPagerAdapter(Context context, ArrayList<? extends StreamListView.RecommendedItem> items, StreamRecommendViewPagerPage.StreamRecommendViewPagerListener listener, StreamRecommendViewPagerPage.StreamRecommendUserListener recommendUserListener) {
        super();

        this.items = items;
        this.mContext = context;
        this.listener = listener;
        this.recommendUserListener = recommendUserListener;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        StreamRecommendViewPagerPage chunkRoot;

        // Only three indexes are read, starting at ITEM_COUNT_IN_PAGE * position, each guarded by
        // the list size. With a page size of 3 and 7 items, page 2 gets only index 6.
        ArrayList<StreamListView.RecommendedItem> chunkItems = new ArrayList<StreamListView.RecommendedItem>(StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE);

        if (items.size() > StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position) {
            chunkItems.add(items.get(StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position));
        }

        if (items.size() > StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position + 1) {
            chunkItems.add(items.get(StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position + 1));
        }

        if (items.size() > StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position + 2) {
            chunkItems.add(items.get(StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE * position + 2));
        }

        // When the container is itself a page, the existing root found by id is returned as is:
        // the chunk is not applied and nothing is added.
        if (container instanceof StreamRecommendViewPagerPage) {
            chunkRoot = (StreamRecommendViewPagerPage) ((StreamRecommendViewPagerPage) container).findViewById(R.id.stream_list_recommend_cell_root);
        } else {

            LayoutInflater inflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The first item decides the layout for every page, so the list is treated as all one
            // type. An empty list would throw here, but getCount returns 0 for it.
            if (items.get(0) instanceof StreamListView.RecommendedUserItem) {
                chunkRoot = (StreamRecommendViewPagerPage) inflater.inflate(R.layout.stream_list_recommend_user, null);
                // The wrappers read the adapter's listener fields at click time rather than
                // handing the listeners to the page directly.
                chunkRoot.setItemForRecommendUser(chunkItems, new StreamRecommendViewPagerPage.StreamRecommendViewPagerListener() {
                    @Override
                    public void onClickItem(StreamListView.RecommendedItem item) {
                        listener.onClickItem(item);
                    }
                }, new StreamRecommendViewPagerPage.StreamRecommendUserListener() {
                    @Override
                    public void onClickItem(StreamListView.RecommendedUserItem item, Button fllowButton) {
                        recommendUserListener.onClickItem(item, fllowButton);
                    }
                });
            } else {
                chunkRoot = (StreamRecommendViewPagerPage) inflater.inflate(R.layout.stream_list_recommend_page, null);
                chunkRoot.setItem(chunkItems, new StreamRecommendViewPagerPage.StreamRecommendViewPagerListener() {
                    @Override
                    public void onClickItem(StreamListView.RecommendedItem item) {
                        listener.onClickItem(item);
                    }
                });
            }

            // The page is added to the pager here, and destroyItem removes it.
            container.addView(chunkRoot);
        }

        return chunkRoot;
    }

    /**
     * ページ数を取得。
     */
    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts: 7 items with a page size of 3 gives 3
        // pages.
        return (int)Math.ceil((double)items.size() / (double)StreamRecommendViewPagerPage.ITEM_COUNT_IN_PAGE);
    }

    /**
     * イベントを生成したView自身が返す物と
     * instantiateで生成したViewの等価比較。
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison: a view matches only the exact page object that instantiateItem
        // returned.
        return view == (StreamRecommendViewPagerPage) object;
    }

    /**
     * ViewPagerからViewが取り除かれる時に実行される。
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

	/**
	 * 表示済みのおすすめユーザと同じ種類のおすすめユーザかどうかを判断
	 * @param target
	 * @return true：同じ false：違う
	 */
	public boolean isEqualRecommendType( ArrayList<? extends StreamListView.RecommendedItem> target){
		// An empty list on either side is never the same type.
		if(items.size() <= 0 || target.size() <= 0)
			return false;

        StreamListView.RecommendedItem thisUser = items.get(0);
        StreamListView.RecommendedItem targetUser = target.get(0);

        // Only the first elements are compared, and only three kinds are recognised; two lists of
        // any other matching kind return false.
        if ((thisUser instanceof StreamListView.RecommendedUserItem && targetUser instanceof StreamListView.RecommendedUserItem)
                || (thisUser instanceof StreamListView.RecommendedPlusUserItem && targetUser instanceof StreamListView.RecommendedPlusUserItem)
                || (thisUser instanceof StreamListView.RecommendedGroupItem && targetUser instanceof StreamListView.RecommendedGroupItem)) {
            return true;
        }
		return false;
	}
}
