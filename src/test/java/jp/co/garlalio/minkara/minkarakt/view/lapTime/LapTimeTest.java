package jp.co.garlalio.minkara.minkarakt.view.lapTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.MyPostLapTimeListFragment;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import stubserver.StubServer;

/**
 * Lap times, from the post menu: its lap time item starts the Flutter route editLapTime for a new lap
 * time; the list of the member's lap times (edit and delete) shows them from the server and deletes one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LapTimeTest {

    @Test
    public void postListAndDeleteLapTimes() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        // post: the Flutter screen for a new lap time (no id)
        Activity screen = KeywordSearchTest.otherPost(device, 3);
        DartExecutor dart = KeywordSearchTest.dart(screen, LapTimeActivity.class, FlutterRoute.EditLapTime);
        assertNull(KeywordSearchTest.call(dart, MethodChannelType.ReceiveLapTimeId, null));
        assertEquals("1001", KeywordSearchTest.call(dart, MethodChannelType.GetUserId, null));
        screen.finish();
        device.follow();

        // list: back on the post menu, edit and delete, lap times
        PostMenuActivity menu = (PostMenuActivity) device.top();
        ListView others = menu.findViewById(R.id.post_menu_other_items_listview);
        if (others.getVisibility() != android.view.View.VISIBLE) {
            menu.findViewById(R.id.post_menu_others_btn).performClick();
            device.follow();
        }
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, 6, 6);
        device.follow();
        ListView kinds = menu.findViewById(R.id.contenttype_list_listview);
        for (int i = 0; i < kinds.getCount(); i++) {
            if (((PostContentTypeFragment.ContentTypeItem) kinds.getItemAtPosition(i)).getText().equals(menu.getString(R.string.common_lap_time_post))) {
                kinds.performItemClick(null, i, i);
                break;
            }
        }
        // the list opens in an activity of its own
        FragmentActivity host = (FragmentActivity) device.follow();
        Fragment list = find(host.getSupportFragmentManager());
        assertTrue(Start.describe(host), list != null);
        List<String> texts = Start.texts(host);
        assertTrue(texts.toString(), texts.contains("2025/02/16 富士スピードウェイ"));
        assertTrue(texts.toString(), texts.indexOf("2025/02/16 富士スピードウェイ") < texts.indexOf("2024/11/03 筑波サーキット"));

        // delete: delete mode, the newest one, yes
        list.getView().findViewById(R.id.delete_mode_button).performClick();
        ListView rows = list.getView().findViewById(R.id.beloved_car_list_listview);
        rows.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        List<String> left = new ArrayList<>();
        for (Map<String, Object> row : StubServer.rows("laptimes")) if (String.valueOf(row.get("userid")).equals("1001")) left.add(String.valueOf(row.get("circuitName")));
        assertTrue(left.toString(), left.contains("筑波サーキット") && !left.contains("富士スピードウェイ"));
        texts = Start.texts(host);
        assertTrue(texts.toString(), !texts.contains("2025/02/16 富士スピードウェイ") && texts.contains("2024/11/03 筑波サーキット"));
    }

    /** The lap time list among the fragments, at any depth. */
    private static Fragment find(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MyPostLapTimeListFragment) return f;
            Fragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
