/*
 * Checks the app-review prompt. Five profile views are counted first, and 21 extra posts are
 * written straight into the stub server's store so the stream has more than one page of 20.
 * Scrolling the stream to its end must then show the prompt. Answering "next time" must close it
 * and store that state together with a show date. addPosts reaches the server's tables through a
 * map published as a System property.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.dialog.AppReviewDialog;
import jp.co.garlalio.minkara.minkara.util.ActionLogUtils;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkara.FrgStreamListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app-review prompt: after five profiles viewed, reading the stream past its first page of 20
 * shows the prompt, and its answer is stored.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppReviewPromptTest {
    /**
     * Base address for the profile deep links opened by device.open.
     */
    private static final String SITE = "https://minkara.garlalio.co.jp/";

    @Test
    public void fiveProfilesAndAStreamReadPastTwentyRowsShowThePromptAndItsAnswerIsStored() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // the member followed by taro has said 21 more things, so the stream runs past a page
        addPosts(21);

        for (int i = 0; i < 5; i++) {
            // 1002 + i % 2 alternates between 1002 and 1003, so repeat views of the same member
            // still add to the count of five.
            Activity profile = device.open(SITE + "userid/" + (1002 + i % 2) + "/profile/");
            assertEquals(GarageActivity.class, profile.getClass());
            profile.finish();
            device.follow();
        }
        assertEquals(5, ActionLogUtils.getProfileViewCount(device.app));

        device.top().findViewById(R.id.bottom_navi_tab_stream).performClick();
        Activity stream = device.follow();
        FrgStreamListView list = Start.shown(stream.getWindow().getDecorView(), FrgStreamListView.class);
        assertNotNull(list);
        // At least a full first page must be loaded before scrolling.
        assertTrue(String.valueOf(list.getCount()), list.getCount() >= 20);
        // the member reads down the stream to its end
        for (int i = 0; i < 40 && list.getLastVisiblePosition() < list.getCount() - 1; i++) {
            // Each step scrolls 300 pixels, up to 40 steps, stopping once the last row is visible.
            list.scrollListBy(300);
            // Idling the main looper runs the scroll's callbacks, which is where further rows are
            // requested.
            shadowOf(Looper.getMainLooper()).idle();
        }
        Start.settle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals("レビューを書く", ((TextView) prompt.findViewById(R.id.app_review_btn_ok)).getText().toString());
        // "Next time" is chosen so the stored state and show date can be checked.
        prompt.findViewById(R.id.app_review_btn_nexttime).performClick();
        Start.settle();
        assertEquals(AppReviewDialog.AppReviewDialogState.STATE_NEXTTIME, ActionLogUtils.getAppReviewDialogState(device.app));
        assertNotNull(ActionLogUtils.getAppReviewDialogShowDate(device.app));
        assertFalse(prompt.isShowing());
    }

    /** Short posts of member 1002, newer than the seed data's, added to the server's store. */
    @SuppressWarnings("unchecked")
    private static void addPosts(int count) {
        // The unchecked cast matches the shape of the map the stub server stores under this
        // property: table name to a list of rows.
        Map<String, List<Map<String, Object>>> tables = (Map<String, List<Map<String, Object>>>) System.getProperties().get("stubserver.tables");
        // The map itself is the lock, so these additions cannot interleave with other code that
        // synchronizes on it.
        synchronized (tables) {
            for (int i = 0; i < count; i++) {
                Map<String, Object> p = new LinkedHashMap<>();
                // Ids run from 9100 up; with 21 posts, the last is 9120.
                p.put("id", 9100 + i);
                p.put("kind", "nanisiteru");
                p.put("userid", 1002);
                p.put("carid", 5003);
                p.put("title", "ひとこと " + i);
                p.put("text", "ひとこと " + i);
                // %02d pads the day, giving days 01 to 21 for 21 posts.
                p.put("date", String.format("2025/04/%02d 10:00:00", i + 1));
                p.put("pv", 1);
                p.put("tags", "");
                tables.get("posts").add(p);
            }
        }
    }
}
