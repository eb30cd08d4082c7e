/*
 * Adapts ReversePullDownRefreshListView to a list read from the bottom: the refresh view goes in
 * the footer and the next-loading view in the header. Refresh therefore triggers at the end of the
 * list, while earlier items load from the top. Refresh, load, touch-up and new-talk events are
 * handed to a GroupTalkListViewListener, which must be set with setGroupTalkListViewListener
 * before any of them fire because the calls do not check for null. setMaxViewVisible shows a
 * message in place of the refresh view, which also stops checkRefreshViewBoundary from reporting
 * the edge.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import jp.co.garlalio.minkara.minkara.widget.ReversePullDownRefreshListView;

public class GroupTalkListView extends ReversePullDownRefreshListView {
    private GroupTalkListViewListener mGroupTalkListViewListener;

    public GroupTalkListView(final Context context) {
        super(context);
    }

    public GroupTalkListView(final Context context, LayoutInflater inflater){
        super(context, inflater);
    }

    public GroupTalkListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupTalkListView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onStartRefresh() {
        mGroupTalkListViewListener.onRefreshStart();
    }

    @Override
    protected void onStartNextLoading() {
        mGroupTalkListViewListener.onLoadStart();
    }

    @Override
    public void completeRefreshing() {
        // Refresh and next loading both finish through the same completeLoading call.
        completeLoading();
    }

    @Override
    protected boolean checkRefreshViewBoundary() {
        // True when the message text is hidden and the last visible row is at most one short of
        // the end; e.g. with 10 rows (last index 9), a last visible position of 8 passes and 7
        // does not.
        if(getAdapter() == null) return false;
        int lastVisibleIndex = getLastVisiblePosition();
        int lastIndex = getAdapter().getCount() - 1;
        return (this.notSerachText.getVisibility() == GONE) && lastVisibleIndex >= lastIndex - 1;
    }

    @Override
    protected boolean checkRefreshViewRefreshBoundary() {
        // Stricter than checkRefreshViewBoundary: the last row itself must be the last visible
        // one.
        int lastVisibleIndex = getLastVisiblePosition();
        int lastIndex = getAdapter().getCount() - 1;
        return lastVisibleIndex == lastIndex;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the finger lift is reported, once per gesture, before normal dispatch continues.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mGroupTalkListViewListener.onTouchStart();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * スクロールイベントが呼ばれる
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The scroll arguments are ignored: loading starts only when the header is shown, the top
        // row is visible and no load is running, so scrolling further does not start repeated
        // loads.
        if (isNextLoadingViewShown()){
            if(getFirstVisiblePosition() == 0) {
                // スクロール状態の判定
                if (! isLoading()) {
                    startNextLoading();
                }
            }
        }
    }

    /**
     * もっと見るを表示・非表示
     * @param visible
     */
    public void setNextLoadingView (int visible) {
        // Takes an int flag rather than a View constant: only 1 shows the view, and any other
        // value hides it.
        if (visible == 1){
            setNextLoadingViewVisible(VISIBLE);
        } else {
            setNextLoadingViewVisible(GONE);
        }
    }

    public interface GroupTalkListViewListener {
        void onRefreshStart();
        void onLoadStart();
        void onTouchStart();
        void onClickNewTalk();
    }

    public void setGroupTalkListViewListener(final GroupTalkListViewListener Listener) {
        mGroupTalkListViewListener = Listener;
    }

    /**
     * The member flag chooses the message text and is captured by the click handler below.
     */
    public void setMaxViewVisible(final boolean isMember) {
        if (isMember) {
            notSerachText.setText(getContext().getString(R.string.group_talk_comment_max_member));
        } else {
            notSerachText.setText(getContext().getString(R.string.group_talk_comment_max));
        }
        notSerachText.setVisibility(VISIBLE);
        mRefreshViewBase.setVisibility(GONE);
        // Taps do nothing for non-members; for members they call onClickNewTalk.
        notSerachText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            // メンバーの場合：新しい話題を作る画面へ
                if (isMember) {
                    mGroupTalkListViewListener.onClickNewTalk();
                }
            }
        });
    }

    @Override
    protected void addRefreshView(View refreshView) {
        addFooterView(refreshView);
    }

    @Override
    protected void addNextLoadingView(View nextLoadingView) {
        addHeaderView(nextLoadingView);
    }

    @Override
    protected void removeNextLoadingView(View nextLoadingView) {
        removeHeaderView(nextLoadingView);
    }

}
