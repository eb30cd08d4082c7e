/*
 * Drives the clip tab. It checks the listing order, then adds a clip with a new folder and moves a
 * clip by its edit screen and by dragging. It also deletes a clip, renames a folder, and checks
 * that a logged-out visitor gets the registration screen. The screen is read as the texts it
 * shows, and the outcome is checked against the stub server's clips and clipcategories rows. The
 * private helpers find a row by the exact text it shows, climbing from that TextView up to its
 * ListView row.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.view.clipTab.ClipListTabSwitchFragment;
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.NewRegisterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The clip tab: the member's clips by folder; a clip added, moved to another folder, a clip deleted and a folder renamed; logged out, registration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ClipListTest {

    @Test
    public void clipsAreListedByFolderAddedMovedDeletedAndAFolderRenamed() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_tab_clip).performClick();
        Activity tab = device.follow();
        List<String> texts = Start.texts(tab);
        System.out.println(texts);
        // the clips in no folder first, newest first, then each folder under its name
        assertBefore(texts, "タイヤ交換", "峠道ドライブ", "ドライブ計画", "峠の道路情報", "整備の参考(非公開)", "ジャンプスターター");

        // a clip of a page of my own: title, address, and a new folder made from its edit screen
        tab.findViewById(R.id.detail_btn_add).performClick();
        Activity edit = device.follow();
        type(device, edit, R.id.clip_edit_title_area, "燃費のいい走り方");
        type(device, edit, R.id.clip_edit_url_area, "https://www.example.com/eco/");
        // The new folder is made from the edit screen, which then shows the new folder as the
        // clip's folder.
        edit.findViewById(R.id.clip_add_category_btn).performClick();
        Activity folder = device.follow();
        ((EditText) folder.findViewById(R.id.clip_category_name_edit)).setText("エコドライブ");
        folder.findViewById(R.id.clip_category_btn_post).performClick();
        device.follow();
        assertEquals("エコドライブ", ((TextView) edit.findViewById(R.id.clip_category_value)).getText().toString());
        edit.findViewById(R.id.clip_btn_post).performClick();
        device.follow();
        // the list's end, scrolled to
        android.widget.ListView list = (android.widget.ListView) row(tab, "タイヤ交換").getParent();
        list.setSelection(list.getCount() - 1);
        Start.settle();
        assertBefore(Start.texts(tab), "整備の参考(非公開)", "ジャンプスターター", "エコドライブ", "燃費のいい走り方");
        Map<String, Object> added = clip("燃費のいい走り方");
        assertEquals("https://www.example.com/eco/", added.get("url"));
        Map<String, Object> eco = StubServer.rows("clipcategories").stream().filter(x -> "エコドライブ".equals(x.get("name"))).findFirst().get();
        // Both ids go through String.valueOf, so a number and a string holding the same digits
        // compare equal.
        assertEquals(String.valueOf(eco.get("id")), String.valueOf(added.get("categoryid")));

        // in edit mode: a clip moved to the closed folder, through its edit screen
        tab.findViewById(R.id.editClipButton).performClick();
        Start.settle();
        tapRow(tab, "峠の道路情報");
        edit = device.follow();
        edit.findViewById(R.id.clip_edit_category_area).performClick();
        Start.settle();
        // Index 2 is the folder chosen in the dialog, and its id is checked to be 3002 below.
        Start.chooseInDialog(2);
        edit.findViewById(R.id.clip_btn_post).performClick();
        device.follow();
        assertBefore(Start.texts(tab), "ドライブ計画", "整備の参考(非公開)", "峠の道路情報", "エコドライブ");
        assertEquals("3002", String.valueOf(clip("峠の道路情報").get("categoryid")));

        // a clip dragged by its handle onto the other folder
        drag(tab, "燃費のいい走り方", "峠の道路情報");
        assertBefore(Start.texts(tab), "整備の参考(非公開)", "燃費のいい走り方", "エコドライブ");
        // Dropping the clip on a clip of the other folder moves it into that folder, id 3002.
        assertEquals("3002", String.valueOf(clip("燃費のいい走り方").get("categoryid")));

        // a clip deleted from its row
        row(tab, "夕焼けとファルケ").findViewById(R.id.clip_list_row_btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertFalse(Start.texts(tab).contains("夕焼けとファルケ"));
        // No clip row with content 7 remains for member 1001; both fields are compared as strings.
        assertTrue(StubServer.rows("clips").stream().noneMatch(x -> "7".equals(String.valueOf(x.get("contentid"))) && "1001".equals(String.valueOf(x.get("userid")))));

        // a folder renamed and opened from its header
        row(tab, "整備の参考(非公開)").findViewById(R.id.editCategoryButton).performClick();
        folder = device.follow();
        ((EditText) folder.findViewById(R.id.clip_category_name_edit)).setText("整備メモ");
        // The open-status toggle is flipped along with the rename.
        folder.findViewById(R.id.clip_category_openstatus_toggle).performClick();
        folder.findViewById(R.id.clip_category_btn_post).performClick();
        device.follow();
        assertBefore(Start.texts(tab), "整備メモ", "峠の道路情報");
    }

    @Test
    public void loggedOutTheClipTabOffersRegistration() throws Exception {
        Start device = new Start();
        // An empty account string leaves the app logged out.
        device.launch("");
        // the tutorial was seen on an earlier start
        PrefUtils.setIsFinishTutorial(device.app);
        // Started again after setting the tutorial flag, so the top screen opens instead of the
        // tutorial.
        Activity top = device.restart();
        top.findViewById(R.id.bottom_navi_tab_clip).performClick();
        FragmentActivity tab = (FragmentActivity) device.follow();
        Fragment clips = tab.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(ClipListTabSwitchFragment.class, clips.getClass());
        // The clip tab's switch fragment holds the registration fragment instead of a clip list.
        assertEquals(NewRegisterFragment.class, clips.getChildFragmentManager().findFragmentById(R.id.base_main_layout).getClass());
    }

    /** Opens a field's input screen from the clip's edit screen, types the text and posts it back. */
    private static void type(Start device, Activity edit, int area, String text) throws Exception {
        edit.findViewById(area).performClick();
        // The field opens its own input screen, and posting it returns to the edit screen with the
        // text set.
        Activity input = device.follow();
        ((EditText) input.findViewById(R.id.common_coment_edittext)).setText(text);
        input.findViewById(R.id.common_comment_btn_post).performClick();
        device.follow();
    }

    private static Map<String, Object> clip(String title) {
        // Returns the first stored clip with that title, or fails with an AssertionError naming
        // it.
        return StubServer.rows("clips").stream().filter(x -> title.equals(x.get("title"))).findFirst()
                .orElseThrow(() -> new AssertionError("no clip " + title));
    }

    private static void assertBefore(List<String> texts, String... inOrder) {
        // Each text must be present, and each must come after the one before it. indexOf takes
        // first occurrences, so with a duplicate text only its first place counts.
        for (int i = 0; i < inOrder.length; i++) {
            assertTrue(inOrder[i] + " in " + texts, texts.contains(inOrder[i]));
            if (i > 0) assertTrue(inOrder[i - 1] + " before " + inOrder[i] + " in " + texts, texts.indexOf(inOrder[i - 1]) < texts.indexOf(inOrder[i]));
        }
    }

    /** Drags the row that shows the text by its handle and drops it on the row that shows the other. */
    private static void drag(Activity a, String text, String onto) {
        View from = row(a, text);
        android.widget.ListView list = (android.widget.ListView) from.getParent();
        View handle = from.findViewById(R.id.listSortButton);
        // Adds the row's offset within the list to the handle's offset, giving the centre of the
        // handle in the list's coordinates; the drag keeps this x throughout.
        float x = from.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = from.getTop() + handle.getTop() + handle.getHeight() / 2f;
        View to = row(a, onto);
        // The drop point is the vertical centre of the target row.
        float toY = to.getTop() + to.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Sends a down on the handle, a move halfway, a move onto the target and an up there, so
        // the list sees a continuous drag.
        for (float[] e : new float[][]{{android.view.MotionEvent.ACTION_DOWN, y}, {android.view.MotionEvent.ACTION_MOVE, (y + toY) / 2},
                {android.view.MotionEvent.ACTION_MOVE, toY}, {android.view.MotionEvent.ACTION_UP, toY}}) {
            // Arguments are evaluated left to right, so each event's time is 50 ms after the
            // previous one.
            android.view.MotionEvent ev = android.view.MotionEvent.obtain(now, now += 50, (int) e[0], x, e[1], 0);
            list.dispatchTouchEvent(ev);
            ev.recycle();
        }
        Start.settle();
    }

    /** Taps the list row that shows the text. */
    private static void tapRow(Activity a, String text) {
        View row = row(a, text);
        android.widget.ListView list = (android.widget.ListView) row.getParent();
        // The position and the adapter's id for it are both passed on, as a real tap would pass
        // them.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Start.settle();
    }

    /** The list row that shows the text. */
    private static View row(Activity a, String text) {
        // The first shown TextView whose whole text equals the given text is taken. The search
        // then climbs until the view's parent is a ListView, so the returned view is the list row
        // itself.
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no row " + text);
        while (!(v.getParent() instanceof android.widget.ListView)) v = (View) v.getParent();
        return v;
    }

    private static View find(View v, String text) {
        // Only shown views match, so rows scrolled out of the list or on hidden screens are
        // skipped.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
