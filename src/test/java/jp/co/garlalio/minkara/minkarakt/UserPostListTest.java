/*
 * Follows another member's posts from that member's garage, opened by its profile link. It goes
 * first to the car's parts reviews, then to its notes, then to the member's blog. Each list is
 * read before and after narrow has set one condition on its condition screen. The blog is narrowed
 * a second time, by month. A narrowed list is read again from the same activity, so narrowing must
 * update the list in place. Each list screen is finished before the next garage row is tapped.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.databinding.GarageCarStatusUnderItemBinding;
import jp.co.garlalio.minkara.minkara.databinding.GarageOtherContentItemBinding;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageCarStatusUnderItem;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageOtherContentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Another member's posts: from the member's garage to the car's parts reviews and notes and to the
 * member's blog, each narrowed by its category (and the blog by month) on the condition screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class UserPostListTest {
    private static final String SITE = "https://minkara.garlalio.co.jp/";

    @Test
    public void aMembersPostsAreListedAndNarrowedByCategoryAndMonth() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // The cast fails the test if the profile link opens any screen other than the garage.
        GarageActivity garage = (GarageActivity) device.open(SITE + "userid/1002/profile/");

        // the car's parts reviews, then those of one category
        GarageTest.row(garage, GarageCarStatusUnderItem.class, GarageCarStatusUnderItemBinding.class).garageCarStatesUnderItemParts.performClick();
        Activity parts = device.follow();
        assertTrue(Start.texts(parts).toString(), Start.texts(parts).containsAll(List.of("前後2カメラのドラレコ", "エアコン吹き出し口ホルダー")));
        // narrow matches the label with equals, so the choice must include the line break and the
        // full-width space exactly as the row shows them.
        narrow(device, parts, "パーツカテゴリ", "車内アクセサリー \n　/スマホ・携帯ホルダー");
        // After narrowing, the list shows the chosen category on one line, joined by " / ", next
        // to the posts that remain.
        assertTrue(Start.texts(parts).toString(), Start.texts(parts).containsAll(List.of("車内アクセサリー / スマホ・携帯ホルダー", "エアコン吹き出し口ホルダー")));
        assertFalse(Start.texts(parts).contains("前後2カメラのドラレコ"));
        parts.finish();
        device.follow();

        // the car's notes, then those of one category
        GarageTest.row(garage, GarageCarStatusUnderItem.class, GarageCarStatusUnderItemBinding.class).garageCarStatesUnderItemNote.performClick();
        Activity notes = device.follow();
        assertTrue(Start.texts(notes).toString(), Start.texts(notes).containsAll(List.of("タイヤ交換", "ワイパーゴム交換", "エンジンオイル交換")));
        narrow(device, notes, "整備カテゴリ", "メンテナンス \n　/エンジン");
        assertTrue(Start.texts(notes).toString(), Start.texts(notes).containsAll(List.of("メンテナンス / エンジン", "エンジンオイル交換")));
        assertFalse(Start.texts(notes).contains("ワイパーゴム交換"));
        notes.finish();
        device.follow();

        // the member's blog, then one category, then one month
        GarageTest.row(garage, GarageOtherContentItem.class, GarageOtherContentItemBinding.class).garageHiTouchBadgeMore.performClick();
        Activity blog = device.follow();
        assertTrue(Start.texts(blog).toString(), Start.texts(blog).containsAll(List.of("海までドライブ", "峠の茶屋まで", "洗車日和")));
        // After this step the list must show only posts in the chosen category, so a post outside
        // it (洗車日和) must be gone.
        narrow(device, blog, "ブログカテゴリ", "ツーリング");
        assertTrue(Start.texts(blog).toString(), Start.texts(blog).containsAll(List.of("ツーリング", "峠の茶屋まで", "春のツーリング計画")));
        assertFalse(Start.texts(blog).contains("洗車日和"));
        // The month is set on a list that has already been narrowed by category, so 春のツーリング計画,
        // which is in the category but from another month, must drop out.
        narrow(device, blog, "投稿された月", "2019年05月");
        assertTrue(Start.texts(blog).toString(), Start.texts(blog).containsAll(List.of("2019年05月", "峠の茶屋まで")));
        assertFalse(Start.texts(blog).contains("春のツーリング計画"));
    }

    /** Opens the list's condition screen, picks the row of the condition's list, and searches. */
    private static void narrow(Start device, Activity list, String condition, String choice) throws Exception {
        // The search button opens the condition screen, and follow returns it so the condition row
        // can be tapped.
        list.findViewById(R.id.contents_category_search_search_btn).performClick();
        Activity conditions = device.follow();
        // tap's boolean result is asserted, with the condition name as the failure message, so a
        // missing condition row fails here rather than at a later step.
        assertTrue(condition, Start.tap(conditions, condition));
        Activity choices = device.follow();
        ListView rows = choices.findViewById(R.id.select_list);
        // getView(i, null, rows) builds a new row view for each position, so rows that are not
        // laid out on screen are still checked.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            TextView label = rows.getAdapter().getView(i, null, rows).findViewById(R.id.select_list_row_label_main);
            if (label != null && label.getText().toString().equals(choice)) {
                // The click is made with the newly built row view, and its position is also passed
                // as the id.
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
                device.follow();
                // Choosing a row leads back to the condition screen, and its done button starts
                // the search that narrows the list.
                conditions.findViewById(R.id.search_condition_setting_done_btn).performClick();
                device.follow();
                // Only the first row whose label matches is chosen; later rows with the same label
                // are never tried.
                return;
            }
        }
        // This also fails the test when the choice list is empty.
        throw new AssertionError(choice + " not among the choices");
    }
}
