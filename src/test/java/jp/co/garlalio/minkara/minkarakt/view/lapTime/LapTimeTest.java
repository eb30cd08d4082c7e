package jp.co.garlalio.minkara.minkarakt.view.lapTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.BrowserActivity;
import jp.co.garlalio.minkara.minkara.MyPostLapTimeListFragment;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkarakt.SiteMenuPagesTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import stubserver.StubServer;

/**
 * Lap times, from the post menu: its lap time item starts the Flutter route editLapTime for a new lap
 * time, whose tyre is picked from the server's tyres and whose car selection hands the member's own
 * car back with its names; the list of the member's lap times (edit and delete) shows them from the
 * server, opens one's page and deletes one.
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
        // the tyre: the makers of the server's tyres, one maker's tyres, the one picked goes back to the Dart side
        AtomicReference<Object> tyre = KeywordSearchTest.send(dart, MethodChannelType.ReceiveTireParts, null);
        Activity picker = device.follow();
        assertTrue(Start.texts(picker).toString(), Start.texts(picker).containsAll(List.of("ミチカゼタイヤ", "サクラゴム", "ホシノタイヤ")));
        assertTrue(Start.tap(picker, "ミチカゼタイヤ"));
        Start.settle();
        assertTrue(Start.texts(picker).toString(), Start.texts(picker).contains("ミチカゼ コンフォート C2") && !Start.texts(picker).contains("サクラ グリップ SG-7"));
        assertEquals(screen, KeywordSearchTest.choose(device, "ミチカゼ スポーツ RS-01"));
        JSONObject picked = new JSONObject((String) tyre.get());
        assertEquals("8201", picked.getString("id"));
        assertEquals("ミチカゼタイヤ", picked.getString("makerName"));
        assertEquals("2", picked.getString("categorysId"));
        // the car: the member's own car, chosen in the car selection, goes back with its names
        AtomicReference<Object> car = KeywordSearchTest.send(dart, MethodChannelType.ReceiveSelectedCarModelWithId, null);
        assertTrue(Start.tap(device.follow(), "アカツキ ルミナ"));
        device.follow();
        JSONObject chosen = new JSONObject((String) car.get());
        assertEquals(List.of("5001", "アカツキ", "ルミナ"), List.of(chosen.getString("userCarId"), chosen.getString("brandName"), chosen.getString("modelName")));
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
        assertTrue(texts.toString(), texts.contains("2025/02/16 高原スピードウェイ"));
        assertTrue(texts.toString(), texts.indexOf("2025/02/16 高原スピードウェイ") < texts.indexOf("2024/11/03 青葉サーキット"));
        assertFalse(texts.toString(), texts.contains(host.getString(R.string.common_comment))); // no comment count, no label

        // a lap time's page, from its row
        ListView rows = list.getView().findViewById(R.id.beloved_car_list_listview);
        rows.performItemClick(null, 0, 0);
        Activity page = device.follow();
        assertEquals(BrowserActivity.class, page.getClass());
        String url = Shadows.shadowOf((WebView) page.findViewById(R.id.browser_layout_webview)).getLastLoadedUrl();
        assertEquals(SystemState.URL_HOME + "userid/1001/laptime/7002", url);
        assertTrue(SiteMenuPagesTest.fetch(url).contains("高原スピードウェイ 2:05.330"));
        page.finish();
        device.follow();

        // delete: delete mode, the newest one, yes
        list.getView().findViewById(R.id.delete_mode_button).performClick();
        rows.performItemClick(null, 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        List<String> left = new ArrayList<>();
        for (Map<String, Object> row : StubServer.rows("laptimes")) if (String.valueOf(row.get("userid")).equals("1001")) left.add(String.valueOf(row.get("circuitName")));
        // (with the member's older lap times that the my-posts test may have deleted before)
        assertTrue(left.toString(), left.contains("青葉サーキット") && !left.contains("高原スピードウェイ"));
        texts = Start.texts(host);
        assertTrue(texts.toString(), !texts.contains("2025/02/16 高原スピードウェイ") && texts.contains("2024/11/03 青葉サーキット"));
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
