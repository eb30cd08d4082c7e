/*
 * Checks that a logged-in member's settings screen opens the block list, that the list shows
 * blocked members newest first and leaves out a member who is not blocked, and that unblocking a
 * listed member from their garage page removes them from the list once it is shown again. Each tap
 * is followed by device.follow(), whose return value is taken as the screen now on top.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.databinding.GarageTopBlockingItemBinding;
import jp.co.garlalio.minkara.minkarakt.view.block.BlockListActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageTopBlockingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The block list: from the side menu's settings to the members the member blocks, newest first; one unblocked on his garage leaves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class BlockListTest {

    @Test
    public void theBlockedMembersAreListedFromTheSettings() throws Exception {
        Start device = new Start();
        // The account string given to launch logs this member in; the logged-out test in the clip
        // tests passes an empty one instead.
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity settings = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);
        settings.findViewById(R.id.setting_txt_block).performClick();
        Activity blocks = device.follow();
        assertEquals(BlockListActivity.class, blocks.getClass());
        List<String> texts = Start.texts(blocks);
        // indexOf returns -1 for a missing text, so the first half proves "れん" is present, and the
        // second half proves "れん" sits above "まこと", which is the newest-first order.
        assertTrue(texts.toString(), texts.indexOf("れん") >= 0 && texts.indexOf("れん") < texts.indexOf("まこと"));
        assertFalse(texts.toString(), texts.contains("はなこ"));

        // unblocked on the member's garage: back on the list, the member is gone from it
        assertTrue(Start.tap(blocks, "れん"));
        GarageActivity garage = (GarageActivity) device.follow();
        // The garage's blocking row belongs to a blocked member, so its button unblocks here.
        GarageTest.row(garage, GarageTopBlockingItem.class, GarageTopBlockingItemBinding.class).blockingItemBlockButton.performClick();
        Start.settle();
        // Finishing the garage and following returns to the still-open block list, which must be
        // read again below to see the change.
        garage.finish();
        device.follow();
        texts = Start.texts(blocks);
        assertTrue(texts.toString(), !texts.contains("れん") && texts.contains("まこと"));
    }
}
