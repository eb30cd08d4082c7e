/*
 * Robolectric test of the account settings screen, opened from the side menu, checked against the
 * rows the stub server stores. The main test changes switches and the comment scope, saves, then
 * changes the mail address and the password. It first tries a wrong current password, which must
 * leave the stored password as it was, and ends by reading the URL the withdrawal item starts. A
 * second test checks that a blank mail address is refused. The helpers read a view's checked state
 * or text and find the member's row by the value "1302".
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account settings from the side menu: the privacy and mail switches as stored, changed and saved;
 * a new mail address and a new password stored on the ID server; the withdrawal page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AccountSettingTest {

    @Test
    public void switchesMailAddressAndPasswordAreChangedOnTheServer() throws Exception {
        Start device = new Start();
        // The launch string pairs the login mail and the password; both appear again below as the
        // stored values in the member's row.
        Activity top = device.launch("saburo@mail.example:saburo1234");
        Activity setting = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);

        // the switches as stored for the member
        assertFalse(checked(setting, R.id.setting_checkedtxt_footmark));
        assertTrue(checked(setting, R.id.setting_approval));
        assertTrue(checked(setting, R.id.setting_checkedtxt_teikibin));
        assertEquals(setting.getString(R.string.setting_comment_mutual), text(setting, R.id.setting_comment_text));
        // the choice offered for that scope reads as it does once saved
        assertEquals(setting.getString(R.string.setting_comment_mutual), setting.getResources().getStringArray(R.array.comment_array)[1]);
        setting.findViewById(R.id.setting_checkedtxt_footmark).performClick();
        setting.findViewById(R.id.setting_approval).performClick();
        setting.findViewById(R.id.setting_comment_area).performClick();
        // Chooses the third entry in the comment scope dialog; after the save the profile stores
        // commenttype "0", so the dialog position and the stored code differ.
        Start.chooseInDialog(2);
        setting.findViewById(R.id.setting_btn_post).performClick();
        Start.settle();
        // Saving asks for confirmation first; choice 0 confirms it, and only then do the toast and
        // the stored profile change.
        Start.chooseInDialog(0);
        assertEquals(setting.getString(R.string.common_wait_replication_setting), ShadowToast.getTextOfLatestToast());
        Map<String, Object> profile = row("profiles", "userid");
        // Footmark started off and was clicked once, so it is "1"; approval started on and was
        // clicked, so it is "0"; weekly mail was not touched and stays "1".
        assertEquals("1", profile.get("isfootstamp"));
        assertEquals("0", profile.get("needapproval"));
        assertEquals("1", profile.get("weeklymailon"));
        assertEquals("0", profile.get("commenttype"));

        // a new mail address
        setting.findViewById(R.id.setting_txt_mailaddress).performClick();
        Activity mail = device.follow();
        assertEquals("saburo@mail.example", text(mail, R.id.setting_mailaddress_txt_current));
        ((EditText) mail.findViewById(R.id.setting_mailaddress_edittxt_closed)).setText("saburo.new@mail.example");
        mail.findViewById(R.id.setting_mailaddress_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        // After a successful change the mail screen closes and the settings screen is in front
        // again, showing the confirmation dialog.
        assertEquals(setting, device.follow());
        assertEquals(setting.getString(R.string.setting_mailaddress_changed),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals("saburo.new@mail.example", row("members", "id").get("mail"));

        // a new password
        setting.findViewById(R.id.setting_txt_password).performClick();
        Activity password = device.follow();
        // a wrong current password: the ID server refuses it, its message shows, nothing changes
        ((EditText) password.findViewById(R.id.setting_password_edittxt_current)).setText("saburo9999");
        ((EditText) password.findViewById(R.id.setting_password_edittxt_closed)).setText("drive2025");
        ((EditText) password.findViewById(R.id.setting_password_edittxt_confirm)).setText("drive2025");
        password.findViewById(R.id.setting_password_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        // A refused current password keeps the password screen in front; the next lines check the
        // server's message and that the stored password is unchanged.
        assertEquals(password, device.follow());
        assertEquals("現在のパスワードが正しくありません", ShadowToast.getTextOfLatestToast());
        assertEquals("saburo1234", row("members", "id").get("password"));
        ((EditText) password.findViewById(R.id.setting_password_edittxt_current)).setText("saburo1234");
        ((EditText) password.findViewById(R.id.setting_password_edittxt_closed)).setText("drive2025");
        ((EditText) password.findViewById(R.id.setting_password_edittxt_confirm)).setText("drive2025");
        password.findViewById(R.id.setting_password_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        // The correct current password returns to the settings screen and stores the new password.
        assertEquals(setting, device.follow());
        assertEquals(setting.getString(R.string.setting_password_changed), ShadowToast.getTextOfLatestToast());
        assertEquals("drive2025", row("members", "id").get("password"));

        // the withdrawal page of the ID site
        setting.findViewById(R.id.setting_txt_withdrawal).performClick();
        // peek leaves the intent in the queue; the URL may arrive as the intent data or as a
        // string extra, so either is accepted.
        Intent withdrawal = shadowOf(device.app).peekNextStartedActivity();
        String url = withdrawal.getDataString() != null ? withdrawal.getDataString() : withdrawal.getStringExtra("KEY_URL_STRING");
        assertEquals("https://id.service.example/members/only/withdrawal.aspx", url);
    }

    @Test
    public void aMailAddressOfSpacesIsRefused() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity setting = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);
        setting.findViewById(R.id.setting_txt_mailaddress).performClick();
        Activity mail = device.follow();
        ((EditText) mail.findViewById(R.id.setting_mailaddress_edittxt_closed)).setText("      ");
        mail.findViewById(R.id.setting_mailaddress_btn_post).performClick();
        Start.settle();
        assertEquals(mail.getString(R.string.validation_mailaddress), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Casts without checking, so a view of another type makes the test fail with
     * ClassCastException.
     */
    private static boolean checked(Activity a, int id) {
        return ((CheckedTextView) a.findViewById(id)).isChecked();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> row(String table, String key) throws Exception {
        // Compares the key column as text with "1302", the member's id under userid in profiles
        // and under id in members; orElseThrow fails the test when no row matches.
        return StoredRows.of(table).stream().filter(r -> "1302".equals(String.valueOf(r.get(key)))).findFirst().orElseThrow();
    }
}
