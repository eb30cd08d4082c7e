/*
 * Edits the profile of a seeded member, opened from the side menu's settings. It first checks that
 * the editor shows the stored nickname, introduction, hobby and prefecture. It then changes the
 * nickname and introduction through the shared comment screen, the blood type through a choice
 * dialog, and the icon through the gallery and image editor, then posts. Afterwards the member's
 * rows in three server tables and the locally encrypted nickname must hold the new values. A fixed
 * screen size and native graphics let the 120×120 icon render.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Map;


import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil;
import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Edit my profile from the settings of the side menu: the stored profile shown, changes saved on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileEditTest {

    @Test
    public void theStoredProfileIsShownAndTheChangesAreSaved() throws Exception {
        Start device = new Start();
        // Only the media-images permission is granted, since the icon picker reads from the
        // gallery.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The photo is made before launch so it is already in the gallery when the picker opens.
        File photo = device.photo("me.png", 120, 120);
        Activity top = device.launch("jiro@mail.example:jiro1234");
        Activity setting = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);
        setting.findViewById(R.id.profile_btn_post).performClick();
        Activity edit = device.follow();
        assertEquals("じろう", text(edit, R.id.profile_edit_txt_self_nickname));
        assertEquals("ルミナで通勤しています。", text(edit, R.id.profile_edit_txt_self_introduction));
        assertEquals("ドライブ/キャンプ", text(edit, R.id.profile_edit_txt_hobby));
        assertEquals("長野県", text(edit, R.id.profile_edit_txt_current_prefectures));

        write(device, edit, R.id.profile_edit_txt_self_nickname, "ジロー");
        write(device, edit, R.id.profile_edit_txt_self_introduction, "週末は林道を走っています。");
        edit.findViewById(R.id.profile_edit_layout_blood_type).performClick();
        Start.settle();
        Start.chooseInDialog(3);
        // The expected label is read from the same array resource as the dialog, so index 3 is
        // checked without spelling out its text.
        String bloodType = edit.getResources().getStringArray(R.array.bloodtype_array)[3];
        assertEquals(bloodType, text(edit, R.id.profile_edit_txt_blood_type));
        // a new icon: a photo from the gallery, through the image editor
        edit.findViewById(R.id.profile_edit_icon).performClick();
        Activity icon = device.follow();
        icon.findViewById(R.id.photo_btn_add_from_gallery).performClick();
        Activity preview = device.follow();
        // pickPhoto must return to the icon screen before its post button sends the new image to
        // the editor.
        assertEquals(icon, device.pickPhoto(preview, photo));
        icon.findViewById(R.id.photo_btn_post).performClick();
        assertEquals(edit, device.follow());
        edit.findViewById(R.id.profile_edit_btn_post).performClick();
        Start.settle();
        // The first choice of the confirm dialog saves the profile.
        Start.chooseInDialog(0);
        device.follow();

        assertEquals(edit.getString(R.string.common_wait_replication_profile), ShadowToast.getTextOfLatestToast());
        // The editor may already be destroyed by the time this runs, so either state counts as
        // closed.
        assertTrue(edit.isFinishing() || edit.isDestroyed());
        assertEquals("ジロー", row("members", "id").get("nickname"));
        assertEquals("週末は林道を走っています。", row("introductions", "userid").get("text"));
        Map<String, Object> profile = row("profiles", "userid");
        // The chosen index 3 is what the server stores as the blood type.
        assertEquals("3", profile.get("bloodtype"));
        assertEquals("1 7", profile.get("hobby"));
        assertEquals("20", profile.get("regionid"));
        // The new icon was uploaded, and the profile keeps its address under the image host's
        // upload path.
        assertTrue(String.valueOf(profile.get("image")), String.valueOf(profile.get("image")).startsWith("https://cdn.images.example/upload/"));
        // the app now shows the new nickname as the member's
        assertEquals("ジロー", CryptoUtil.decryptString(device.app, "KEY_UH"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Map<String, Object> row(String table, String key) throws Exception {
        // Ids are compared as strings, so rows holding 1301 as a number or as text both match;
        // orElseThrow fails the test when the row is missing.
        return StoredRows.of(table).stream().filter(r -> "1301".equals(String.valueOf(r.get(key)))).findFirst().orElseThrow();
    }

    /** Opens the comment screen from the field, writes the text and saves it back. */
    private static void write(Start device, Activity edit, int field, String text) throws Exception {
        // The field's click opens the comment screen, which follow returns.
        edit.findViewById(field).performClick();
        Activity comment = device.follow();
        ((EditText) comment.findViewById(R.id.common_coment_edittext)).setText(text);
        comment.findViewById(R.id.common_comment_btn_post).performClick();
        // Saving must return to the same editor, otherwise later fields would be written on the
        // wrong screen.
        assertEquals(edit, device.follow());
    }
}
