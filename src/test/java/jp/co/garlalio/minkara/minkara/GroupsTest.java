/*
 * Walks through groups as a member sees them. The side menu's group search lists the latest active
 * first and is narrowed by a keyword, a found group is joined and left from its page, the member's
 * own groups are listed with member counts, and a waiting applicant is approved from the member
 * list of a group this member runs. Results are checked both in the shown texts and in the stub
 * server's stored group rows. find and yes are also used by the other group tests, and members
 * reads a group's approved members as text.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Groups: the menu's group search narrowed by a keyword, a found group joined and left from its
 * page, the member's groups, and a waiting member approved from the member list of the group the
 * member runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupsTest {
    static final String SITE = DetailNewTest.SITE;

    @Test
    public void groupsAreFoundJoinedAndLeftListedAndTheirMembersApproved() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        // the side menu's group search lists the groups; a keyword narrows them
        Activity search = SideMenuTest.item(device, top, R.id.home_menu_group_search);
        List<String> texts = Start.texts(search);
        // the latest active first
        assertTrue(texts.toString(), texts.indexOf("週末ドライブ部") >= 0 && texts.indexOf("週末ドライブ部") < texts.indexOf("ツバメ整備研究会"));
        assertFalse(texts.toString(), texts.contains("[  ]"));
        search.findViewById(R.id.search_text).performClick();
        Activity settings = device.follow();
        ((EditText) settings.findViewById(R.id.search_keyword_edittext)).setText("湾岸");
        settings.findViewById(R.id.search_condition_setting_done_btn).performClick();
        // Finishing the settings returns to the same search activity, which then lists the
        // matching group and no longer lists ツバメ整備研究会.
        assertEquals(search, device.follow());
        texts = Start.texts(search);
        assertTrue(texts.toString(), texts.contains("湾岸ナイトクルーズ") && texts.contains("1人"));
        assertFalse(texts.toString(), texts.contains("ツバメ整備研究会"));

        // the group's page: join, then leave
        click(search, "湾岸ナイトクルーズ");
        Activity page = device.follow();
        assertTrue(DetailNewTest.page(page), DetailNewTest.page(page).contains("夜の湾岸をゆっくり流す会です。"));
        Button join = page.findViewById(R.id.detail_footter1btn_btn);
        assertEquals(page.getString(R.string.join_group), join.getText().toString());
        join.performClick();
        yes();
        // Group 3 is the group found by the keyword, and 1001 is this member's id in its stored
        // members.
        assertTrue(members(3).contains("1001"));
        assertEquals(page.getString(R.string.leave_group), join.getText().toString());
        join.performClick();
        yes();
        assertFalse(members(3).contains("1001"));
        assertEquals(page.getString(R.string.join_group), join.getText().toString());

        // the member's groups
        Activity mine = device.open(SITE + "userid/1001/group/");
        texts = Start.texts(mine);
        assertTrue(texts.toString(), texts.contains("ルミナオーナーズ(2)") && texts.contains("ツバメ整備研究会(2)") && texts.contains("週末ドライブ部(2)"));
        assertFalse(texts.toString(), texts.contains("湾岸ナイトクルーズ(1)"));

        // the member list of the group the member runs, from its page: a waiting member is approved
        click(mine, "ツバメ整備研究会(2)");
        page = device.follow();
        Matcher list = Pattern.compile("href=\"([^\"]+/memberlist/)\"").matcher(DetailNewTest.page(page));
        assertTrue(list.find());
        WebView web = page.findViewById(R.id.detail_layout_webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, list.group(1));
        Activity memberList = device.follow();
        texts = Start.texts(memberList);
        // The waiting label is the name, a full-width space, and the approval resource text in
        // brackets, which is how the list shows a member not yet approved.
        String waiting = "はなこ　[" + page.getString(R.string.common_waiting_approval) + "]";
        assertTrue(texts.toString(), texts.contains("ケン") && texts.contains(waiting));
        // The text view's direct parent is taken as the row, so its edit button must sit in that
        // same parent.
        View row = (View) find(memberList.getWindow().getDecorView(), waiting).getParent();
        row.findViewById(R.id.group_member_list_row_button_edit).performClick();
        Activity edit = device.follow();
        edit.findViewById(R.id.btn_execute).performClick();
        assertEquals(memberList, device.follow());
        // the row shows the member approved
        assertTrue(Start.texts(memberList).toString(), Start.texts(memberList).contains("はなこ"));
        assertTrue(members(4).contains("1002"));
        // An empty waiting list prints as [], so this checks that approving left no one waiting in
        // group 4.
        assertTrue(StubServer.rows("groups").stream().filter(g -> "4".equals(String.valueOf(g.get("id")))).findFirst().get()
                .get("waiting").toString().equals("[]"));
    }

    /** The approved members of a stored group, as text. */
    static String members(int group) {
        for (Map<String, Object> g : StubServer.rows("groups")) {
            if (String.valueOf(group).equals(String.valueOf(g.get("id")))) return String.valueOf(g.get("members"));
        }
        // Returns null when no stored group has that id; a group without a members entry gives the
        // text null.
        return null;
    }

    /** Answers the confirmation dialog shown last with yes. */
    static void yes() {
        // Settles first so that the dialog opened by the previous click is the latest one before
        // its positive button is pressed.
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
    }

    /** Clicks the list row that shows the text. */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        // With no listener the row belongs to an AdapterView, so the click goes through
        // performItemClick with the row's position and item id, which is what the list's item
        // listener receives.
        if (!v.hasOnClickListeners()) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int i = list.getPositionForView(v);
            list.performItemClick(v, i, list.getItemIdAtPosition(i));
        } else {
            v.performClick();
        }
        Start.settle();
    }

    static View find(View view, String text) {
        // Any view that is not VISIBLE is skipped together with its whole subtree, so hidden rows
        // cannot match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Text is trimmed before the exact comparison, so spaces around a label do not stop a
        // match; the first match in depth-first child order is returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
