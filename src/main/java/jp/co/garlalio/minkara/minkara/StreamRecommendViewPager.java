/*
 * ViewPager that shares touch handling with an enclosing ListView. Once a page scroll is under way
 * it asks the list not to intercept touches. When the finger lifts, it lets the list intercept
 * again. setListView must be called before any touch or scroll reaches this pager, because both
 * overrides use the list without a null check.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.util.CommonUtils;

public class StreamRecommendViewPager extends ViewPager {

    private ListView listView;

    public StreamRecommendViewPager(Context context) {
        super(context);
    }

    public StreamRecommendViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // On finger lift the list may intercept touches again, so vertical scrolling works
                // for the next gesture.
                listView.requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The second test is covered by the first, so any offset above 0.01 locks the list: 0.005
        // does nothing, 0.3 or 0.995 disables interception.
        if(positionOffset > 0.01 || 0.99 < positionOffset)
            listView.requestDisallowInterceptTouchEvent(true);

        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        CommonUtils.debugLog("test");
        super.setAdapter(adapter);
    }
}
