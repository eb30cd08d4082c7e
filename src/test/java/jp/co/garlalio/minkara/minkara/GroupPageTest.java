/*
 * Checks a group's page as served: its HTML for the name, description, member count and owner, and
 * a thread link opened as a talk. A second group needs approval. The join button sends an
 * application, the member's id 1001 lands in the group's waiting list and not in its members, and
 * pressing the same button again takes the application back. The button's label is checked after
 * each step, and group reads the stored row.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RadioButton;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A group's page from its link: what the group is, its latest threads (one opened as the talk);
 * and a group whose owner approves who joins: the member applies, waits, and takes the
 * application back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupPageTest {

    @Test
    public void aGroupsPageShowsItsThreadsAndAnApplicationWaitsAndIsTakenBack() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        Activity page = device.open(DetailNewTest.SITE + "group/1/");
        String html = DetailNewTest.page(page);
        assertTrue(html, html.contains("ルミナオーナーズ") && html.contains("ルミナ乗りの集まりです。")
                && html.contains("<span id=\"memberscount\">2</span>") && html.contains("主宰人 たろう"));
        // the owner's own group: no join or leave
        assertFalse(page.findViewById(R.id.detail_layout_footter1btn).isShown());
        // Captures the href of the link whose text is the thread's title and whose path ends in
        // /bbs/1/l20/.
        Matcher thread = Pattern.compile("href=\"([^\"]+/bbs/1/l20/)\">オフ会の相談<").matcher(html);
        assertTrue(html, thread.find());
        WebView web = page.findViewById(R.id.detail_layout_webview);
        // Passing the link to the page's WebViewClient acts as a tap on it, so the next activity
        // followed is the talk.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, thread.group(1));
        Activity talk = device.follow();
        assertTrue(Start.texts(talk).toString(), Start.texts(talk).contains("河口湖はどうですか？"));
        talk.finish();
        device.follow();

        // a group that approves: the member applies and waits
        page = device.open(DetailNewTest.SITE + "group/5/");
        html = DetailNewTest.page(page);
        assertTrue(html, html.contains("ファルケ愛好会") && html.contains("主宰人 はなこ") && html.contains("参加には承認が必要です"));
        Button join = page.findViewById(R.id.detail_footter1btn_btn);
        assertEquals(page.getString(R.string.join_group), join.getText().toString());
        join.performClick();
        Start.settle();
        AlertDialog apply = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) apply.findViewById(R.id.radio_btn_center)).setChecked(true);
        apply.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        // Members and waiting are compared in their string form, so contains works whatever
        // collection type the row holds.
        assertTrue(group(5).get("waiting").toString().contains("1001"));
        assertFalse(group(5).get("members").toString().contains("1001"));
        assertEquals(page.getString(R.string.cancel_group_application), join.getText().toString());

        // the application taken back
        join.performClick();
        // The second press asks for confirmation; yes settles, answers it and settles again.
        GroupsTest.yes();
        assertFalse(group(5).get("waiting").toString().contains("1001"));
        assertEquals(page.getString(R.string.join_group), join.getText().toString());
    }

    static Map<String, Object> group(int id) {
        // Ids are compared as strings so that a numeric or text id matches; get throws if no group
        // has the id.
        return StubServer.rows("groups").stream().filter(g -> String.valueOf(id).equals(String.valueOf(g.get("id")))).findFirst().get();
    }
}
