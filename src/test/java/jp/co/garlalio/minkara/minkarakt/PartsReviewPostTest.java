/*
 * Posts parts reviews through the post menu's parts form and checks the stub server's posts table.
 * One test fills the form through four picker levels, text and rating, then finds the stored row.
 * Another sends an empty form and expects both validation messages with nothing stored. The third
 * sets a parts-draft id in preferences, answers the dialog that car selection then shows, and
 * picks the second car. form gets the form fragment from the activity's container, and pick taps a
 * picker row by name; both are package-visible for other tests.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.databinding.ActivityPartsReviewHeaderBinding;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PostPartsReviewFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Posting a parts review from the post menu: car from the server, the parts pickers, text, rating; the server stores it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PartsReviewPostTest {

    @Test
    public void aReviewOfAPartPickedFromTheListsIsPostedAndStored() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        PostPartsReviewFragment form = form(review);
        // Before any choice, the form already holds car 5001.
        assertEquals(5001, (int) form.viewModel.getUserCarId());

        // the parts pickers: large and small category (the app's master), maker and part (the server's)
        View header = form.binding.recyclerView.getChildAt(0);
        // The header's first Button opens the parts picker.
        Start.first(header, Button.class).performClick();
        FragmentActivity picker = (FragmentActivity) device.follow();
        ListView list = picker.findViewById(R.id.parts_category_list_listview);
        // The same ListView reference serves all four levels, so the picker refills it in place.
        // follow runs after each pick, and the last pick returns to the form.
        for (String name : new String[]{"電装系", "ジャンプスターター", "ヒカリ電装", "パワーブースター PB-24"}) {
            pick(list, name);
            device.follow();
        }
        assertEquals(review, device.top());
        assertEquals("パワーブースター PB-24", form.viewModel.getPartsName().get());
        assertEquals("ヒカリ電装", form.viewModel.getMakerName().get());

        // text and rating, then the toolbar's post action
        Start.first(header, EditText.class).setText("真冬の朝でも一発で始動できました。");
        ActivityPartsReviewHeaderBinding headerBinding = DataBindingUtil.getBinding(header);
        headerBinding.ratingBar.setRating(4);
        // Menu.FIRST is the toolbar item that sends the review.
        shadowOf(review).clickMenuItem(Menu.FIRST);
        device.follow();

        Map<String, Object> post = null;
        // The last matching row is kept, so if several posts share this title, the one latest in
        // the table is checked.
        for (Map<String, Object> p : StubServer.rows("posts")) {
            if ("parts".equals(p.get("kind")) && "パワーブースター PB-24".equals(p.get("title"))) post = p;
        }
        assertNotNull(post);
        assertEquals("真冬の朝でも一発で始動できました。", post.get("text"));
        assertEquals("1001", String.valueOf(post.get("userid")));
        assertEquals("5001", String.valueOf(post.get("carid")));
        assertEquals("ヒカリ電装", post.get("makername"));
        assertEquals("843", String.valueOf(post.get("categoryid")));
        // The rating is compared as a Long, so a stored Integer 4 would not equal 4L.
        assertEquals(4L, post.get("rating"));
    }

    @Test
    public void aReviewWithoutPartOrTextIsRefusedWithTheFormsMessages() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        int stored = StubServer.rows("posts").size();

        // Sends the empty form. The refusal dialog's message is the parts and review validation
        // strings joined by a newline, in that order.
        shadowOf(review).clickMenuItem(Menu.FIRST);
        device.follow();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(review.getString(R.string.validation_parts) + "\n" + review.getString(R.string.validation_review),
                ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // The form stays on top and the posts table keeps its size.
        assertEquals(review, device.top());
        assertEquals(stored, StubServer.rows("posts").size());
    }

    @Test
    public void aCarIsChosenAfterYesToTheBackupPromptOfAnOldPartsDraft() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // the pointer to a parts draft that an earlier version of the app saved
        PrefUtils.setAutoSavePartsDraftId(device.app, 7);
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        device.follow().findViewById(R.id.btn_post_parts).performClick();
        ReviewActivity review = (ReviewActivity) device.follow();
        form(review).onClickCarSelect();
        Activity cars = device.follow();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        ListView list = cars.findViewById(R.id.beloved_car_list_listview);
        // Two cars are listed, and position 1, the second, must set car 5002 on the form.
        assertEquals(2, list.getCount());
        list.performItemClick(null, 1, 1);
        assertEquals(review, device.follow());
        assertEquals(5002, (int) form(review).viewModel.getUserCarId());
    }

    static PostPartsReviewFragment form(ReviewActivity review) {
        // The form fragment sits in the R.id.fragmentLayout container, and any other fragment
        // there would fail the cast.
        return (PostPartsReviewFragment) review.getSupportFragmentManager().findFragmentById(R.id.fragmentLayout);
    }

    /** Taps the row of the picker's list that shows the name. */
    static void pick(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            PartsCategoryBean b = (PartsCategoryBean) list.getItemAtPosition(i);
            // A row matches by item name, maker name, or either category name, so one helper
            // serves every picker level. The first match in list order is clicked.
            if (name.equals(b.getItemName()) || name.equals(b.getMakerName()) || name.equals(b.getCategorysName())
                    || name.equals(b.getCategorylName())) {
                // performItemClick gets a null view and uses i as both position and id.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // Fails with the name when no adapter item matches it.
        throw new AssertionError("no row " + name);
    }
}
