/*
 * Opens the recommend-user hook link as a logged-in member and checks that the activity runs the
 * recommendUsers route for that member's id. Calling MessageSend with a user's name and id must
 * open a screen that holds a MessageSendFragment and shows the recipient's name.
 */
package jp.co.garlalio.minkara.minkarakt.view.recommenduser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.MessageSendFragment;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;

/**
 * The recommended users (a Flutter route), opened by the app's recommend-user link: the engine runs
 * the recommendUsers entrypoint; a message button of the Dart side opens the message form to that user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RecommendUserTest {

    @Test
    public void aMessageToARecommendedUserOpensTheMessageFormToThem() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity screen = device.open("https://minkara.garlalio.co.jp/api/hook/recommenduser?p=1");
        DartExecutor dart = KeywordSearchTest.dart(screen, RecommendUserListActivity.class, FlutterRoute.RecommendUsers);
        assertEquals("1001", KeywordSearchTest.call(dart, MethodChannelType.GetUserId, null));
        // The recipient is given as a map of name and id, here はなこ with id 1002.
        Map<String, String> user = new HashMap<>();
        user.put("userName", "はなこ");
        user.put("userId", "1002");
        KeywordSearchTest.call(dart, MethodChannelType.MessageSend, user);
        Activity form = device.follow();
        boolean shown = false;
        // Every fragment is checked because the form screen may hold others; once a match is
        // found, |= keeps the flag true.
        for (Fragment f : ((FragmentActivity) form).getSupportFragmentManager().getFragments()) shown |= f instanceof MessageSendFragment;
        // describe puts the screen's state into the failure message when the fragment or name is
        // missing.
        assertTrue(Start.describe(form), shown);
        assertTrue(Start.describe(form), Start.texts(form).contains("はなこ"));
    }
}
