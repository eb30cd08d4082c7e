package jp.co.garlalio.minkara.minkarakt.view.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;

/**
 * Answering a question (a Flutter route), from the answer link of a question page: the engine runs
 * editQaAnswer, and its Dart side gets the question's id from the link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditQaAnswerTest {

    @Test
    public void theAnswerLinkHandsTheQuestionToTheFlutterSide() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity screen = device.open("https://minkara.garlalio.co.jp/car/hayate/hs/qa/q4821/res.aspx");
        DartExecutor dart = KeywordSearchTest.dart(screen, EditQaAnswerActivity.class, FlutterRoute.EditQaAnswer);
        assertEquals("4821", KeywordSearchTest.call(dart, MethodChannelType.FetchQaId, null));
        assertEquals("1001", KeywordSearchTest.call(dart, MethodChannelType.GetUserId, null));
    }
}
