/*
 * Runs the related-article picker on a logged-in device, checks one expected title on each of
 * three ViewPager pages, then taps a row by its title and checks the Serializable item the
 * finishing activity returns. The row to tap is found by searching the view tree for its text, so
 * no row id is needed.
 */
package jp.co.garlalio.minkara.minkarakt.view.relatedarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a related article for a car: the member's parts reviews, notes and clipped articles in their tabs; a tap hands the article back. */
@RunWith(RobolectricTestRunner.class)
public class RelatedArticlesTest {

    @Test
    public void theMembersPostsAndClipsAreListedByTabAndATapPicksOne() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // Started from the device's top activity; follow() then hands back the activity this call
        // opened, which the next line checks is the picker.
        RelatedArticlesActivity.Companion.startActivity(device.top(), 1, null,
                RelatedArticlesActivity.RelatedArticlesStateEnum.RELATED_ARTICLES, "5001");
        Activity pick = device.follow();
        assertEquals(RelatedArticlesActivity.class, pick.getClass());
        // The texts are passed as the failure message, so a missing title shows what was on screen
        // instead.
        assertTrue(Start.texts(pick).toString(), Start.texts(pick).contains("ルーフキャリア"));

        ViewPager pager = pick.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        Start.settle();
        assertTrue(Start.texts(pick).toString(), Start.texts(pick).contains("オイル交換"));
        pager.setCurrentItem(2);
        Start.settle();
        assertTrue(Start.texts(pick).toString(), Start.texts(pick).contains("タイヤ交換"));

        tapText(pick.getWindow().getDecorView(), "タイヤ交換");
        Start.settle();
        assertTrue(pick.isFinishing());
        PostOrClipListItem picked = (PostOrClipListItem) shadowOf(pick).getResultIntent().getSerializableExtra("KEY_RELATED_ARTICLES");
        assertEquals("タイヤ交換", picked.getTitle());
        assertEquals(Integer.valueOf(6), picked.getContentId());
    }

    /**
     * Depth-first, the first shown TextView whose whole text equals text wins. The loop then
     * climbs to the nearest view with a click listener, the TextView itself included, and clicks
     * that, so the matched label must sit inside a clickable view.
     */
    private static boolean tapText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            v.performClick();
            return true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tapText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
