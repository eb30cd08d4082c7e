package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.view.promotion.PartsPostPromotionActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The parts-post promotion: after a member has read parts reviews, a parts review's page offers the
 * genuine parts of the maker of his car that has no review yet; a category picked there opens the
 * review form on that maker's parts, and the review posted from it is stored for that car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PartsPostPromotionTest {

    @Test
    public void theSecondReviewReadOffersGenuinePartsAndTheReviewPostedFromItIsStored() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.open("https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx").finish();
        device.follow();
        Activity page = device.open("https://minkara.garlalio.co.jp/userid/1003/car/5004/1402/parts.aspx");

        // scrolled down to the comments, the next touch opens the promotion
        View write = page.findViewById(R.id.comment_write_btn);
        write.requestRectangleOnScreen(new Rect(0, 0, write.getWidth(), write.getHeight()), true);
        Start.settle();
        long now = SystemClock.uptimeMillis();
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        page.dispatchTouchEvent(touch);
        touch.recycle();
        Activity promotion = device.follow();
        assertTrue(Start.describe(promotion), promotion instanceof PartsPostPromotionActivity);
        List<String> texts = Start.texts(promotion);
        assertTrue(texts.toString(), texts.containsAll(List.of("ハヤテ純正パーツのレビューを書きませんか？", "ツバメ", "スマホホルダー", "ジャンプスターター")));
        // a category the maker has no parts in is not offered
        assertFalse(texts.toString(), texts.contains("インバーター"));
        // turned, it offers each category once, and the tap below opens one form
        device.stack.get(device.stack.size() - 1).recreate();
        Start.settle();
        promotion = device.top();
        texts = Start.texts(promotion);
        assertEquals(texts.toString(), 1, java.util.Collections.frequency(texts, "スマホホルダー"));

        // the first category: the form opens on the list of the genuine maker's parts in it
        assertTrue(Start.tap(promotion, "スマホホルダー"));
        Activity picker = device.follow();
        ListView list = picker.findViewById(R.id.parts_category_list_listview);
        PartsReviewPostTest.pick(list, "ハヤテ純正 スマホホルダー HY5用");
        ReviewActivity review = (ReviewActivity) device.follow();
        PostPartsReviewFragment form = PartsReviewPostTest.form(review);
        assertEquals(5002, (int) form.viewModel.getUserCarId());
        assertEquals("ハヤテ純正", form.viewModel.getMakerName().get());
        assertEquals("ハヤテ純正 スマホホルダー HY5用", form.viewModel.getPartsName().get());

        EditText text = Start.first(form.binding.recyclerView.getChildAt(0), EditText.class);
        text.setText("エアコン吹き出し口にぴったり付きました。");
        shadowOf(review).clickMenuItem(Menu.FIRST);
        // the posted form closes the promotion too
        assertEquals(page, device.follow());

        Map<String, Object> post = null;
        for (Map<String, Object> p : StubServer.rows("posts")) {
            if ("parts".equals(p.get("kind")) && "ハヤテ純正 スマホホルダー HY5用".equals(p.get("title"))) post = p;
        }
        assertNotNull(post);
        assertEquals("5002", String.valueOf(post.get("carid")));
        assertEquals("ハヤテ純正", post.get("makername"));
        assertEquals("844", String.valueOf(post.get("categoryid")));
        assertEquals("エアコン吹き出し口にぴったり付きました。", post.get("text"));
    }
}
