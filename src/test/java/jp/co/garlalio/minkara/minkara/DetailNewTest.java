package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;

import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The other content pages from their links: a blog entry and a spot shown from the server; the spot liked and the like taken back. */
@RunWith(RobolectricTestRunner.class)
public class DetailNewTest {
    static final String SITE = "https://minkara.garlalio.co.jp/";

    @Test
    public void aBlogEntryAndASpotAreShownAndTheSpotIsLikedAndUnliked() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        Activity blog = device.open(SITE + "userid/1002/blog/2/");
        String html = page(blog);
        assertTrue(html, html.contains("峠道ドライブ") && html.contains("紅葉がきれいでした。") && html.contains("はなこ"));
        blog.finish();
        device.follow();

        Activity spot = device.open(SITE + "userid/1002/spot/12/");
        assertTrue(page(spot).contains("いいね！ 0"));
        View like = spot.findViewById(R.id.detail_btn_like);
        like.performClick();
        Start.settle();
        spot.finish();
        device.follow();
        spot = device.open(SITE + "userid/1002/spot/12/");
        assertTrue(page(spot).contains("いいね！ 1"));

        // taking the like back asks first
        spot.findViewById(R.id.detail_btn_like).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        spot.finish();
        device.follow();
        spot = device.open(SITE + "userid/1002/spot/12/");
        assertTrue(page(spot).contains("いいね！ 0"));
    }

    /**
     * The page's HTML as the detail screen holds it for its WebView, built from the server's reply
     * (under Robolectric this screen's WebView is laid out without height, so the screen keeps the
     * HTML until it has a size).
     */
    public static String page(Activity a) throws Exception {
        WebView web = a.findViewById(R.id.detail_layout_webview);
        if (shadowOf(web).getLastLoadDataWithBaseURL() != null) return shadowOf(web).getLastLoadDataWithBaseURL().data;
        Field html = DetailNewFragment.class.getDeclaredField("contentsHtml");
        html.setAccessible(true);
        return (String) html.get(((FragmentActivity) a).getSupportFragmentManager().findFragmentById(R.id.container));
    }
}
