package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewHeaderBinding;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Editing a posted parts review from its page: the form opens with the review, and the change is stored and shown. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PartsReviewEditTest {

    @Test
    public void theOwnerEditsHisReviewFromItsPage() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity page = device.open("https://minkara.garlalio.co.jp/userid/1001/car/5001/3/parts.aspx");
        assertTrue(Start.texts(page).contains("取り付けは30分ほど。風切り音も気になりません。"));

        // the footer's edit button of the member's own review opens the form with the review
        page.findViewById(R.id.detail_footter4btn_btn2).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        PostPartsReviewFragment form = PartsReviewPostTest.form(review);
        assertEquals(3, (int) form.viewModel.getPutId());
        assertEquals("ルーフキャリア", form.viewModel.getPartsName().get());
        assertEquals(5001, (int) form.viewModel.getUserCarId());
        View header = form.binding.recyclerView.getChildAt(0);
        EditText text = Start.first(header, EditText.class);
        assertEquals("取り付けは30分ほど。風切り音も気になりません。", text.getText().toString());
        ActivityPartsReviewHeaderBinding headerBinding = DataBindingUtil.getBinding(header);
        assertEquals(4, (int) headerBinding.ratingBar.getRating());

        // changed text and rating, sent from the toolbar: the review is updated, not posted again
        int stored = StubServer.rows("posts").size();
        text.setText("高速でも風切り音は小さく、雨の日も安心です。");
        headerBinding.ratingBar.setRating(5);
        shadowOf(review).clickMenuItem(Menu.FIRST);
        assertEquals(page, device.follow());
        assertEquals(stored, StubServer.rows("posts").size());
        Map<String, Object> post = null;
        for (Map<String, Object> p : StubServer.rows("posts")) {
            if ("parts".equals(p.get("kind")) && "3".equals(String.valueOf(p.get("id")))) post = p;
        }
        assertEquals("高速でも風切り音は小さく、雨の日も安心です。", post.get("text"));
        assertEquals(5L, post.get("rating"));
        assertEquals("ルーフキャリア", post.get("title"));
        assertFalse(String.valueOf(post.get("editdate")).isEmpty());

        // the page reads the review again once the edit is posted
        Start.settle();
        assertTrue(Start.texts(page).toString(), Start.texts(page).contains("高速でも風切り音は小さく、雨の日も安心です。"));
    }
}
