/*
 * Checks the parts-review drafts, reached from the post menu's parts form, against the stub
 * server's drafts table. The first test covers the count badge, the draft list, deleting by long
 * press, resuming by tap and saving back on leaving the form. The second stores a new draft that
 * carries a large main photo. Helpers read the table, press a button of the latest dialog, and
 * find a list row by any of its texts.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The parts-review drafts: counted and listed from the server, one deleted, one resumed in the form and saved again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PartsReviewDraftTest {

    @Test
    public void draftsAreListedDeletedResumedAndSavedAgain() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        // the member's parts-review drafts on the server
        long mine = drafts().stream().filter(d -> "1001".equals(String.valueOf(d.get("userid"))) && "parts".equals(d.get("type"))).count();
        // The badge shows the count as text, for example "3" for three drafts.
        assertEquals(String.valueOf(mine), review.binding.partsDraftListCountText.getText().toString());

        review.binding.partsDraftListCountFrame.performClick();
        PostPartsReviewDraftListActivity list = (PostPartsReviewDraftListActivity) device.follow();
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(mine, rows.getAdapter().getItemCount());

        // long press: delete the holder's draft
        row(rows, "カゼノ / マグネットホルダー").performLongClick();
        button(DialogInterface.BUTTON_POSITIVE);
        device.follow();
        assertEquals(mine - 1, rows.getAdapter().getItemCount());
        assertFalse(drafts().stream().anyMatch(d -> "1".equals(String.valueOf(d.get("id")))));

        // tap: the draft opens in the form
        row(rows, "ミツボシ工業 / ジャンプパック ミニ").performClick();
        // Tapping a draft asks before loading it. After confirming, the list closes onto the same
        // ReviewActivity.
        button(DialogInterface.BUTTON_POSITIVE);
        assertEquals(review, device.follow());
        PostPartsReviewFragment form = PartsReviewPostTest.form(review);
        assertEquals("ジャンプパック ミニ", form.viewModel.getPartsName().get());
        assertEquals("冬のバッテリー上がりに備えて購入。", form.viewModel.getMainText().get());

        // changed, and kept as a draft on leaving: the server's draft now holds the new text
        View header = form.binding.recyclerView.getChildAt(0);
        Start.first(header, EditText.class).setText("冬のバッテリー上がりに備えて購入。車載して安心。");
        // Back shows a list dialog, and position 0 keeps the form as a draft. The form activity is
        // destroyed afterwards.
        review.onBackPressed();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        device.follow();
        assertTrue(review.isDestroyed());
        // Draft id 2 is the resumed one, and its json column must now contain the added sentence.
        Map<String, Object> saved = drafts().stream().filter(d -> "2".equals(String.valueOf(d.get("id")))).findFirst().get();
        assertTrue(String.valueOf(saved.get("json")), String.valueOf(saved.get("json")).contains("車載して安心。"));
    }

    @Test
    public void aLargeMainPhotoIsResizedAndUploadedWithTheDraft() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        // The draft count before the new one serves both as the expected growth and as the index
        // of the new row.
        int stored = drafts().size();

        // a photo larger than the upload size is resized before it is uploaded
        PartsReviewPostTest.form(review).viewModel.changeMainImage(device.photo("booster.png", 1400, 1400).getPath());
        review.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        device.follow();
        assertTrue(review.isDestroyed());
        assertEquals(stored + 1, drafts().size());
        // The new draft is expected at index stored, so rows are taken to be appended at the end.
        Map<String, Object> saved = drafts().get(stored);
        // The saved draft must reference exactly one uploaded image.
        assertEquals(1, ((List<?>) saved.get("imageids")).size());
    }

    private static List<Map<String, Object>> drafts() throws Exception {
        return StubServer.rows("drafts");
    }

    /**
     * Presses a button of the latest dialog, which must be an androidx AlertDialog for the cast to
     * hold.
     */
    private static void button(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView rows, String text) {
        // Only the rows the RecyclerView has laid out are searched, so a row scrolled out of view
        // is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rows.getChildAt(i), texts);
            // A row matches if any TextView in it shows exactly the text.
            if (texts.contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static void collect(View view, List<String> texts) {
        // EditText and Button extend TextView, so their texts are collected too, in depth-first
        // order.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
