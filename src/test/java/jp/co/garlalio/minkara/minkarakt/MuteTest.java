package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.AbsListView;

import androidx.appcompat.app.AlertDialog;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.mute.MuteManager;
import jp.co.garlalio.minkara.minkarakt.view.mute.MuteListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Muting a member from the menu of her post: she is in the mute list and her posts leave the stream; unmuted, she leaves the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MuteTest {
    static final String HANAKO_NOTE = "https://minkara.garlalio.co.jp/userid/1002/car/5003/6/note.aspx";

    @Test
    public void aMutedMemberIsListedAndHerPostsLeaveTheStream() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity note = device.open(HANAKO_NOTE);
        choose(device, note, R.string.detail_screen_menu_dialog_mute);

        Activity mutes = SideMenuTest.item(device, top, R.id.home_menu_mute_list);
        assertEquals(MuteListActivity.class, mutes.getClass());
        assertTrue(Start.texts(mutes).toString(), Start.texts(mutes).contains("はなこ"));
        mutes.finish();
        device.follow();

        // the stream of the members followed: the member's own posts, none of hers
        device.top().findViewById(R.id.bottom_navi_tab_stream).performClick();
        Activity stream = device.follow();
        AbsListView follow = stream.findViewById(R.id.streamFriendListView);
        assertTrue(StreamTest.shows(stream, follow, "洗車中"));
        assertFalse(StreamTest.shows(stream, follow, "海までドライブ"));

        // unmuted from the same menu: told, and gone from the mute list
        note = device.open(HANAKO_NOTE);
        choose(device, note, R.string.detail_screen_menu_dialog_cancel_mute);
        stream.finish();
        device.follow();
        mutes = SideMenuTest.item(device, top, R.id.home_menu_mute_list);
        assertEquals(MuteListActivity.class, mutes.getClass());
        assertFalse(Start.texts(mutes).contains("はなこ"));
    }

    @Test
    public void aMemberMutedTwiceLeavesTheOpenMuteListWhenUnmuted() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        // muted from two of her posts: the store keeps both entries
        MuteManager.INSTANCE.addMuteItem("1002", "はなこ");
        MuteManager.INSTANCE.addMuteItem("1002", "はなこ");
        Activity mutes = SideMenuTest.item(device, top, R.id.home_menu_mute_list);

        // unmuted from her note while the mute list stays open below it
        choose(device, device.open(HANAKO_NOTE), R.string.detail_screen_menu_dialog_cancel_mute);
        assertEquals(mutes, device.top());
        assertFalse(Start.texts(mutes).contains("はなこ"));
    }

    /** Chooses the item of the note's menu; asked, then told, the note's page closes. */
    private static void choose(Start device, Activity note, int item) throws Exception {
        Start.chooseInMenu(note, R.id.note_detail_menu, note.getString(item));
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.settle();
        }
        assertTrue(note.isFinishing());
        device.follow();
    }
}
