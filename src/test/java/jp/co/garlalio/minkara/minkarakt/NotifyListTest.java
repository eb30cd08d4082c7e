/*
 * Drives the app from sign-in through the stream tab's menu button to the notification screen. It
 * then reads the HTML that screen loaded into its web view, together with the stub server's
 * notifications table, to check what each tab lists, the order of the entries and their read
 * flags. The static html and link helpers pull the last loaded HTML and an anchor's address out of
 * it, and link's result is handed to the web view client as a followed link would be.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkara.R;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notification list from the stream's bell: the member's notifications by tab, marked read as shown, and one of them opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NotifyListTest {

    @Test
    public void eachTabListsItsNotificationsWhichAreThenReadAndOneOpensItsPost() throws Exception {
        // Every click that changes screens is paired with device.follow(), whose result is the
        // activity the test goes on with.
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        top.findViewById(R.id.bottom_navi_tab_stream).performClick();
        Activity stream = device.follow();
        stream.findViewById(R.id.main_btn_menu_4).performClick();
        Activity list = device.follow();
        WebView web = list.findViewById(R.id.notify_layout_webview);
        String news = html(web);
        assertTrue(news, news.contains("はなこさんがブログ「キャンプに行ってきました」にコメントしました") && news.contains("ケンさんがフォローしました"));
        // Order check: the camp-blog entry must come earlier in the HTML than the roof-carrier
        // one. If the roof-carrier text were missing, indexOf would give -1 and this would fail. A
        // missing camp text would pass here, but the assertion above rules that out.
        assertTrue(news, news.indexOf("キャンプに行ってきました") < news.indexOf("ルーフキャリア"));
        assertFalse(news, news.contains("メンテナンスのお知らせ"));
        // Showing the first tab must have marked notification 301 read on the server. The
        // comparison is against Boolean true, so a stored 1 or "true" would not match.
        assertEquals(true, notification(301).get("read"));

        // The second tab loads into the same web view, so html(web) afterwards returns that tab's
        // HTML.
        list.findViewById(R.id.notify_btn_menu_blog).performClick();
        device.follow();
        String notices = html(web);
        assertTrue(notices, notices.contains("メンテナンスのお知らせ") && notices.contains("春のフォトコンテスト開催中"));
        assertFalse(notices, notices.contains("ケンさんがフォローしました"));
        assertEquals(true, notification(303).get("read"));
        // Notification 305 must still be unread after this tab, so the read flag is not set on
        // every row at once.
        assertEquals(false, notification(305).get("read"));

        // the comment's notification opens the blog entry it is about
        list.findViewById(R.id.notify_btn_menu_new).performClick();
        device.follow();
        // Instead of a real tap, the web view client gets the href of the anchor whose text starts
        // with the commenter's message, and the next screen is followed. The boolean it returns is
        // not checked.
        web.getWebViewClient().shouldOverrideUrlLoading(web, link(html(web), "はなこさんがブログ"));
        Activity blog = device.follow();
        String page = jp.co.garlalio.minkara.minkara.DetailNewTest.page(blog);
        assertTrue(page, page.contains("キャンプに行ってきました") && page.contains("楽しそうですね！"));
    }

    /** The HTML the screen loaded into its web view last. */
    static String html(WebView web) {
        // Robolectric's shadow keeps the arguments of the last loadDataWithBaseURL call, and its
        // data field is the HTML string. Only content loaded that way is seen.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** The address of the link whose text begins with the given text. */
    static String link(String html, String text) {
        // Matches only anchors written exactly as <a href="..."> and directly followed by the
        // text, which Pattern.quote keeps literal. For <a href="x/1">はなこ… and the text はなこ, group
        // 1 is x/1. The first match in the page is used.
        Matcher m = Pattern.compile("<a href=\"([^\"]+)\">" + Pattern.quote(text)).matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    /**
     * Finds a notifications row by id. The id may read back as 301 or 301.0, so its string must
     * match the id with an optional .0. get() throws when no row matches, which fails the test.
     */
    private static Map<String, Object> notification(int id) {
        return StubServer.rows("notifications").stream().filter(n -> String.valueOf(n.get("id")).matches(id + "(\\.0)?")).findFirst().get();
    }
}
