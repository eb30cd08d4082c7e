/*
 * Signs member 1001 in and taps the side menu's like item. It then checks that the screen is a
 * ManageLikeListActivity whose engine runs the ManageLikeList route and whose auth names 1001.
 * Next the Dart side calls MoveToUrl with a parts page address, and the test checks that a new
 * PartsDetail screen opens.
 */
package jp.co.garlalio.minkara.minkarakt.view.managelikelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;

/**
 * The like lists (a Flutter route), from the side menu: the engine runs manageLikeList; its Dart side
 * gets the member's login and opens a liked post through the app's link handling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ManageLikeListTest {

    @Test
    public void theLikeListsOpenFromTheMenuAndOpenALikedPost() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.main_menu_layout_like).performClick();
        Activity screen = device.follow();
        DartExecutor dart = KeywordSearchTest.dart(screen, ManageLikeListActivity.class, FlutterRoute.ManageLikeList);
        assertEquals("1001", KeywordSearchTest.authUser(dart));

        // The answer is ignored; what counts is the screen the native side opens for the address.
        KeywordSearchTest.call(dart, MethodChannelType.MoveToUrl, "https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx");
        Activity page = device.follow();
        // page != screen fails the test when follow finds no new screen and returns the Flutter
        // one.
        assertTrue(Start.describe(page), page != screen && page.getClass().getSimpleName().startsWith("PartsDetail"));
    }
}
