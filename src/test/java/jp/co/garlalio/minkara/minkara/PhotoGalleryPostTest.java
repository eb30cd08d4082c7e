/*
 * Posts a photo for one of the member's cars by walking the post menu's other items, the car list,
 * the shared comment screen for the title, and the gallery through the photo preview into the
 * first slot. It then finds the stored row in the stub server's posts table and opens that post's
 * edit link to see the form reload its title. A fixed screen size and native graphics let the
 * views lay out and the picked image render.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.Map;

import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Post a photo of one of my cars from the post menu's other items, with a title and the picked photo's comment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhotoGalleryPostTest {

    @Test
    public void aPickedPhotoWithTitleAndCommentIsStoredForTheChosenCar() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // Both the newer media permission and the older storage ones are granted, with the camera,
        // so no permission prompt interrupts the picker.
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        device.follow();
        ListView others = menu.findViewById(R.id.post_menu_other_items_listview);
        // Position 1 of the other items shows the member's car list inside the same menu screen,
        // which is why the next lookup is on menu.
        others.performItemClick(null, 1, 1);
        Start.settle();

        // the member's two cars; the second is chosen
        ListView cars = menu.findViewById(R.id.beloved_car_list_listview);
        assertEquals(2, cars.getAdapter().getCount());
        // A real row view from the adapter is passed with the click; position 1 is the second car,
        // which the stored row later shows as carid 5002.
        cars.performItemClick(cars.getAdapter().getView(1, null, cars), 1, 1);
        Activity post = device.follow();

        // the title, through the comment screen
        post.findViewById(R.id.photo_gallery_post_layout_title).performClick();
        Activity title = device.follow();
        ((EditText) title.findViewById(R.id.common_coment_edittext)).setText("軽のある風景");
        title.findViewById(R.id.common_comment_btn_post).performClick();
        // The comment screen must close back to the post form, so follow returns the same
        // activity.
        assertEquals(post, device.follow());
        assertEquals("軽のある風景", ((TextView) post.findViewById(R.id.photo_gallery_post_txt_title)).getText().toString());

        // a photo from the device's gallery, through the editor, into the first slot, with its comment
        post.findViewById(R.id.photo_gallery_post_layout_image).performClick();
        Activity slots = device.follow();
        slots.findViewById(R.id.photo_gallery_btn_add_from_gallery).performClick();
        Activity preview = device.follow();
        assertEquals(PhotoPreviewActivity.class, preview.getClass());
        // pickPhoto runs the preview's editor with a 240×180 image and returns where it lands,
        // which must be the slot screen.
        assertEquals(slots, device.pickPhoto(preview, device.photo("picked.png", 240, 180)));
        // ViewPager pages are found by tag, tag 0 being the first slot, where the photo's comment
        // is typed.
        View page = ((ViewPager) slots.findViewById(R.id.photo_gallery_viewpager)).findViewWithTag(0);
        ((EditText) page.findViewById(R.id.photo_gallery_edit_txt_main)).setText("夕方の駐車場で。");
        slots.findViewById(R.id.photo_select_confirm_btn).performClick();
        assertEquals(post, device.follow());
        // Both counters read from the same format strings with 1, so one image and one comment
        // were carried back.
        assertEquals(post.getString(R.string.common_image_cnt, 1), ((TextView) post.findViewById(R.id.photo_gallery_post_txt_image)).getText().toString());
        assertEquals(post.getString(R.string.common_comment_cnt, 1), ((TextView) post.findViewById(R.id.photo_gallery_post_txt_comment)).getText().toString());

        post.findViewById(R.id.photo_gallery_post_btn_post).performClick();
        Start.settle();
        // The first choice of the confirm dialog sends the post.
        Start.chooseInDialog(0);
        device.follow();

        Map<String, Object> stored = null;
        // If several rows match, the last one is kept.
        for (Map<String, Object> p : StubServer.rows("posts")) if ("photo".equals(p.get("kind")) && "軽のある風景".equals(p.get("title"))) stored = p;
        assertNotNull(stored);
        assertEquals(5002L, ((Number) stored.get("carid")).longValue());
        assertEquals("夕方の駐車場で。", stored.get("text1"));
        // The uploaded image is stored as an https address, not a local path.
        assertTrue(String.valueOf(stored.get("image1")), String.valueOf(stored.get("image1")).startsWith("https://"));

        // its edit link opens the form with what was stored
        Activity edit = device.open("https://minkara.garlalio.co.jp/userid/1001/car/5002/" + stored.get("id") + "/photoedit.aspx");
        assertEquals("軽のある風景", ((TextView) edit.findViewById(R.id.photo_gallery_post_txt_title)).getText().toString());
    }
}
