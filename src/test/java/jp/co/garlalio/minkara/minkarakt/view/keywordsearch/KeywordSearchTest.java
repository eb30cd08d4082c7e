package jp.co.garlalio.minkara.minkarakt.view.keywordsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;

/** The keyword search screen (a Flutter route): its Dart side asks the native side for the keyword the app opened it with. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {

    @Test
    public void handsTheSearchKeywordToTheFlutterSide() {
        AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        KeywordSearchActivity.Companion.startActivity(caller, "スタッドレス");
        Intent started = shadowOf(caller).getNextStartedActivity();
        KeywordSearchActivity screen = Robolectric.buildActivity(KeywordSearchActivity.class, started).setup().get();

        DartExecutor dart = screen.getFlutterEngine().getDartExecutor();
        AtomicReference<Object> answer = new AtomicReference<>();
        dart.sendToHost("jp.co.garlalio.minkara.flutter/common",
                new MethodCall(MethodChannelType.SetSearchKeyword.getLabel(), null), new MethodChannel.Result() {
                    @Override public void success(Object result) { answer.set(result); }
                    @Override public void error(String code, String message, Object details) { answer.set("error " + code); }
                    @Override public void notImplemented() { answer.set("not implemented"); }
                });
        assertEquals("スタッドレス", answer.get());
    }
}
