package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT03;
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.ExRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The car tab: maker, model and model code lead to the model's page, whose tabs list its posts and rank them by page views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CarModelPagesTest {

    @Test
    public void makerModelAndCodeOpenTheModelPageAndItsTabs() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_tab_car).performClick();
        Activity car = device.follow();
        assertEquals(FragmentToActivityMT03.class, car.getClass());
        // the makers of the server's data, by country
        assertTrue(Start.texts(car).containsAll(List.of("日本", "アカツキ", "ハヤテ")));

        Activity screen = tap(device, "アカツキ");
        assertTrue(Start.texts(screen).containsAll(List.of("ルミナ", "ストラーダ")));
        screen = tap(device, "ルミナ");
        assertTrue(Start.texts(screen).containsAll(List.of("AK10", "AK20")));
        screen = tap(device, "AK20");

        List<String> top = Start.texts(screen);
        assertTrue(top.contains("アカツキ ルミナ [AK20]"));
        // the model top's sections, scrolled down a screen: its AK20 cars, and its parts reviews and notes under their most used tag
        RecyclerView sections = Start.shown(screen.getWindow().getDecorView(), ExRecyclerView.class);
        sections.scrollBy(0, 400);
        Start.settle();
        top.addAll(Start.texts(screen));
        assertTrue(top.toString(), top.containsAll(List.of("通勤とキャンプに使っています。", "パーツ：スマホ", "マグネット式スマホホルダー", "オイル交換")));

        screen = tap(device, "パーツ");
        List<String> parts = Start.texts(screen);
        assertTrue(parts.containsAll(List.of("マグネット式スマホホルダー", "ルーフキャリア")));
        // a parts review of the model's other code (AK10) is not listed
        assertFalse(parts.contains("ジャンプスターター"));

        // the owners' reviews of the model, and the owners' AK20 cars
        screen = tap(device, "クルマレビュー");
        assertTrue(Start.texts(screen).containsAll(List.of("キャンプにも通勤にも", "街乗りに丁度いい")));
        screen = tap(device, "愛車");
        List<String> cars = Start.texts(screen);
        assertTrue(cars.contains("たろう"));
        assertFalse(cars.contains("ケン"));

        // the ranking: the AK20 cars by their posts' page views, then its parts reviews by their own
        screen = tap(device, "ランキング");
        List<String> ranking = Start.texts(screen);
        assertTrue(ranking.toString(), ranking.containsAll(List.of("たろう", "アカツキ ルミナ 白ルミナ", "1 位", "前回 1 位")));
        assertTrue(Start.tap(screen, "パーツレビュー"));
        ranking = Start.texts(screen);
        assertTrue(ranking.toString(), ranking.containsAll(List.of("ルーフキャリア", "210", "マグネット式スマホホルダー", "150", "2 位")));

        // the parts tab's search conditions: the model code's sales periods, then that period's grades
        tap(device, "パーツ");
        tap(device, "絞り込み条件：[ 未設定 ]");
        tap(device, "発売年月・グレード");
        screen = tap(device, "2021年1月〜");
        List<String> grades = Start.texts(screen);
        assertTrue(grades.containsAll(List.of("2.0 X", "ハイブリッド Z")));
        assertFalse(grades.contains("1.5 S"));
        screen = tap(device, "ハイブリッド Z");
        assertTrue(Start.texts(screen).contains("2021年1月 > ハイブリッド Z"));
    }

    private static Activity tap(Start device, String text) throws Exception {
        assertTrue(text + " shown", Start.tap(device.top(), text));
        Activity screen = device.follow();
        System.out.println(Start.describe(screen));
        return screen;
    }
}
