/*
 * Opens the notification settings through the side menu and the settings screen and checks two
 * kinds' check marks against what the server stores. It flips both, saves, and reads the stub
 * server's notifysettings table. item finds a kind's check view by its visible text, and valid
 * turns user 1001's stored row for a kind into 0 or 1.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckedTextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Notification settings from the side menu's settings: each kind shown as stored, two changed and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NotifySettingTest {

    @Test
    public void theKindsAreShownAsStoredAndTheChangedOnesSaved() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity settings = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);
        settings.findViewById(R.id.setting_txt_push_link).performClick();
        Activity notify = device.follow();
        // Prints the screen's texts to the test output, which helps when an item lookup fails.
        System.out.println(Start.texts(notify));
        assertTrue(item(notify, "コメントがついたとき").isChecked());
        assertFalse(item(notify, "クルマ定期便").isChecked());

        // Each click toggles its row: the comment kind goes from checked to unchecked, and the
        // クルマ定期便 kind from unchecked to checked.
        item(notify, "コメントがついたとき").performClick();
        item(notify, "クルマ定期便").performClick();
        notify.findViewById(R.id.setting_btn_post).performClick();
        Start.settle();
        // Picks the first entry of the dialog that follows the save button before the server table
        // is read.
        Start.chooseInDialog(0);
        // Expected after saving: comment off (0) and teikibin on (1). like was never touched, so
        // it is still on, either from a stored 1 or from having no row.
        assertEquals(0, valid("comment"));
        assertEquals(1, valid("teikibin"));
        assertEquals(1, valid("like"));
    }

    private static CheckedTextView item(Activity a, String name) {
        android.view.ViewGroup rows = a.findViewById(R.id.notify_setting_received_data_layout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckedTextView item = rows.getChildAt(i).findViewById(R.id.setting_checked_text_view_item);
            // isShown skips hidden rows, so a hidden row with the same text is never returned.
            // contentEquals compares with the CharSequence directly.
            if (item.isShown() && name.contentEquals(item.getText())) return item;
        }
        // The failure lists every text on the screen, which shows the names actually offered.
        throw new AssertionError("no setting " + name + " in " + Start.texts(a));
    }

    /** Whether taro gets the kind of notification, as the server stores it (on unless stored off). */
    private static int valid(String type) {
        // Ids and flags may come back as doubles, so .0 is stripped: 1001.0 becomes "1001" and 0.0
        // becomes "0" before parsing.
        for (Map<String, Object> s : StubServer.rows("notifysettings")) {
            if ("1001".equals(String.valueOf(s.get("userid")).replace(".0", "")) && type.equals(s.get("type"))) {
                return Integer.parseInt(String.valueOf(s.get("valid")).replace(".0", ""));
            }
        }
        // A kind with no stored row for the member counts as on.
        return 1;
    }
}
