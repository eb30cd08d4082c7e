package jp.co.garlalio.minkara.minkarakt.view.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

/**
 * Asking a question (a Flutter route), from the post menu: the engine runs editQaQuestion for a new
 * question; its Dart side's car choice opens the car maker list of the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditQaQuestionTest {

    @Test
    public void aNewQuestionChoosesItsCarFromTheServersMakers() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        PostMenuActivity menu = (PostMenuActivity) device.follow();
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        device.follow();
        ((ListView) menu.findViewById(R.id.post_menu_other_items_listview)).performItemClick(null, 4, 4);
        Activity screen = device.follow();
        assertTrue(Start.describe(screen), screen instanceof EditQaQuestionActivity);
        DartExecutor dart = ((FlutterActivity) screen).getFlutterEngine().getDartExecutor();
        assertEquals(FlutterRoute.EditQaQuestion.getLabel(), dart.getEntrypoint().dartEntrypointFunctionName);
        assertEquals("", KeywordSearchTest.call(dart, MethodChannelType.FetchQaId, null));

        KeywordSearchTest.call(dart, MethodChannelType.ReceiveSelectedCarModel, null);
        Activity cars = device.follow();
        assertTrue(Start.describe(cars), cars instanceof SelectCarActivity);
        assertTrue(Start.describe(cars), Start.texts(cars).contains("ハヤテ") && Start.texts(cars).contains("Nordwind"));
    }
}
