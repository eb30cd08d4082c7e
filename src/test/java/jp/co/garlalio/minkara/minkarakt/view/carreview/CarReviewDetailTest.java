/*
 * Opens car reviews from their links while a member is signed in, and checks the HTML that the
 * detail screen loads into its WebView. It first likes one review and checks the change on the
 * button and in a toast. Then it reopens that review to confirm the server counted the like.
 * Finally it deletes the member's own review through the menu and confirms that opening it again
 * shows the deleted-article dialog. Each page is finished before the same review is opened again,
 * so every check reads a fresh load.
 */
package jp.co.garlalio.minkara.minkarakt.view.carreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A car (owner) review's page from its link: the review shown, liked, and the owner's own review deleted. */
@RunWith(RobolectricTestRunner.class)
public class CarReviewDetailTest {
    /**
     * The review's id is appended to this link: 10 for the review that gets liked, and 1501 for
     * the member's own review that gets deleted.
     */
    private static final String SITE = "https://minkara.garlalio.co.jp/car/akatsuki/lumina/review/detail.aspx?cid=";

    @Test
    public void aReviewIsShownAndLikedAndTheOwnersReviewIsDeleted() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        Activity page = device.open(SITE + "10");
        assertEquals(CarReviewDetailActivity.class, page.getClass());
        // The page's HTML is taken from the last loadDataWithBaseURL call, recorded by the
        // Robolectric shadow, and not from anything the WebView has drawn.
        String html = shadowOf((WebView) page.findViewById(R.id.car_review_detail_webview)).getLastLoadDataWithBaseURL().data;
        // Before the like, the HTML must hold the review text, its rating stars and a like count
        // of 0.
        assertTrue(html, html.contains("燃費もよく取り回しも楽です。") && html.contains("★★★★☆") && html.contains("いいね！ 0"));

        View like = page.findViewById(R.id.detail_footter4btn_btn1);
        assertFalse(like.isSelected());
        like.performClick();
        // settle lets the like request finish before the button state and the toast are checked.
        Start.settle();
        assertTrue(like.isSelected());
        assertEquals(page.getString(R.string.toast_message_like_add_complete), ShadowToast.getTextOfLatestToast());
        // the server counts the like: the page loaded again shows it, liked by this member
        page.finish();
        page = device.open(SITE + "10");
        html = shadowOf((WebView) page.findViewById(R.id.car_review_detail_webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("いいね！ 1"));
        assertTrue(page.findViewById(R.id.detail_footter4btn_btn1).isSelected());
        page.finish();

        // the member's own review: the menu offers Delete; confirmed, the page closes and the review is gone
        page = device.open(SITE + "1501");
        Start.chooseInMenu(page, R.id.car_review_detail_menu, page.getString(R.string.detail_screen_menu_dialog_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        // After the delete is confirmed and settled, the detail screen must already be finishing.
        assertTrue(page.isFinishing());
        assertEquals(page.getString(R.string.common_deleted), ShadowToast.getTextOfLatestToast());
        device.follow();

        page = device.open(SITE + "1501");
        // Opening the deleted review shows a dialog instead of the page, and its message view
        // holds the deleted-article text.
        TextView gone = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.detail_this_article_has_been_deleted), gone.getText().toString());
    }
}
