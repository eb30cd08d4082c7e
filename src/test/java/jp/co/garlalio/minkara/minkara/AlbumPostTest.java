/*
 * Robolectric tests of posting and editing albums, checked through the rows the stub server
 * stores. The main test writes the title and comment through the shared comment screen using
 * write, picks two generated photos through the gallery, posts, confirms, and checks the stored
 * post and its photo rows. The second test calls AlbumPostService.cancelUploading first and then
 * runs the whole first test, so an earlier cancel must not stop a later album from being
 * published. The third test opens an existing album's edit form by its URL and checks that saving
 * keeps its two switches as stored.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.service.AlbumPostService;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Create an album from the post menu; its title and comment are written on the comment
 * screen, then two photos from the gallery are posted, and the album is published with both.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPostTest {

    @Test
    public void anAlbumWithTitleCommentAndTwoPhotosIsPublished() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // Granted before the gallery step, which reads images from the device.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.image_btn_post_album).performClick();
        Start.settle();

        write(device, menu, R.id.album_post_layout_title, "春のオフ会");
        write(device, menu, R.id.album_post_layout_comment, "湖のほとりに12台集まりました。");
        assertEquals("春のオフ会", ((TextView) menu.findViewById(R.id.album_post_edit_txt_title)).getText().toString());

        // the photos: the album is saved as a draft, then the gallery hands back two photos
        menu.findViewById(R.id.album_post_layout_image).performClick();
        Activity photos = device.follow();
        AdapterView<?> grid = photos.findViewById(R.id.album_photo_post_grid);
        // Item 0 of the photo grid opens the gallery, as the next assertion confirms.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Activity gallery = device.follow();
        assertEquals(GalleryActivity.class, gallery.getClass());
        // Answers the gallery the way a picker would, by setting its result and finishing it; the
        // two 240 by 180 images are files that device.photo writes.
        gallery.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(GalleryActivity.IMAGE_LIST_RESULT, new ArrayList<>(Arrays.asList(
                Uri.fromFile(device.photo("lake.png", 240, 180)), Uri.fromFile(device.photo("cars.png", 240, 180))))));
        gallery.finish();
        assertEquals(photos, device.follow());
        // 3 means the entry at position 0 plus the two photos the gallery returned.
        assertEquals(3, grid.getAdapter().getCount());

        // posted: the photos are uploaded in the background, then the album is published
        photos.findViewById(R.id.album_photo_post_button_post).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.follow();

        Map<String, Object> album = null;
        // The loop does not stop at a match, so the last row with this title is the one checked.
        for (Map<String, Object> p : StubServer.rows("posts")) if ("春のオフ会".equals(p.get("title"))) album = p;
        assertNotNull(album);
        assertEquals("album", album.get("kind"));
        assertEquals("湖のほとりに12台集まりました。", album.get("text"));
        // 1001 is the logged-in member's user id, the same one that appears in the edit URL of the
        // third test.
        assertEquals(1001L, ((Number) album.get("userid")).longValue());
        assertEquals("0", album.get("isdraft"));
        assertEquals("2", album.get("photocount"));
        int stored = 0;
        for (Map<String, Object> p : StubServer.rows("albumphotos")) {
            if (String.valueOf(album.get("id")).equals(p.get("albumid")) && String.valueOf(p.get("image")).startsWith("https://")) stored++;
        }
        assertEquals(2, stored);
    }

    @Test
    public void anAlbumIsPublishedAfterAnEarlierUploadWasCancelled() throws Exception {
        // the member cancelled an earlier album's upload
        AlbumPostService.cancelUploading();
        // Uses the whole first test as its body, so both tests make the same assertions.
        anAlbumWithTitleCommentAndTwoPhotosIsPublished();
    }

    /** Opens the comment screen from the row, writes the text and saves it back. */
    private static void write(Start device, Activity menu, int row, String text) throws Exception {
        menu.findViewById(row).performClick();
        Activity comment = device.follow();
        ((EditText) comment.findViewById(R.id.common_coment_edittext)).setText(text);
        comment.findViewById(R.id.common_comment_btn_post).performClick();
        // Saving the comment must return to the post menu; the assertion fails if the comment
        // screen stays open.
        assertEquals(menu, device.follow());
    }

    @Test
    public void anAlbumsEditFormShowsItsStoredSwitchesAndKeepsThem() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // the member's album whose photo map is off
        Activity edit = device.open("https://minkara.garlalio.co.jp/userid/1001/album/1304/edit.aspx");
        assertEquals("キャンプ場の朝", ((TextView) edit.findViewById(R.id.album_post_edit_txt_title)).getText().toString());
        assertTrue(((CheckedTextView) edit.findViewById(R.id.album_post_checkedTxt_exif)).isChecked());
        assertFalse(((CheckedTextView) edit.findViewById(R.id.album_post_checkedTxt_map)).isChecked());

        edit.findViewById(R.id.album_post_button_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();
        Map<String, Object> album = StubServer.rows("posts").stream().filter(p -> "キャンプ場の朝".equals(p.get("title"))).findFirst().orElseThrow();
        // Saving without touching the switches must write them back as they were: "1" for camera
        // info and "0" for the map.
        assertEquals("1", album.get("showcamerainfo"));
        assertEquals("0", album.get("showphotomap"));
    }
}
