package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.menu.MenuDrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The side menu of the home screen: the member's name and first car, and the unread counts the server counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SideMenuTest {

    @Test
    public void theMenuShowsTheMembersCarAndItsBadgeCounts() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        MenuDrawerLayout menu = open(device, top);
        // the drawer slides in as it is drawn, which the test does not do: its texts are read as laid out
        ViewGroup drawer = menu.findViewById(R.id.main_menu_drawer);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < drawer.getChildCount(); i++) texts(drawer.getChildAt(i), texts);
        System.out.println(texts);
        assertTrue(texts.toString(), texts.contains("たろう"));
        assertTrue(texts.toString(), texts.contains("白ルミナ"));
        // two unread comments on the member's posts, one unread message
        assertBadge(drawer, R.id.menu_txt_comment_cnt, "2");
        assertBadge(drawer, R.id.menu_txt_message_cnt, "1");
    }

    /** Opens the home screen's side menu with its button; returns the menu. */
    public static MenuDrawerLayout open(Start device, Activity top) throws Exception {
        View home = ((FragmentActivity) top).getSupportFragmentManager().findFragmentById(R.id.container).getView();
        home.findViewById(R.id.top_btn_menu).performClick();
        device.follow();
        return home.findViewById(R.id.drawer_layout);
    }

    /** Opens the home screen's side menu, taps its item of that id and follows what it starts; returns the screen then on top. */
    public static Activity item(Start device, Activity top, int item) throws Exception {
        open(device, top).findViewById(item).performClick();
        return device.follow();
    }

    private static void assertBadge(View menu, int id, String count) {
        TextView badge = menu.findViewById(id);
        for (View v = badge; v != menu; v = (View) v.getParent()) assertEquals(View.VISIBLE, v.getVisibility());
        assertEquals(count, badge.getText().toString());
    }

    /** The texts of the visible TextViews under the view, in view-tree order. */
    static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return into;
        if (view instanceof TextView && !((TextView) view).getText().toString().trim().isEmpty()) into.add(((TextView) view).getText().toString().trim());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts(((android.view.ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
