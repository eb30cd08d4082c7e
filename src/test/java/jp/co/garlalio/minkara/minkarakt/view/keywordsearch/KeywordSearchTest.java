package jp.co.garlalio.minkara.minkarakt.view.keywordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;

/**
 * The keyword search (a Flutter route), started from the home screen's search field: the engine runs
 * the keywordSearch entrypoint, and its Dart side asks the native side for the keyword and the member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class KeywordSearchTest {

    @Test
    public void searchFromTheHomeScreenHandsTheKeywordToTheFlutterSide() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        EditText search = ((FragmentActivity) top).getWindow().getDecorView().findViewById(R.id.search_keyword_edittext);
        search.setText("  スタッドレス ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        DartExecutor dart = dart(device.follow(), KeywordSearchActivity.class, FlutterRoute.KeywordSearch);
        assertEquals("スタッドレス", call(dart, MethodChannelType.SetSearchKeyword, null));
        assertEquals("1001", call(dart, MethodChannelType.GetUserId, null));
        // the Dart side hands back a keyword the member typed there; it is the one answered afterwards
        call(dart, MethodChannelType.GetSearchKeyword, "ホイール");
        assertEquals("ホイール", call(dart, MethodChannelType.SetSearchKeyword, null));
    }

    /** The Flutter screen the app opened, of the type, its engine started on the route: its Dart side. */
    public static DartExecutor dart(Activity screen, Class<? extends FlutterActivity> type, FlutterRoute route) {
        assertTrue(Start.describe(screen), type.isInstance(screen));
        DartExecutor dart = ((FlutterActivity) screen).getFlutterEngine().getDartExecutor();
        assertEquals(route.getLabel(), dart.getEntrypoint().dartEntrypointFunctionName);
        return dart;
    }

    /** A call of the Dart side on the common channel; the native side's answer. */
    public static Object call(DartExecutor dart, MethodChannelType method, Object arguments) {
        return send(dart, method, arguments).get();
    }

    /** A call of the Dart side on the common channel; where the native side's answer lands, now or when a screen it opened returns. */
    public static AtomicReference<Object> send(DartExecutor dart, MethodChannelType method, Object arguments) {
        AtomicReference<Object> answer = new AtomicReference<>();
        dart.sendToHost(CHANNEL, new MethodCall(method.getLabel(), arguments), new MethodChannel.Result() {
            @Override public void success(Object result) { answer.set(result); }
            @Override public void error(String code, String message, Object details) { answer.set("error " + code + " " + message); }
            @Override public void notImplemented() { answer.set("not implemented"); }
        });
        Start.settle();
        return answer;
    }

    /** The member id in the auth the native side hands the Dart side. */
    public static String authUser(DartExecutor dart) throws JSONException {
        return new JSONObject((String) call(dart, MethodChannelType.GetUserAuth, null)).getString("i");
    }

    /** The calls the native side makes to the Dart side on the common channel, as they come. */
    public static List<MethodCall> received(DartExecutor dart) {
        List<MethodCall> calls = new ArrayList<>();
        dart.setDartHandler(CHANNEL, (call, result) -> {
            calls.add(call);
            result.success(null);
        });
        return calls;
    }

    /** The post menu's item of other posts at the position, tapped from the post button: the screen it opens. */
    public static Activity otherPost(Start device, int position) throws Exception {
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        device.follow();
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, position, position);
        return device.follow();
    }

    /** Taps the shown texts one after another, each on the screen the one before led to; the screen then on top. */
    public static Activity choose(Start device, String... texts) throws Exception {
        for (String text : texts) {
            assertTrue(text + " in " + Start.describe(device.top()), Start.tap(device.top(), text));
            device.follow();
        }
        return device.top();
    }

    private static final String CHANNEL = "jp.co.garlalio.minkara.flutter/common";
}
