/*
 * Drives the home feed through the harness: it launches the app, finds data-bound rows by walking
 * the window's view tree, taps them and checks both the bound item and what the stub server kept.
 * `row`, `firstItem` and `rankingCard` all collect views with `views` and pick the first shown one
 * whose data binding has the wanted type. Each check after a tap comes after `device.follow()` or
 * `Start.settle()`, so the queued work and its result reach the bound objects first. A restart
 * builds a new top activity, so views found before it are searched for again afterwards.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.garlalio.minkara.minkara.databinding.CustomizableBigItemViewBinding;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableHorizontalItemViewBinding;
import jp.co.garlalio.minkara.minkara.databinding.CustomizableVerticalItemViewBinding;
import jp.co.garlalio.minkara.minkarakt.model.ObservableSections;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The recommended home feed: its sections from the server, and a like from the feed that the server stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFeedTest {

    @Test
    public void theFeedShowsItsSectionsAndALikeFromTheFeedIsStored() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        List<String> texts = Start.texts(top);
        assertTrue(texts.toString(), texts.contains("いいね！が多い投稿"));

        // like the member's own camp blog (liked by two others) from the feed
        CustomizableVerticalItemViewBinding row = row(top, "キャンプに行ってきました");
        assertNotNull(row);
        // `isOwnLike()` holds an `Integer`. The `(int)` cast unboxes it, and 0 here means the post
        // is not yet liked by the signed-in member.
        assertEquals(0, (int) row.getBoundObject().getItem().isOwnLike().get());
        assertTrue(row.customizableVerticalItemBtnLike.isShown());
        row.customizableVerticalItemBtnLike.performClick();
        // Without this step the like request's result might not yet be written into the bound
        // item, and the next assertion would still read 0.
        device.follow();
        assertEquals(1, (int) row.getBoundObject().getItem().isOwnLike().get());

        // the app starts again: the server now counts the like, so the blog leads the most-liked section
        top = device.restart();
        texts = Start.texts(top);
        // Printed only to help diagnose a failure; no assertion reads it.
        System.out.println(texts);
        ObservableSections.RecommendTabItem first = firstItem(top);
        assertEquals("キャンプに行ってきました", first.getTitle().get());
        // The like made before the restart comes back from the server as the member's own like.
        assertEquals(1, (int) first.isOwnLike().get());
        // 3 is the two likes from others plus the one just made.
        assertEquals(3, first.getLabelInfo().get().getLabelInt());

        // the access ranking's first card, scrolled to, reads its rank
        CustomizableHorizontalItemViewBinding card = rankingCard(top);
        assertNotNull(card);
        // The first card of the access ranking carries the rank text for first place.
        assertEquals("1位", card.customizableHorizontalItemBlackBarText.getText().toString());
    }

    @Test
    public void aLikeWithATicketTheServerNoLongerHoldsIsUndoneAndTheAppOpensRegistration() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        // the member's saved ticket is one the server did not issue
        PrefUtils.saveAuthticket(device.app, new JSONObject().put("i", "1001").put("u", "taro%40mail.example").put("uh", "たろう")
                .put("te", String.valueOf(System.currentTimeMillis() + 86400000L)).put("ud", "20250101000000").put("h", "0123456789abcdef")
                .put("encrypted", "1"));
        Start.settle();

        CustomizableVerticalItemViewBinding row = row(top, null);
        int liked = row.getBoundObject().getItem().isOwnLike().get();
        row.customizableVerticalItemBtnLike.performClick();
        Start.settle();
        // A like refused by the server is reported with this toast, asking the member to log in.
        assertEquals("ログインしてください", ShadowToast.getTextOfLatestToast());
        assertEquals(liked, (int) row.getBoundObject().getItem().isOwnLike().get());
        // `peekNextStartedActivity` leaves the intent in the shadow's queue, so later checks could
        // still see it.
        Intent next = shadowOf(device.app).peekNextStartedActivity();
        assertTrue(String.valueOf(next), next.getComponent().getClassName().endsWith(".MemberRegistrationActivity"));
    }

    /** The feed row (a vertical item) shown for the post of that title (null: the first shown). */
    static CustomizableVerticalItemViewBinding row(Activity activity, String title) {
        // The decor view itself is included, and views are visited parent first, in child order.
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            // `isShown()` also checks the ancestors, so a bound view that is hidden or inside a
            // hidden parent is skipped.
            if (b instanceof CustomizableVerticalItemViewBinding && v.isShown()) {
                CustomizableVerticalItemViewBinding row = (CustomizableVerticalItemViewBinding) b;
                // The first match in traversal order wins. A null title takes the first shown row
                // of any post.
                if (title == null || title.equals(row.getBoundObject().getItem().getTitle().get())) return row;
            }
        }
        return null;
    }

    /** The item of the feed's first big row. */
    static ObservableSections.RecommendTabItem firstItem(Activity activity) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            // Only the first shown big row in traversal order is used, which the caller treats as
            // the lead of the most-liked section.
            if (b instanceof CustomizableBigItemViewBinding && v.isShown()) return ((CustomizableBigItemViewBinding) b).getBoundObject().getItem();
        }
        return null;
    }

    /** The first card of the feed's horizontal (ranking) section, scrolling the feed down to it. */
    static CustomizableHorizontalItemViewBinding rankingCard(Activity activity) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Every shown `RecyclerView` in the window is tried in turn, not only the feed.
            if (!(v instanceof RecyclerView) || !v.isShown()) continue;
            RecyclerView feed = (RecyclerView) v;
            // The adapter and its count are read again on each pass, so a count that grows after a
            // scroll is still covered. A null adapter ends the loop for that view.
            for (int p = 0; feed.getAdapter() != null && p < feed.getAdapter().getItemCount(); p++) {
                feed.scrollToPosition(p);
                // `scrollToPosition` only asks for a scroll. Settling lets the layout run, so the
                // item at `p` exists as a child before the search below.
                Start.settle();
                // Only views inside this `RecyclerView` are searched, so a card elsewhere in the
                // window is not returned.
                for (View c : views(feed, new ArrayList<>())) {
                    ViewDataBinding b = DataBindingUtil.getBinding(c);
                    if (b instanceof CustomizableHorizontalItemViewBinding && c.isShown()) return (CustomizableHorizontalItemViewBinding) b;
                }
            }
        }
        return null;
    }

    /**
     * Adds the view, then its subtree, to `into` in pre-order and returns the same list, so
     * callers can pass a fresh list inline.
     */
    static List<View> views(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
