package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.post.PostMenuActivity;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: write a blog entry from the post menu, with a category of the member's, stored by the server. */
@RunWith(RobolectricTestRunner.class)
public class BlogPostTest {

    @Test
    public void aBlogEntryWrittenFromThePostMenuIsStoredWithItsCategory() throws Exception {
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
        Start.chooseInDialog(2);
        assertEquals("キャンプ", ((TextView) menu.findViewById(R.id.blog_post_txt_category)).getText().toString());

        menu.findViewById(R.id.blog_post_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();

        Map<String, Object> blog = null;
        for (Map<String, Object> p : StubServer.rows("posts")) if ("雨の日の洗車".equals(p.get("title"))) blog = p;
        assertEquals("屋根のある洗車場で泡洗車をしました。", blog.get("text"));
        assertEquals("blog", blog.get("kind"));
        assertEquals("72", String.valueOf(blog.get("categoryid")));
        assertEquals(1001L, ((Number) blog.get("userid")).longValue());
        assertTrue(menu.isFinishing() || menu.isDestroyed());
    }
}
