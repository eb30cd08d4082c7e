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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The other content pages from their links: a blog entry, a photo-gallery item and a spot shown from the server, the spot liked and the like taken back, a summary and a member's history; the owner deletes a trackback and a post. */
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

        // a photo-gallery item shows each of its photos with its comment
        Activity photo = device.open(SITE + "userid/1002/car/5003/7/photo.aspx");
        html = page(photo);
        assertTrue(html, html.contains("海沿いの駐車場で。") && html.contains("photo/7/2.jpg") && html.contains("日が沈んだあとの一枚。"));
        photo.finish();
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
        spot.finish();
        device.follow();

        // a summary gathers posts of several kinds; a member's history lists the member's posts
        Activity summary = device.open(SITE + "summary/1/");
        html = page(summary);
        assertTrue(html, html.contains("秋のドライブまとめ") && html.contains("峠道ドライブ") && html.contains("湖畔のパーキング") && html.contains("ワイパーゴム交換"));
        summary.finish();
        device.follow();
        html = page(device.open(SITE + "userid/1002/history/"));
        assertTrue(html, html.contains("はなこさんの更新履歴") && html.contains("峠道ドライブ") && html.indexOf("ワイパーゴム交換") < html.indexOf("峠道ドライブ"));
    }

    @Test
    public void theOwnerDeletesATrackbackOfABlogEntryAndAnAlbum() throws Exception {
        Start device = new Start();
        device.launch("shiro@mail.example:shiro1234");

        // the owner's page lists the trackbacks it got, each with a delete link
        Activity blog = device.open(SITE + "userid/1701/blog/1701/");
        String html = page(blog);
        assertTrue(html, html.contains("洗車のコツまとめ") && html.contains("週末の洗車日和"));
        Matcher link = Pattern.compile("href=\"([^\"]*delete_tb\\?pid=1)\"").matcher(html);
        assertTrue(html, link.find());
        WebView web = blog.findViewById(R.id.detail_layout_webview);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(List.of("週末の洗車日和"), StubServer.rows("trackbacks").stream().map(t -> t.get("title")).collect(Collectors.toList()));
        blog.finish();
        device.follow();

        // the owner's menu deletes the album after asking
        Activity album = device.open(SITE + "userid/1701/album/1702/");
        album.findViewById(R.id.detail_btn_menu).performClick();
        Start.chooseInDialog(2); // refresh, edit, delete, cancel
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertTrue(StubServer.rows("posts").stream().noneMatch(p -> "待望の納車式".equals(p.get("title"))));
        assertEquals(album.getString(R.string.common_deleted), ShadowToast.getTextOfLatestToast());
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
