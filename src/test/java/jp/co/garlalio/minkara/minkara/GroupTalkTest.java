package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.garlalio.minkara.minkara.databinding.GroupLatestTalksItemBinding;
import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.group.GroupLatestTalksActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * A group's board and talk: the menu's latest talks of the member's groups with a talk's notify
 * switch; a talk read, a comment liked, one posted, a photo posted and a comment deleted; a new
 * thread posted from the group's board. (Drawn natively: the photo editor works on the photo's pixels.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class GroupTalkTest {

    @Test
    public void talksAreReadLikedPostedDeletedAndTheirNotificationsSwitched() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");

        // the side menu's latest talks: the member's groups' threads, latest first
        Activity latest = SideMenuTest.item(device, top, R.id.main_menu_layout_group_bbs);
        assertTrue(Start.describe(latest), latest instanceof GroupLatestTalksActivity);
        List<String> texts = Start.texts(latest);
        assertTrue(texts.toString(), texts.indexOf("次の週末の行き先") >= 0 && texts.indexOf("次の週末の行き先") < texts.indexOf("オフ会の相談"));

        // a talk's notifications switched on
        assertNull(notify(6));
        GroupLatestTalksItemBinding talk = DataBindingUtil.getBinding(row(latest, "次の週末の行き先"));
        talk.groupLatestTalksGroupItemIconNotification.performClick();
        Start.settle();
        assertEquals(Boolean.TRUE, notify(6));

        // a talk: its thread and comments
        row(latest, "オフ会の相談").performClick();
        Activity thread = device.follow();
        texts = Start.texts(thread);
        assertTrue(texts.toString(), texts.contains("来月のオフ会の場所を決めましょう。") && texts.contains("河口湖はどうですか？"));

        // a comment liked
        row(thread, "河口湖はどうですか？").findViewById(R.id.group_talk_message_icon_like).performClick();
        Start.settle();
        assertTrue(StubServer.rows("likes").stream().anyMatch(l -> "groupcomment".equals(l.get("kind"))
                && "2".equals(String.valueOf(l.get("contentid"))) && "1001".equals(String.valueOf(l.get("userid")))));

        // a comment posted
        ((EditText) thread.findViewById(R.id.group_talk_edittext)).setText("前日に集合しましょう。");
        thread.findViewById(R.id.group_talk_send_btn).performClick();
        Start.settle();
        Map<String, Object> posted = post("前日に集合しましょう。");
        assertNotNull(posted);
        assertEquals("1", String.valueOf(posted.get("threadid")));
        assertEquals("1001", String.valueOf(posted.get("userid")));

        // a photo posted, from the gallery through the photo editor
        shadowOf(device.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File photo = device.photo("meeting.png", 200, 150);
        thread.findViewById(R.id.group_talk_camera_btn).performClick();
        Start.settle();
        Start.chooseInDialog(1);
        Activity preview = device.follow();
        assertEquals(PhotoPreviewActivity.class, preview.getClass());
        assertEquals(thread, device.pickPhoto(preview, photo));
        thread.findViewById(R.id.group_talk_send_btn).performClick();
        Start.settle();
        Map<String, Object> image = null;
        for (Map<String, Object> p : StubServer.rows("groupposts")) if (p.get("image") != null && "1".equals(String.valueOf(p.get("threadid")))) image = p;
        assertNotNull(image);
        assertTrue(String.valueOf(image.get("image")), String.valueOf(image.get("image")).startsWith("https://cdn.images.example/upload/"));

        // the member's own comment deleted
        row(thread, "いいですね、そうしましょう。").findViewById(R.id.group_talk_message_delete).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        assertNull(post("いいですね、そうしましょう。"));
        assertFalse(Start.texts(thread).contains("いいですね、そうしましょう。"));
        thread.finish();
        latest.finish();
        device.follow();

        // the group's board, from its page: a new thread
        Activity page = device.open(DetailNewTest.SITE + "group/1/");
        Matcher board = Pattern.compile("href=\"([^\"]+/bbs/)\"").matcher(DetailNewTest.page(page));
        assertTrue(board.find());
        WebView web = page.findViewById(R.id.detail_layout_webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, board.group(1));
        Activity bbs = device.follow();
        WebView bbsWeb = bbs.findViewById(R.id.group_bbs_layout_webview);
        String html = shadowOf(bbsWeb).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("オフ会の相談") && html.contains("おすすめのタイヤ"));
        bbs.findViewById(R.id.detail_footter3btn_btn_center).performClick();
        Activity form = device.follow();
        ((EditText) form.findViewById(R.id.group_bbs_post_edit_txt_title)).setText("洗車会のお知らせ");
        ((EditText) form.findViewById(R.id.group_bbs_post_edit_txt_main)).setText("今度の日曜に洗車会をします。");
        form.findViewById(R.id.group_bbs_post_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();
        assertTrue(form.isFinishing() || form.isDestroyed());
        Map<String, Object> thread2 = post("今度の日曜に洗車会をします。");
        assertNotNull(thread2);
        assertEquals("洗車会のお知らせ", thread2.get("title"));
        assertEquals(String.valueOf(thread2.get("id")), String.valueOf(thread2.get("threadid")));
        assertEquals("1", String.valueOf(thread2.get("groupid")));
    }

    /** A thread for the group's members only: the talk closes for another member, with the server's message. */
    @Test
    public void aThreadForMembersOnlyClosesForOthers() throws Exception {
        Start device = new Start();
        device.launch("hanako@mail.example:hanako1234");
        Activity after = device.open(DetailNewTest.SITE + "group/1/bbs/4/l20/");
        assertFalse(Start.describe(after), Start.describe(after).contains("GroupTalkFragment"));
        assertEquals("このスレッドはメンバーのみ閲覧できます", ShadowToast.getTextOfLatestToast());
    }

    /** The stored notify switch of the member's talk, or null if never set. */
    static Object notify(int talk) {
        for (Map<String, Object> n : StubServer.rows("grouptalknotify")) {
            if ("1001".equals(String.valueOf(n.get("userid"))) && String.valueOf(talk).equals(String.valueOf(n.get("talkid")))) return n.get("push");
        }
        return null;
    }

    /** The stored group post of that text. */
    static Map<String, Object> post(String text) {
        for (Map<String, Object> p : StubServer.rows("groupposts")) if (text.equals(p.get("text"))) return p;
        return null;
    }

    /** The row of a list (a list view or a recycler view) that shows the text. */
    static View row(Activity a, String text) {
        View v = GroupsTest.find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof AdapterView) && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
