/*
 * Shows the clip list as a bottom-navigation tab, reusing all loading and editing from
 * ClipListFragment with its own title and screen name. It subscribes to bottom-navigation click
 * events in onCreate and disposes of the subscription in onDestroy, so while the fragment lives,
 * events with tab type 1 scroll the list back to the first row.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;

import jp.co.garlalio.minkara.minkarakt.model.OnClickBottomNavigatorEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;

/**
 * タブから表示するクリップ一覧。
 * 主な表示機能は、ClipListFragmentに記述されているので、そちらを参照のこと。
 */
public class ClipListTabFragment extends ClipListFragment {

    // RxJava
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        compositeDisposable.add(
                // ボトムナビのクリックイベントを購読.
                RxBus.INSTANCE.filter(OnClickBottomNavigatorEvent.class)
                        .subscribe(event -> {
                            // Only events for tab type 1 scroll the list; all other events are
                            // ignored.
                            if (event.tabType == 1) {
                                // リスト先頭にスクロール.
                                clipListView.fling(0);
                                clipListView.smoothScrollToPosition(0);
                            }
                        })
        );
    }

    @Override
    public void onDestroy() {
        // Disposing ends the subscription, so later events no longer touch this fragment's list.
        super.onDestroy();
        // 購読情報を破棄
        compositeDisposable.dispose();
    }

    @Override
    public String getTitle() {
        return getMyString(R.string.title_ClipListFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_ClipListFragment_tab_logged_in);
    }
}
