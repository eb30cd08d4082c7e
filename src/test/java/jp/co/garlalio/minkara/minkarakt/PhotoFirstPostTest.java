package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.PhotoPreviewActivity;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import jp.co.garlalio.minkara.minkarakt.view.picturepost.PicturePostListActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Photo-first posting: the post menu's photo item, a photo from the gallery through the editor,
 * then the photo handed to the parts review form, and a quick "what I'm doing" post with it.
 * (Drawn natively: the editor works on the photo's pixels.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFirstPostTest {

    @Test
    public void aPickedPhotoGoesToTheChosenFormOrIsPostedWithAShortText() throws Exception {
        Start device = new Start();
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_photo).performClick();
        device.follow();
        // "from the gallery"
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Activity preview = device.follow();
        assertEquals(PhotoPreviewActivity.class, preview.getClass());

        // the gallery (outside the app) answers with the photo; the editor opens on it
        PicturePostListActivity list = (PicturePostListActivity) device.pickPhoto(preview, device.photo("car.png", 200, 150));

        // handed to the parts review form as its main image
        RecyclerView kinds = list.findViewById(R.id.picture_post_list_other_item_list);
        kinds.getChildAt(1).performClick();
        Activity form = device.follow();
        assertEquals(ShadowToast.getTextOfLatestToast(), ReviewActivity.class, form.getClass());
        ReviewActivity review = (ReviewActivity) form;
        String mainImage = PartsReviewPostTest.form(review).viewModel.getMainImageUrl().get();
        assertTrue(mainImage, mainImage.startsWith("file:") && new File(Uri.parse(mainImage).getPath()).isFile());
        review.finish();
        assertEquals(list, device.follow());

        // a quick "what I'm doing" post with the photo
        ((EditText) list.findViewById(R.id.picture_post_list_what_doing_text)).setText("納車されました！");
        list.findViewById(R.id.picture_post_post_button).performClick();
        device.follow();
        assertTrue(list.isFinishing() || list.isDestroyed());
        Map<String, Object> post = null;
        for (Map<String, Object> p : StubServer.rows("posts")) {
            if ("nanisiteru".equals(p.get("kind")) && "納車されました！".equals(p.get("text"))) post = p;
        }
        assertNotNull(post);
        assertEquals("1001", String.valueOf(post.get("userid")));
        assertTrue(String.valueOf(post.get("image")), String.valueOf(post.get("image")).startsWith("https://cdn.images.example/upload/"));
    }
}
