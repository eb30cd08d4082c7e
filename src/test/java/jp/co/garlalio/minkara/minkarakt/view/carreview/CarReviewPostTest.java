/*
 * Walks through posting a car review from the bottom navigation's post menu. The review form is a
 * site page shown in the BrowserFragment's WebView. request fetches that page and posts its form
 * over HTTP, sending the login cookie the WebView holds for the form's address. The thanks link in
 * the reply is then handed to the WebView client, which the app takes as the end of the post. The
 * test then checks the toast and the post row stored on the stub server.
 */
package jp.co.garlalio.minkara.minkarakt.view.carreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkara.BrowserFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Write a car review from the post menu. The review form is the site's page in the app's
 * WebView (which draws nothing here): the test sends the form as the page would, with the
 * WebView's login cookie, and the WebView then moves to the thanks page the app watches for.
 */
@RunWith(RobolectricTestRunner.class)
public class CarReviewPostTest {

    @Test
    public void theReviewFormOfTheSiteIsSentAndItsThanksPageEndsThePost() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        // The other-items list is read only after settle, so it holds the rows that the button
        // click showed.
        Start.settle();
        ListView others = menu.findViewById(R.id.post_menu_other_items_listview);
        int review = -1;
        // The loop does not break, so if two labels matched, the last one would be clicked.
        for (int i = 0; i < others.getAdapter().getCount(); i++) {
            TextView label = others.getAdapter().getView(i, null, others).findViewById(R.id.post_menu_other_items_label);
            if (label.getText().toString().equals(menu.getString(R.string.common_car_review_post))) review = i;
        }
        others.performItemClick(others.getAdapter().getView(review, null, others), review, review);
        FragmentActivity screen = (FragmentActivity) device.follow();
        assertEquals(CarReviewPostActivity.class, screen.getClass());

        BrowserFragment browser = (BrowserFragment) screen.getSupportFragmentManager().findFragmentById(R.id.browser_fragment_container);
        WebView web = browser.webView;
        // The last address the WebView loaded is the review form, and it must be the review-edit
        // page of member 1001.
        String formUrl = shadowOf(web).getLastLoadedUrl();
        assertTrue(formUrl, formUrl.endsWith("/smart/userid/1001/blog/reviewedit.aspx"));
        // The form requests carry the cookie that CookieManager holds for the form's address, so
        // they run as the signed-in member.
        String cookie = CookieManager.getInstance().getCookie(formUrl);

        String form = request(formUrl, cookie, null);
        // Only the first action attribute is used, and new URL needs it to be an absolute address;
        // a relative one would throw MalformedURLException.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(form);
        assertTrue(form, action.find());
        // Each field value is URL-encoded as UTF-8, matching the form Content-Type that request
        // sets for a POST.
        String sent = request(action.group(1), cookie, "rating=5&title=" + URLEncoder.encode("家族で使いやすい", "UTF-8")
                + "&text=" + URLEncoder.encode("荷室が広く、燃費も良好です。", "UTF-8"));
        // The first href that ends in thanks.aspx in the reply is the link that the WebView is
        // made to follow.
        Matcher thanks = Pattern.compile("href=\"([^\"]+thanks\\.aspx)\"").matcher(sent);
        assertTrue(sent, thanks.find());
        // the page moves on to the thanks page; the app takes it as the end of the post
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, thanks.group(1));
        Start.settle();
        assertEquals(screen.getString(R.string.common_wait_replication), ShadowToast.getTextOfLatestToast());

        Map<String, Object> stored = null;
        // The loop does not break, so if several posts had this title, the last one would be
        // checked.
        for (Map<String, Object> p : StubServer.rows("posts")) if ("家族で使いやすい".equals(p.get("title"))) stored = p;
        assertNotNull(stored);
        assertEquals("carreview", stored.get("kind"));
        // Stored values are read as Number so the check does not depend on which numeric type the
        // server keeps them in.
        assertEquals(5, ((Number) stored.get("rating")).intValue());
        assertEquals(5001L, ((Number) stored.get("carid")).longValue());
    }

    /** A GET (body null) or form POST with the cookie, as the WebView sends it; the page's text. */
    private static String request(String url, String cookie, String body) throws Exception {
        // openConnection sends a GET unless the branch below switches it to a form POST.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test, before the body is read.
        assertEquals(200, c.getResponseCode());
        // The whole body is read and decoded as UTF-8, so the regexes in the caller search the
        // full page text.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
