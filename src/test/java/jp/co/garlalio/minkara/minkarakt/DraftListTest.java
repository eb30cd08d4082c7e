package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Drafts: from the side menu, the member's blog and parts-review drafts listed (newest first), one of each deleted, one of each opened in its form (the blog draft kept on the way back). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DraftListTest {

    @Test
    public void blogAndPartsReviewDraftsAreListedDeletedAndOpened() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity drafts = SideMenuTest.item(device, top, R.id.main_menu_layout_draft);
        List<String> titles = titles(drafts);
        assertTrue(titles.toString(), titles.containsAll(List.of("新しいタイヤの感想", "紅葉ドライブの下書き"))
                && titles.indexOf("ミツボシ工業 / ジャンプパック ミニ") < titles.indexOf("カゼノ / シートカバー"));

        // delete mode: a blog draft and a parts-review draft, each confirmed
        drafts.findViewById(R.id.draft_list_btn_change_mode).performClick();
        for (String title : new String[]{"紅葉ドライブの下書き", "カゼノ / シートカバー"}) {
            row(drafts, title).findViewById(R.id.draft_list_row_btn_delete).performClick();
            Start.settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.settle();
            assertFalse(titles(drafts).contains(title));
        }
        assertFalse(StubServer.rows("posts").stream().anyMatch(p -> "2191".equals(String.valueOf(p.get("id")))));
        assertFalse(StubServer.rows("drafts").stream().anyMatch(d -> "2181".equals(String.valueOf(d.get("id")))));
        drafts.findViewById(R.id.draft_list_btn_change_mode).performClick();

        // the other blog draft opens in the blog form; kept as a draft on the way back, the list is loaded again, once
        tap(drafts, "新しいタイヤの感想");
        Activity form = device.follow();
        assertTrue(Start.texts(form).toString(), Start.texts(form).contains("新しいタイヤの感想"));
        form.onBackPressed();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();
        titles = titles(drafts);
        assertEquals(titles.toString(), 1, titles.stream().filter("ミツボシ工業 / ジャンプパック ミニ"::equals).count());

        // a parts-review draft opens in the review form
        tap(drafts, "ミツボシ工業 / ジャンプパック ミニ");
        assertEquals(ReviewActivity.class, device.follow().getClass());
    }

    private static List<String> titles(Activity a) {
        ListView list = a.findViewById(R.id.draft_list_listview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.draft_list_row_txt_title)).getText().toString());
        }
        return titles;
    }

    /** The row of the draft with the title, as the list shows it. */
    private static View row(Activity a, String title) {
        ListView list = a.findViewById(R.id.draft_list_listview);
        return list.getAdapter().getView(titles(a).indexOf(title), null, list);
    }

    private static void tap(Activity a, String title) {
        ListView list = a.findViewById(R.id.draft_list_listview);
        int i = titles(a).indexOf(title);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
        Start.settle();
    }
}
