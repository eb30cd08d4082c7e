/*
 * Walks through the side menu's messages. The inbox, sent and trash lists are read as HTML from
 * one `WebView`, and links are followed by calling its client's `shouldOverrideUrlLoading`. Each
 * action taken from an opened message, such as reply, trash or restore, is followed by a toast
 * check and a check of the stub server's `messages` rows through `message(id)`. The top activity
 * is looked up again with `device.top()` after each step, since screens open and close in between.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.DetailNewTest;
import jp.co.garlalio.minkara.minkara.R;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Messages from the side menu: the inbox, a message read and answered (an empty answer refused),
 * then put in the trash; the sent messages; a message restored from the trash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessageTest {

    @Test
    public void aMessageIsReadAnsweredAndTrashedAndAnotherRestored() throws Exception {
        Start device = new Start();
        Activity top = device.launch("hanako@mail.example:hanako1234");
        Activity list = SideMenuTest.item(device, top, R.id.main_menu_layout_message);
        WebView web = list.findViewById(R.id.message_layout_webview);
        String inbox = NotifyListTest.html(web);
        // Each inbox entry reads as the title's link text followed by the sender's name.
        assertTrue(inbox, inbox.contains("オフ会のお知らせ</a> ケン") && inbox.contains("写真ありがとう</a> たろう"));
        // Trashed and sent messages must not show in the inbox.
        assertFalse(inbox, inbox.contains("古いお知らせ") || inbox.contains("パーツについて"));

        // read, answer, trash
        web.getWebViewClient().shouldOverrideUrlLoading(web, NotifyListTest.link(inbox, "オフ会のお知らせ"));
        Activity message = device.follow();
        assertTrue(DetailNewTest.page(message).contains("今度の日曜に湖畔のパーキングで集まりませんか？"));
        // Opening the message sets the `read` flag on its server row.
        assertEquals(true, message(301).get("read"));
        // a message shows its own footer only: no like / comment / share / clip buttons
        assertFalse(message.findViewById(R.id.detail_layout_footter4btn).isShown());
        assertFalse(message.findViewById(R.id.detail_layout_footer_float_button).isShown());
        // The right button of the two-button footer opens the reply form, prefilled with a "Re: "
        // title.
        message.findViewById(R.id.detail_footter2btn_btn_right).performClick();
        Activity form = device.follow();
        assertEquals("Re: オフ会のお知らせ", ((EditText) form.findViewById(R.id.message_send_title_edittext)).getText().toString());
        // an empty body is refused with the form's message
        int stored = StubServer.rows("messages").size();
        form.findViewById(R.id.message_send_btn_post).performClick();
        Start.settle();
        assertEquals(form.getString(R.string.validation_body), ShadowToast.getTextOfLatestToast());
        assertEquals(stored, StubServer.rows("messages").size());
        ((EditText) form.findViewById(R.id.message_send_body_edittext)).setText("参加します！");
        form.findViewById(R.id.message_send_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        message = device.follow();
        assertEquals(message.getString(R.string.common_wait_replication_message_send), ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = StubServer.rows("messages");
        // The reply is taken as the last row of the table.
        Map<String, Object> reply = rows.get(rows.size() - 1);
        assertEquals("参加します！", reply.get("text"));
        assertEquals("Re: オフ会のお知らせ", reply.get("title"));
        // `String.valueOf` compares the ids as text, whatever numeric type the row stores. 1003 is
        // the sender being answered, and 301 is the answered message.
        assertEquals("1003", String.valueOf(reply.get("to")));
        assertEquals("301", String.valueOf(reply.get("replyto")));
        // The left footer button moves the message to the trash.
        message.findViewById(R.id.detail_footter2btn_btn_left).performClick();
        device.follow();
        assertEquals(message.getString(R.string.common_wait_replication_message_trash), ShadowToast.getTextOfLatestToast());
        assertEquals(true, message(301).get("dustto"));
        // The list is read again from the same `WebView`, which now no longer shows the trashed
        // message.
        assertFalse(NotifyListTest.html(web).contains("オフ会のお知らせ"));

        device.top().findViewById(R.id.message_btn_menu_sent_complete).performClick();
        device.follow();
        String sent = NotifyListTest.html(web);
        assertTrue(sent, sent.contains("Re: オフ会のお知らせ</a> ケン") && sent.contains("パーツについて</a> ケン"));

        // the trash, and a message restored from it
        device.top().findViewById(R.id.message_btn_menu_trash).performClick();
        device.follow();
        String trash = NotifyListTest.html(web);
        assertTrue(trash, trash.contains("オフ会のお知らせ") && trash.contains("古いお知らせ"));
        web.getWebViewClient().shouldOverrideUrlLoading(web, NotifyListTest.link(trash, "古いお知らせ"));
        message = device.follow();
        // A message opened from the trash has a one-button footer, which restores it.
        message.findViewById(R.id.detail_footter1btn_btn).performClick();
        device.follow();
        assertEquals(message.getString(R.string.common_wait_replication_message_restore), ShadowToast.getTextOfLatestToast());
        assertEquals(false, message(304).get("dustto"));
        assertFalse(NotifyListTest.html(web).contains("古いお知らせ"));
    }

    static Map<String, Object> message(int id) {
        // An id matches with or without a trailing `.0`. `get()` throws `NoSuchElementException`
        // when no row has that id.
        return StubServer.rows("messages").stream().filter(n -> String.valueOf(n.get("id")).matches(id + "(\\.0)?")).findFirst().get();
    }
}
