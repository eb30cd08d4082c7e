package jp.co.garlalio.minkara.minkarakt.view.keywordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        Activity screen = device.follow();
        assertTrue(Start.describe(screen), screen instanceof KeywordSearchActivity);

        DartExecutor dart = ((FlutterActivity) screen).getFlutterEngine().getDartExecutor();
        assertEquals(FlutterRoute.KeywordSearch.getLabel(), dart.getEntrypoint().dartEntrypointFunctionName);
        assertEquals("スタッドレス", call(dart, MethodChannelType.SetSearchKeyword, null));
        assertEquals("1001", call(dart, MethodChannelType.GetUserId, null));
        // the Dart side hands back a keyword the member typed there; it is the one answered afterwards
        call(dart, MethodChannelType.GetSearchKeyword, "ホイール");
        assertEquals("ホイール", call(dart, MethodChannelType.SetSearchKeyword, null));
    }

    /** A call of the Dart side on the common channel; the native side's answer. */
    public static Object call(DartExecutor dart, MethodChannelType method, Object arguments) {
        AtomicReference<Object> answer = new AtomicReference<>();
        dart.sendToHost("jp.co.garlalio.minkara.flutter/common", new MethodCall(method.getLabel(), arguments), new MethodChannel.Result() {
            @Override public void success(Object result) { answer.set(result); }
            @Override public void error(String code, String message, Object details) { answer.set("error " + code + " " + message); }
            @Override public void notImplemented() { answer.set("not implemented"); }
        });
        Start.settle();
        return answer.get();
    }
}
