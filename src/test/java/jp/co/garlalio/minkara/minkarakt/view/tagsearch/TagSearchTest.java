package jp.co.garlalio.minkara.minkarakt.view.tagsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLEncoder;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;

/**
 * The hashtag search (a Flutter route), started by a tag link in the app: the engine runs the
 * tagSearch entrypoint, and its Dart side gets the tag of the link and the member's login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TagSearchTest {

    @Test
    public void aTagLinkOpensTheTagSearchWithItsTag() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity screen = device.open("https://minkara.garlalio.co.jp/tag/" + URLEncoder.encode("車中泊", "UTF-8") + "/");
        DartExecutor dart = KeywordSearchTest.dart(screen, TagSearchActivity.class, FlutterRoute.TagSearch);
        assertEquals("車中泊", KeywordSearchTest.call(dart, MethodChannelType.SetSearchKeyword, null));
        assertEquals("1001", KeywordSearchTest.authUser(dart));
    }
}
