package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A parts review's page from its link: the review and its writer shown, liked, its image full screen, and the owner's own review deleted. */
@RunWith(RobolectricTestRunner.class)
public class PartsDetailTest {
    static final String KEN_LED = "https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx";
    static final String TARO_MAT = "https://minkara.garlalio.co.jp/userid/1001/car/5001/1504/parts.aspx";

    @Test
    public void aReviewIsShownLikedAndItsImageOpensAndTheOwnerDeletesHisReview() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        Activity page = device.open(KEN_LED);
        assertEquals(PartsDetailActivity.class, page.getClass());
        List<String> texts = Start.texts(page);
        assertTrue(texts.toString(), texts.contains("LEDヘッドライトバルブ") && texts.contains("夜道が明るくなりました。") && texts.contains("ケン"));
        // the shopping and auction blocks, with no data, stay hidden: the part's name is shown once
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "LEDヘッドライトバルブ"));

        View like = page.findViewById(R.id.detail_footter4btn_btn1);
        assertFalse(like.isSelected());
        like.performClick();
        Start.settle();
        assertTrue(like.isSelected());
        assertEquals(page.getString(R.string.toast_message_like_add_complete), ShadowToast.getTextOfLatestToast());

        // the main image opens full screen
        page.findViewById(R.id.parts_detail_main_image).performClick();
        FragmentActivity image = (FragmentActivity) device.follow();
        Fragment shown = image.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof ImageDetailFragment);
        assertEquals("https://cdn.images.example/carlife/images/parts/4.jpg", shown.getArguments().getString("KEY_IMAGE_URL"));
        image.finish();
        device.follow();
        page.finish();
        device.follow();

        // the page loaded again shows the member's like, counted by the server
        page = device.open(KEN_LED);
        assertTrue(page.findViewById(R.id.detail_footter4btn_btn1).isSelected());
        page.finish();
        device.follow();

        // the member's own review: Delete from the menu, confirmed; the page closes and the review is gone
        page = device.open(TARO_MAT);
        assertTrue(Start.texts(page).contains("フロアマット"));
        Start.chooseInMenu(page, R.id.parts_detail_menu, page.getString(R.string.detail_screen_menu_dialog_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertTrue(page.isFinishing());
        device.follow();
        page = device.open(TARO_MAT);
        TextView gone = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.detail_this_article_has_been_deleted), gone.getText().toString());
    }
}
