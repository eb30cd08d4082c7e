package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.AbsListView;

import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stream tab: the posts of the members followed, of mutual follows, and the stream's filter settings. */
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

        // mutual follows: hanako's posts only
        stream.findViewById(R.id.main_btn_menu_mintomo).performClick();
        device.follow();
        AbsListView mutual = stream.findViewById(R.id.streamMintomoListView);
        assertTrue(shows(stream, mutual, "海までドライブ"));
        assertFalse(shows(stream, mutual, "洗車中"));

        // the mutual stream's settings: blogs off
        stream.findViewById(R.id.settingButton).performClick();
        Activity settings = device.follow();
        settings.findViewById(R.id.setting_checkedtxt_blog).performClick();
        settings.findViewById(R.id.setting_btn_save).performClick();
        device.follow();
        assertFalse(shows(stream, mutual, "海までドライブ"));
        assertTrue(shows(stream, mutual, "春のツーリング"));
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
