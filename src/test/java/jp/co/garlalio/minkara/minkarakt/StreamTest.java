package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.recommenduser.RecommendUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The stream tab: the posts of the members followed (one liked), of mutual follows, the recommended users, and the stream's filter settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StreamTest {

    @Test
    public void theStreamShowsFollowedAndMutualPostsAndItsFilterLeavesOutBlogs() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        top.findViewById(R.id.bottom_navi_tab_stream).performClick();
        Activity stream = device.follow();
        AbsListView follow = stream.findViewById(R.id.streamFriendListView);
        // following: hanako's posts and the member's own
        assertTrue(shows(stream, follow, "海までドライブ"));
        assertTrue(shows(stream, follow, "洗車中"));
        // the like button of the first post, scrolled to the top: the server stores the like (or, if an
        // earlier test liked it, takes it back)
        follow.setSelection(((ListView) follow).getHeaderViewsCount());
        Start.settle();
        long likes = StubServer.rows("likes").size();
        assertTrue(Start.tap(stream, "イイね！"));
        assertNotEquals(likes, StubServer.rows("likes").size());

        // recommended users: members the member neither follows nor blocks; one is followed, then no longer
        View recommended = recommended(follow);
        // the first one shown (other tests may have added members), followed and no longer
        View user = recommended.findViewById(R.id.stream_list_recommend_item_cell_include1);
        assertFalse(((TextView) user.findViewById(R.id.recommend_user_name)).getText().toString().isEmpty());
        long following = follows();
        assertTrue(Start.tap(stream, "フォローする"));
        assertEquals(following + 1, follows());
        assertTrue(Start.tap(stream, "フォロー中"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(following, follows());
        // the last page shows no cell without a user
        ViewPager pager = recommended.findViewById(R.id.stream_recommend_viewpager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        Start.settle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            for (int cell : new int[] {R.id.stream_list_recommend_item_cell_include1, R.id.stream_list_recommend_item_cell_include2}) {
                View shown = pager.getChildAt(i).findViewById(cell);
                assertTrue(!shown.isShown() || !((TextView) shown.findViewById(R.id.recommend_user_name)).getText().toString().isEmpty());
            }
        }
        // and more of them
        assertTrue(Start.tap(stream, "もっと見る"));
        Activity more = device.follow();
        assertEquals(RecommendUserListActivity.class, more.getClass());
        more.finish();
        device.follow();

        // mutual follows: hanako's posts only
        stream.findViewById(R.id.main_btn_menu_mintomo).performClick();
        device.follow();
        AbsListView mutual = stream.findViewById(R.id.streamMintomoListView);
        assertTrue(shows(stream, mutual, "海までドライブ"));
        assertFalse(shows(stream, mutual, "洗車中"));

        // the mutual stream's settings: blogs off
        stream.findViewById(R.id.settingButton).performClick();
        Activity settings = device.follow();
        assertTrue(Start.tap(settings, "ブログ"));
        assertTrue(Start.tap(settings, "保存"));
        device.follow();
        assertFalse(shows(stream, mutual, "海までドライブ"));
        assertTrue(shows(stream, mutual, "春のツーリング"));
    }

    /** How many members taro (1001) follows on the server. */
    private static long follows() {
        return StubServer.rows("follows").stream().filter(f -> "1001".equals(String.valueOf(f.get("userid")))).count();
    }

    /** The stream's row of recommended users, scrolled to the top. */
    private static View recommended(AbsListView list) {
        for (int p = 0; p < list.getCount(); p++) {
            list.setSelection(p);
            Start.settle();
            View row = list.findViewById(R.id.stream_list_recommend_root);
            if (row != null && row.isShown()) {
                // at the top of the screen, as a user scrolls it into view
                list.setSelection(list.getPositionForView(row));
                Start.settle();
                return list.findViewById(R.id.stream_list_recommend_root);
            }
        }
        throw new AssertionError("no recommended users in " + list.getCount() + " rows");
    }

    /** Whether the list shows a row with that text, scrolling through it as a user does. */
    static boolean shows(Activity activity, AbsListView list, String text) {
        boolean found = false;
        for (int p = 0; p < list.getCount() && !found; p++) {
            list.setSelection(p);
            Start.settle();
            found = Start.texts(activity).contains(text);
        }
        System.out.println(text + (found ? " shown" : " not shown") + " in " + list.getCount() + " rows");
        list.setSelection(0);
        Start.settle();
        return found;
    }
}
