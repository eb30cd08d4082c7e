/*
 * Opens three top lists from the side menu in turn with one signed-in member, and checks each list
 * by the texts its screen shows. SideMenuTest.item opens each list from the top screen, and
 * Start.texts reads that screen's texts. The new-blog list is checked for newest-first order and
 * for the categories its filter offers. The like ranking is checked before and after its parts
 * filter. Each list is finished before the next one is opened, because all three are opened from
 * the same top activity.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menu's top lists: new blogs, the like ranking with its content-type filter, and albums. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TopListsTest {

    @Test
    public void theMenuOpensTheNewBlogsTheLikeRankingByTypeAndTheAlbums() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        Activity list = SideMenuTest.item(device, top, R.id.home_menu_new_blog);
        List<String> texts = Start.texts(list);
        System.out.println(texts);
        // newest first
        assertTrue(texts.toString(), texts.contains("海までドライブ"));
        // indexOf gives -1 for a missing text, so the first part fails if the newer post is
        // absent, and the second fails unless it comes before the older one.
        assertTrue(texts.toString(), texts.indexOf("初めての洗車") >= 0 && texts.indexOf("初めての洗車") < texts.indexOf("海までドライブ"));
        // the category filter lists the site's categories, not the members' own
        list.findViewById(R.id.top_blog_header_right_btn).performClick();
        Activity filter = device.follow();
        Start.tap(filter, "ブログカテゴリ");
        Activity categories = device.follow();
        // The whole text list is compared in order, so an added, removed or reordered category, or
        // a changed figure beside one, fails the test.
        assertEquals(List.of("ブログカテゴリ を選択", "指定なし", "ドライブ", "1", "メンテナンス", "1", "日記", "0"), Start.texts(categories));
        // The screens are finished innermost first, reversing the order they were opened, so that
        // the top screen is left for the next menu item.
        categories.finish();
        filter.finish();
        list.finish();
        device.follow();

        list = SideMenuTest.item(device, top, R.id.home_menu_like_list);
        texts = Start.texts(list);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("夕焼けとファルケ"));
        // parts reviews only
        list.findViewById(R.id.contentsButton_parts).performClick();
        // The result of follow is ignored because the filter reloads the same list screen, which
        // is why the texts are read again from list.
        device.follow();
        texts = Start.texts(list);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("ルーフキャリア"));
        // This checks that the filter removes the other content types and does not just add parts
        // reviews to the list.
        assertFalse(texts.toString(), texts.contains("夕焼けとファルケ"));
        list.finish();
        device.follow();

        list = SideMenuTest.item(device, top, R.id.home_menu_album_list);
        texts = Start.texts(list);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("春のツーリング"));
    }
}
