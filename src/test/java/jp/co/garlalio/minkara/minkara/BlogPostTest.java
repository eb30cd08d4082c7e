/*
 * Robolectric test that writes a blog entry from the post menu and reads back the row the stub
 * server stores for it. The category is picked from a list that the settings footer fetches. The
 * publish scope is limited to one user chosen on a separate selection screen. The test then posts,
 * confirms, and finds the stored post by its title.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.bean.FriendListBean;
import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Write a blog entry from the post menu, with a category of the member's, published to users chosen from the mutual follows. */
@RunWith(RobolectricTestRunner.class)
public class BlogPostTest {

    @Test
    public void aBlogEntryWrittenFromThePostMenuIsStoredWithItsCategoryAndItsUsers() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        assertEquals(PostMenuActivity.class, menu.getClass());
        menu.findViewById(R.id.image_btn_post_blog).performClick();
        Start.settle();

        ((EditText) menu.findViewById(R.id.blog_post_edit_txt_title)).setText("雨の日の洗車");
        ((EditText) menu.findViewById(R.id.blog_post_edit_txt_main)).setText("屋根のある洗車場で泡洗車をしました。");
        // the settings footer fetches the member's categories; the category list offers them after "no category"
        menu.findViewById(R.id.blog_post_btn_setting).performClick();
        Start.settle();
        menu.findViewById(R.id.blog_post_layout_category).performClick();
        Start.settle();
        // Position 0 is "no category", so position 2 is the member's second category; it shows as
        // キャンプ and is stored as category id 72.
        Start.chooseInDialog(2);
        assertEquals("キャンプ", ((TextView) menu.findViewById(R.id.blog_post_txt_category)).getText().toString());

        // published to chosen users: the member's mutual follows are offered; はなこ is chosen and confirmed
        menu.findViewById(R.id.blog_post_layout_publish_scope).performClick();
        Start.settle();
        // Position 2 of the scope dialog means chosen users only; it opens the selection screen,
        // and it is stored as publishscope 2.
        Start.chooseInDialog(2);
        Activity select = device.follow();
        ListView users = select.findViewById(R.id.friend_list_listview);
        // Exactly one mutual follow is offered, so position 0 is the only user who can be chosen.
        assertEquals(1, users.getAdapter().getCount());
        assertEquals("はなこ", ((FriendListBean) users.getAdapter().getItem(0)).getUserName());
        users.performItemClick(users.getAdapter().getView(0, null, users), 0, 0);
        // Checking the chosen user opens a confirmation screen, and its confirm button returns to
        // the menu.
        select.findViewById(R.id.header_btn_check).performClick();
        device.follow().findViewById(R.id.header_btn_confirm).performClick();
        assertEquals(menu, device.follow());
        assertEquals(menu.getResources().getStringArray(R.array.blog_post_publish_scope_array)[2],
                ((TextView) menu.findViewById(R.id.blog_post_txt_publish_scope)).getText().toString());

        menu.findViewById(R.id.blog_post_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();

        Map<String, Object> blog = null;
        // The loop keeps the last row with this title; if none matches, blog stays null and the
        // next line throws.
        for (Map<String, Object> p : StubServer.rows("posts")) if ("雨の日の洗車".equals(p.get("title"))) blog = p;
        assertEquals("屋根のある洗車場で泡洗車をしました。", blog.get("text"));
        assertEquals("blog", blog.get("kind"));
        assertEquals("72", String.valueOf(blog.get("categoryid")));
        assertEquals(1001L, ((Number) blog.get("userid")).longValue());
        assertEquals(2L, ((Number) blog.get("publishscope")).longValue());
        // publishlist stores the chosen user's id as text; with a single user it is just 1002.
        assertEquals("1002", blog.get("publishlist"));
        // Posting closes the menu; either state passes because the activity may not be destroyed
        // yet.
        assertTrue(menu.isFinishing() || menu.isDestroyed());
    }
}
