/*
 * Robolectric tests drive the app's start through the Start helper, each test with its own
 * instance, and check by class which activity comes to the front. The first test launches without
 * a login and checks for the tutorial and a stored master-update date. It then logs in and
 * restarts to reach the top screen and its feed text. The second test taps each bottom-navigation
 * tab in turn, following each click to the activity it opens and checking that activity's
 * container fragment and selected tab, then taps the post button.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkara.tab.ModelTopMakerSelectFragment;
import jp.co.garlalio.minkara.minkara.tab.StreamTabFragment;
import jp.co.garlalio.minkara.minkara.tab.TopFragment;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.model.enums.MasterTableEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao.MasterUpdateDateDao;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT01;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT02;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT03;
import jp.co.garlalio.minkara.minkarakt.view.LightUserTutorialActivity;
import jp.co.garlalio.minkara.minkarakt.view.clipTab.ClipListTabSwitchFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsNoteManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start (the start command's steps): splash, then the tutorial or the top screen, with the local server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    @Test
    public void firstRunShowsTheTutorialAndALoggedInMemberGetsTheTopScreenFromTheServer() throws Exception {
        Start device = new Start();
        // launch returns the activity in front once start-up settles; on this run it must be the
        // tutorial, not the top screen.
        assertEquals(LightUserTutorialActivity.class, device.launch("").getClass());
        // the splash's master sync stored the server's purchase-route master
        assertNotNull(MasterUpdateDateDao.INSTANCE.get(MasterTableEnum.PURCHASE_ROUTE_MASTER.getMasterName()));

        device.login("taro@mail.example:taro1234");
        assertTrue(PrefUtils.isLogin(device.app));
        // The screen already shown keeps its place, so restart is needed for start-up to choose
        // again with the stored login.
        Activity top = device.restart();
        assertEquals(FragmentToActivityMT00.class, top.getClass());
        // the recommended feed: a blog post of the server's data
        assertTrue(Start.texts(top).contains("キャンプに行ってきました"));
    }

    @Test
    public void eachBottomTabOpensItsScreenWithItsFragmentAndThePostButtonOpensThePostMenu() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // The three arrays are read in step by index, so a tab, its activity and its fragment must
        // share a position; for i = 1 the stream tab must open FragmentToActivityMT02 holding
        // StreamTabFragment. The top tab comes last, so the loop ends on the top screen, where the
        // post button is tapped.
        int[] tabs = {R.id.bottom_navi_tab_clip, R.id.bottom_navi_tab_stream, R.id.bottom_navi_tab_car, R.id.bottom_navi_tab_parts_note, R.id.bottom_navi_tab_top};
        Class<?>[] screens = {FragmentToActivityMT01.class, FragmentToActivityMT02.class, FragmentToActivityMT03.class, FragmentToActivityMT.class, FragmentToActivityMT00.class};
        Class<?>[] fragments = {ClipListTabSwitchFragment.class, StreamTabFragment.class, ModelTopMakerSelectFragment.class, PartsNoteManageFragment.class, TopFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // top() is asked anew each pass because each click opens a new activity, and follow()
            // hands back that new one.
            device.top().findViewById(tabs[i]).performClick();
            FragmentActivity screen = (FragmentActivity) device.follow();
            assertEquals(screens[i], screen.getClass());
            assertEquals(fragments[i], screen.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            // the new screen's navigation marks the tapped tab
            assertTrue(screen.findViewById(tabs[i]).isSelected());
        }
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        assertEquals(PostMenuActivity.class, device.follow().getClass());
    }
}
