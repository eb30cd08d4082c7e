/*
 * Opens the question editor from the post menu and checks that the activity runs the
 * editQaQuestion route with no question id. It then asks for a car as the Dart side would. That
 * request opens the car selector, which must list the server's makers. choose taps through maker,
 * model, model code, type, sales period and grade, and the flow returns to the editor. The car's
 * ids and names then reach the Dart side as one JSON string.
 */
package jp.co.garlalio.minkara.minkarakt.view.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import io.flutter.embedding.engine.dart.DartExecutor;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute;
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType;
import jp.co.garlalio.minkara.minkarakt.view.keywordsearch.KeywordSearchTest;
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity;

/**
 * Asking a question (a Flutter route), from the post menu: the engine runs editQaQuestion for a new
 * question; its Dart side's car choice runs through the server's makers, models, model codes, types,
 * sales periods and grades, and the car picked is handed back to the Dart side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class EditQaQuestionTest {

    @Test
    public void aNewQuestionChoosesItsCarFromTheServersCarMaster() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity screen = KeywordSearchTest.otherPost(device, 4);
        DartExecutor dart = KeywordSearchTest.dart(screen, EditQaQuestionActivity.class, FlutterRoute.EditQaQuestion);
        // A new question comes from no link, so the id call answers with an empty string, unlike
        // the answer screen's id taken from its link.
        assertEquals("", KeywordSearchTest.call(dart, MethodChannelType.FetchQaId, null));

        // send returns at once with a reference filled only when the Dart side's reply arrives, so
        // it is read after the choice finishes.
        AtomicReference<Object> car = KeywordSearchTest.send(dart, MethodChannelType.ReceiveSelectedCarModel, null);
        Activity cars = device.follow();
        // describe names the screen actually shown, so a wrong screen is reported in the failure
        // message.
        assertTrue(Start.describe(cars), cars instanceof SelectCarActivity);
        assertTrue(Start.describe(cars), Start.texts(cars).contains("ハヤテ") && Start.texts(cars).contains("Nordwind"));
        // The six labels are tapped in the selector's order. Getting the editor itself back shows
        // that every selector screen closed after the grade.
        assertEquals(screen, KeywordSearchTest.choose(device, "アカツキ", "ルミナ", "AK20", "6AA-AK20H", "2021年1月〜", "ハイブリッド Z"));

        // In this data each id extends its parent's id: maker 1, model 101, model code 1012, type
        // 10122, grade 101221. The sales period "2021年1月〜" gives 202101, year then month.
        JSONObject picked = new JSONObject((String) car.get());
        assertEquals("1", picked.getString("brandId"));
        assertEquals("アカツキ", picked.getString("brandName"));
        assertEquals("101", picked.getString("modelId"));
        assertEquals("ルミナ", picked.getString("modelName"));
        assertEquals("1012", picked.getString("modelCodeId"));
        assertEquals("AK20", picked.getString("modelCodeName"));
        assertEquals("10122", picked.getString("typeId"));
        assertEquals("6AA-AK20H", picked.getString("typeName"));
        assertEquals("202101", picked.getString("salesId"));
        assertEquals("101221", picked.getString("gradeId"));
        assertEquals("ハイブリッド Z", picked.getString("gradeName"));
    }
}
