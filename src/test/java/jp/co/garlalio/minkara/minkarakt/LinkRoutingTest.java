package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;

import java.util.List;

import jp.co.garlalio.minkara.minkara.BrowserActivity;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.top.TopPVRankingListFragment;
import jp.co.garlalio.minkara.minkara.util.URLUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Links: a site link its pattern names opens the native screen, another site page the in-app browser with the member's cookie, an outside host the outside browser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LinkRoutingTest {

    @Test
    public void siteLinksOpenNativeScreensOrTheInAppBrowserAndOutsideLinksLeave() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        // the feed's "more" link of the ranking: the PV ranking screen, with the server's ranking
        Activity ranking = device.open(SystemState.URL_HOME + "api/hook/ranking?p=1");
        assertTrue(CarNewsTest.shows(ranking, TopPVRankingListFragment.class));
        List<String> texts = Start.texts(ranking);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.indexOf("峠道ドライブ") >= 0);
        assertTrue(texts.toString(), texts.indexOf("峠道ドライブ") < texts.indexOf("キャンプに行ってきました"));

        // a page of the site no pattern names: the in-app browser, logged in by its cookie
        String page = SystemState.URL_HOME + "smart/userid/1001/my/pv.aspx";
        Activity browser = device.open(page);
        assertEquals(BrowserActivity.class, browser.getClass());
        String cookie = CookieManager.getInstance().getCookie(page);
        assertNotNull(cookie);
        assertTrue(cookie, cookie.contains("CVPD=") && cookie.contains("i=1001"));

        // another host: the outside browser
        URLUtils.startContentDetailWithUrl(browser, "https://www.outside.example/news/1", false, 0);
        Intent out = shadowOf(device.app).peekNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("www.outside.example", out.getData().getHost());
    }
}
