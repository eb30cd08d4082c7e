/*
 * Opens car news from the side menu and walks both of its lists. It first checks the impression
 * list, then filters it to get the no-result text, switches to the news tab, and checks genre
 * filtering there. Finally it opens a news article by its title and checks that the article screen
 * holds the detail fragment. openArticle is also used by the history tests to record an article as
 * read.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.co.garlalio.minkara.minkara.CarviewDetailFragment;
import jp.co.garlalio.minkara.minkara.CarviewImpressionListView;
import jp.co.garlalio.minkara.minkara.CarViewNewsListView;
import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Car news and impressions from the menu: the impression list, the news list, and an article opened (its page is an outside site). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CarNewsTest {

    @Test
    public void theMenuShowsImpressionsAndNewsAndOpensAnArticle() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity article = openArticle(device, top, "ルミナに新グレード追加");
        // shows finds the detail fragment either at the top level or inside a child fragment.
        assertTrue(shows(article, CarviewDetailFragment.class));
    }

    /** Opens car news from the menu, checks both lists (and each no-result text: impressions for a filter with none, news for the genre イベント), then taps the news article of that title. */
    static Activity openArticle(Start device, Activity top, String title) throws Exception {
        top = SideMenuTest.item(device, top, R.id.home_menu_carview);
        List<String> texts = Start.texts(top);
        System.out.println(texts);
        // The impression row shows its genre label wrapped in square brackets.
        assertTrue(texts.toString(), texts.contains("新型コンパクトに試乗") && texts.contains("[" + top.getString(R.string.carview_impression_genre_express_new) + "]"));
        assertFalse(texts.toString(), texts.contains(top.getString(R.string.not_found_list)));
        CarviewImpressionListView impressions = top.findViewById(R.id.impression_base);
        // Two refreshes narrow the impressions to a filter with no results; following afterwards
        // lets the list load before the empty-list text is checked.
        impressions.refresh("scoop");
        impressions.refresh(top.getString(R.string.carview_impression_maker_honda), top.getString(R.string.common_not_select));
        device.follow();
        assertTrue(Start.texts(top).toString(), Start.texts(top).contains(top.getString(R.string.not_found_list)));

        top.findViewById(R.id.tab_news).performClick();
        device.follow();
        texts = Start.texts(top);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains(title));
        // After switching tabs, the impression titles are no longer among the shown texts.
        assertFalse(texts.toString(), texts.contains("新型コンパクトに試乗"));
        CarViewNewsListView news = top.findViewById(R.id.new_base);
        // The event genre yields no news, and the all-genres refresh after it brings the rows
        // back. The list must hold rows again before the article can be found.
        news.refresh(news.getGenreRequestParam(top.getString(R.string.carview_news_genre_event)));
        device.follow();
        assertTrue(Start.texts(top).toString(), Start.texts(top).contains(top.getString(R.string.not_found_list)));
        news.refresh(news.getGenreRequestParam(top.getString(R.string.carview_news_genre_all)));
        device.follow();
        assertFalse(Start.texts(top).toString(), Start.texts(top).contains(top.getString(R.string.not_found_list)));

        // Only the rows the news list has currently laid out are searched. An article scrolled out
        // of view is not found and ends in the AssertionError.
        for (int i = 0; i < news.getChildCount(); i++) {
            View row = news.getChildAt(i);
            // The match is a substring search on the row's joined texts, so a longer title that
            // contains this one also matches.
            if (texts(row).contains(title)) {
                news.performItemClick(row, news.getPositionForView(row), 0);
                return device.follow();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Joins the text of every TextView below the view, depth first, with a newline after each
     * child of a group. A view that is neither a TextView nor a group gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) all.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /**
     * Looks at the activity's fragments and at one level of their child fragments; fragments
     * nested deeper are not seen.
     */
    static boolean shows(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return true;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return true;
        }
        return false;
    }
}
