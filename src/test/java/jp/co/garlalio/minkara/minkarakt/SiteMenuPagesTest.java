package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import jp.co.garlalio.minkara.minkara.BrowserActivity;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The side menu's items that open the site's pages: the member's page-view report and event
 * entries in the in-app browser (which draws nothing here: the URL it loads is checked, and the
 * page the local server gives for it with the browser's login cookie), the circuits and the bug
 * report page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SiteMenuPagesTest {

    @Test
    public void theMenusSitePagesShowTheMembersOwnData() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        String pv = load(device, top, R.id.main_menu_layout_pvreport);
        assertEquals(SystemState.URL_HOME + "smart/userid/1001/my/pv.aspx", pv);
        long total = StoredRows.of("posts").stream().filter(p -> "1001".equals(String.valueOf(p.get("userid"))))
                .mapToLong(p -> p.get("pv") == null ? 0 : ((Number) p.get("pv")).longValue()).sum();
        String report = fetch(pv);
        assertTrue(report, report.contains("合計 " + total + " PV") && report.contains("キャンプに行ってきました"));

        String events = load(device, top, R.id.main_menu_manage_entry);
        assertEquals(SystemState.URL_HOME + "smart/userid/1001/my/event.aspx", events);
        String entries = fetch(events);
        assertTrue(entries, entries.contains("ルミナ オーナーズミーティング") && entries.contains("青葉 走行会"));
        assertFalse(entries, entries.contains("カメラ片手にドライブ"));

        String circuit = load(device, top, R.id.home_menu_circuit);
        assertEquals("https://www.app.example/smart/circuit/", circuit);
        assertTrue(fetch(circuit).contains("青葉サーキット ベスト "));

        String help = load(device, top, R.id.home_menu_bug_report);
        assertEquals("https://www.app.example/smart/help/customer?app=app", help);
        assertTrue(fetch(help).contains("不具合の報告"));
    }

    /**
     * Taps the menu item and returns the URL it opens: the page the in-app browser loads, or the
     * one handed to a browser outside the app; back on the home screen afterwards.
     */
    static String load(Start device, Activity top, int item) throws Exception {
        SideMenuTest.open(device, top).findViewById(item).performClick();
        Start.settle();
        Intent outside = shadowOf(device.app).peekNextStartedActivity();
        Activity shown = device.follow();
        if (shown == top) return outside.getDataString();
        assertEquals(BrowserActivity.class, shown.getClass());
        String url = shadowOf((WebView) shown.findViewById(R.id.browser_layout_webview)).getLastLoadedUrl();
        lastCookie = CookieManager.getInstance().getCookie(url);
        shown.finish();
        assertEquals(top, device.follow());
        return url;
    }

    private static String lastCookie;

    /** The page the local server gives for the URL, with the cookie the in-app browser last had. */
    public static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (lastCookie != null) c.setRequestProperty("Cookie", lastCookie);
        assertEquals(url, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
