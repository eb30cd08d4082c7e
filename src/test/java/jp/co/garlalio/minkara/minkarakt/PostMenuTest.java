package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.garlalio.minkara.minkara.NewPostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.PostContentTypeFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The post menu (the post button; the side menu's "Post") starts each kind of post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PostMenuTest {

    @Test
    public void thePostMenuStartsThePostScreensOfEachKind() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        FragmentActivity top = (FragmentActivity) device.top();
        top.findViewById(R.id.bottom_navi_post).performClick();
        PostMenuActivity menu = (PostMenuActivity) device.follow();

        // parts: the review form opens on the member's main car, read from the server
        menu.findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        assertTrue(Start.texts(review).toString(), Start.texts(review).stream().anyMatch(t -> t.contains("ルミナ")));
        review.finish();
        assertEquals(menu, device.follow());

        // others: the list of the other kinds comes up; its "edit and delete" item pushes the list of my post kinds
        menu.findViewById(R.id.post_menu_others_btn).performClick();
        device.follow();
        assertTrue(Start.texts(menu).contains("戻る ▼"));
        ListView others = menu.findViewById(R.id.post_menu_other_items_listview);
        assertEquals(View.VISIBLE, others.getVisibility());
        others.performItemClick(null, 6, 6);
        device.follow();
        assertEquals(PostContentTypeFragment.class, fragment(menu).getClass());
        menu.finish();
        device.follow();

        // the side menu's "Post": the list of kinds; its parts row opens the review form
        device.top().findViewById(R.id.main_menu_layout_post).performClick();
        FragmentActivity kinds = (FragmentActivity) device.follow();
        assertTrue(kinds.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NewPostContentTypeFragment);
        ListView list = kinds.findViewById(R.id.contenttype_list_listview);
        for (int i = 0; i < list.getCount(); i++) {
            if (((PostContentTypeFragment.ContentTypeItem) list.getItemAtPosition(i)).getText().equals(kinds.getString(R.string.common_parts))) {
                list.performItemClick(null, i, i);
                break;
            }
        }
        assertEquals(ReviewActivity.class, device.follow().getClass());
    }

    @Test
    public void withoutLoginThePhotoRowOffersCameraOrGallery() throws Exception {
        Start device = new Start();
        device.launch("");
        PostMenuActivity menu = (PostMenuActivity) device.run(new Intent(device.app, PostMenuActivity.class));
        // the photo row, like its icon, offers the photo's source; the menu stays
        menu.findViewById(R.id.btn_post_photo).performClick();
        Start.settle();
        assertFalse(menu.isFinishing());
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(choices.isShowing());
        assertEquals(menu.getResources().getStringArray(R.array.main_array_to_picture).length, choices.getListView().getCount());
    }

    @Test
    public void aPermissionPromptThatTheDeviceRebuildsOnRotationAsksForNoPermission() throws Exception {
        Start device = new Start();
        device.launch("");
        device.run(new Intent(device.app, PostMenuActivity.class));
        // the photo row, "from the gallery": the storage permission is asked for
        device.top().findViewById(R.id.btn_post_photo).performClick();
        Start.settle();
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Start.settle();
        Intent asked = Shadows.shadowOf(device.top()).getNextStartedActivityForResult().intent;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        // the device turns while the system asks; the rebuilt screen asks for nothing it no longer knows
        device.stack.get(device.stack.size() - 1).recreate();
        Start.settle();
        assertNull(Shadows.shadowOf(device.top()).getNextStartedActivityForResult());
    }

    private static Fragment fragment(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.post_fragment_container);
    }
}
