package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** My posts: from the side menu to the member's blog entries, newest first, and deleting one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPostListTest {

    @Test
    public void theMembersBlogEntriesAreListedAndOneIsDeleted() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        SideMenuTest.open(device, top).findViewById(R.id.main_menu_layout_my_post_list).performClick();
        Activity kinds = device.follow();
        tap(kinds, 0);
        Activity blogs = device.follow();
        List<String> texts = Start.texts(blogs);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.indexOf("キャンプに行ってきました") >= 0
                && texts.indexOf("キャンプに行ってきました") < texts.indexOf("軽で遠出してみた")
                && texts.indexOf("軽で遠出してみた") < texts.indexOf("オイル交換の記録"));

        // delete mode, then the entry, then yes
        blogs.findViewById(R.id.delete_mode_button).performClick();
        Start.settle();
        tap(blogs, row(blogs, "オイル交換の記録"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertFalse(Start.texts(blogs).contains("オイル交換の記録"));
        assertTrue(Start.texts(blogs).contains("軽で遠出してみた"));
        for (Map<String, Object> p : StubServer.rows("posts")) assertFalse(String.valueOf(p.get("id")).equals("2101") && "blog".equals(p.get("kind")));
    }

    /** The index in the activity's list of the row showing the text. */
    private static int row(Activity a, String text) {
        ListView list = a.findViewById(R.id.beloved_car_list_listview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SideMenuTest.texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getFirstVisiblePosition() + i;
        }
        throw new AssertionError(text + " not in the list");
    }

    private static void tap(Activity a, int position) {
        ListView list = findList(a.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        Start.settle();
    }

    private static ListView findList(android.view.View v) {
        if (v instanceof ListView && v.isShown()) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
