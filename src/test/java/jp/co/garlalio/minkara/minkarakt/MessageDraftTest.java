/*
 * Uses the side menu's drafts list to send one draft and delete another. The row found by title is
 * opened, its body edited and posted, and then the server's row must hold the new text with the
 * draft flag cleared. That title must also be gone from the list. In change mode another row's
 * delete button and the confirming dialog remove that draft's row from the server table. `row`
 * finds a list position by the text a visible row shows.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.R;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Message drafts in the side menu's drafts: one opened, finished and sent, another deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MessageDraftTest {

    @Test
    public void aDraftIsSentAndAnotherDeleted() throws Exception {
        Start device = new Start();
        Activity top = device.launch("hanako@mail.example:hanako1234");
        Activity drafts = SideMenuTest.item(device, top, R.id.main_menu_layout_draft);
        ListView list = drafts.findViewById(R.id.draft_list_listview);
        // Passing a null view works here because only the position from `row` is used to pick the
        // draft.
        list.performItemClick(null, row(list, "ツーリング計画"), 0);
        Activity form = device.follow();
        EditText body = form.findViewById(R.id.message_send_body_edittext);
        assertEquals("ツーリング計画", ((EditText) form.findViewById(R.id.message_send_title_edittext)).getText().toString());
        assertEquals("四月の第二週はいかがでしょう。", body.getText().toString());
        body.setText("四月の第二週はいかがでしょう。土曜の朝に出発です。");
        form.findViewById(R.id.message_send_btn_post).performClick();
        Start.settle();
        // Picks the first choice of the dialog shown after posting.
        Start.chooseInDialog(0);
        drafts = device.follow();
        // Row 305 is the opened draft. Once sent, its draft flag is false and its text is the
        // edited body.
        assertEquals(false, MessageTest.message(305).get("draft"));
        assertEquals("四月の第二週はいかがでしょう。土曜の朝に出発です。", MessageTest.message(305).get("text"));
        list = drafts.findViewById(R.id.draft_list_listview);
        // -1 means no visible row shows the sent draft's title any more.
        assertEquals(-1, row(list, "ツーリング計画"));

        // Change mode shows each row's delete button, which the next steps tap.
        drafts.findViewById(R.id.draft_list_btn_change_mode).performClick();
        Start.settle();
        int position = row(list, "洗車のコツ");
        // `row` gives an adapter position, so the first visible position is subtracted to reach
        // the child view. For example, position 5 with first visible 3 is child 2.
        list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.draft_list_row_btn_delete).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertEquals(drafts.getString(R.string.common_deleted), ShadowToast.getTextOfLatestToast());
        // The pattern accepts both `306` and `306.0`, so the check holds whether the id is stored
        // as an integer or a floating-point number.
        assertFalse(StubServer.rows("messages").stream().anyMatch(m -> String.valueOf(m.get("id")).matches("306(\\.0)?")));
    }

    /** The position of the list's row that shows the text, or -1. */
    private static int row(ListView list, String text) {
        // Only rows laid out as children are searched, so a row scrolled off screen yields -1.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SideMenuTest.texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getFirstVisiblePosition() + i;
        }
        return -1;
    }
}
