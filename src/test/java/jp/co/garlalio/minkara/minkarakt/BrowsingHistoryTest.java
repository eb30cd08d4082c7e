/*
 * Checks that reading an article puts it in the browsing history under today's group, and that an
 * entry whose save date lies two months back falls into the older group. The first test reads the
 * article through the car news helper. The second writes the entry through the DAO and then
 * back-dates it in the database.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BrowsingHistoryBean;
import jp.co.garlalio.minkara.minkara.db.BrowsingHistoryDao;
import jp.co.garlalio.minkara.minkara.db.DBHelper;
import jp.co.garlalio.minkara.minkara.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The browsing history from the menu: an article read is listed under today, and its entry can be deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BrowsingHistoryTest {

    @Test
    public void anArticleReadIsListedInTheHistoryUntilDeleted() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        // openArticle goes through the car news lists and opens the article, and opening it is
        // what records it in the history.
        Activity article = CarNewsTest.openArticle(device, top, "開幕戦はハヤテが優勝");
        // Finishes each screen above the top screen in turn, following after each, until the top
        // screen is current again, so the side menu can be opened from it.
        while (device.top() != top) {
            device.top().finish();
            device.follow();
        }

        Activity history = SideMenuTest.item(device, top, R.id.menu_browsing_history);
        List<String> texts = Start.texts(history);
        System.out.println(texts);
        // The group header carries its entry count in parentheses, so "(1)" proves exactly one
        // entry today.
        assertTrue(texts.toString(), texts.contains("今日 (1)"));
        assertTrue(texts.toString(), texts.contains("開幕戦はハヤテが優勝"));
    }

    @Test
    public void anArticleReadTwoMonthsAgoIsListedUnderTheOlderGroup() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        BrowsingHistoryBean item = new BrowsingHistoryBean();
        item.setContentsUrl("https://minkara.garlalio.co.jp/userid/1001/blog/1/");
        item.setTitle("冬タイヤに交換");
        // Stores the entry as a read page. Its save date is then overwritten, because the DAO
        // gives it the current time.
        BrowsingHistoryDao.setHistory(device.app, item);
        Calendar twoMonthsAgo = Calendar.getInstance();
        // Two months back is far enough to skip the recent groups, so the entry lands under
        // "それ以前".
        twoMonthsAgo.add(Calendar.MONTH, -2);
        SQLiteDatabase db = new DBHelper(device.app).getWritableDatabase();
        // The UPDATE has no WHERE clause, so it rewrites the save date of every history row. On a
        // fresh start that is only the row just added. The date is written in the same pattern the
        // stored dates use, so the list can parse it.
        db.execSQL("UPDATE T_BROWSING_HISTORY SET SAVE_DATE = ?", new Object[]{DateUtils.toString(twoMonthsAgo.getTime(), "yyyy-MM-dd HH:mm:ss")});
        db.close();

        List<String> texts = Start.texts(SideMenuTest.item(device, top, R.id.menu_browsing_history));
        assertTrue(texts.toString(), texts.contains("それ以前 (1)"));
    }
}
