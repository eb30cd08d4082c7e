/*
 * Posts a status from the post menu: the form opens inside the menu screen, the text is typed and
 * its counter checked, then the post is sent and confirmed. The stub server's posts table must
 * then hold a row with that text, the status kind and the logged-in member's id, and the menu must
 * close.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post "what I'm doing" from the post menu; the server stores it for the member. */
@RunWith(RobolectricTestRunner.class)
public class WhatDoingPostTest {

    @Test
    public void aStatusWrittenFromThePostMenuIsStored() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_post).performClick();
        Activity menu = device.follow();
        menu.findViewById(R.id.image_btn_post_nani).performClick();
        // The form appears in the menu itself, so settle is used instead of follow.
        Start.settle();

        // Eleven characters, so the counter must read 129.
        String text = "給油ついでに洗車中です";
        ((EditText) menu.findViewById(R.id.what_doing_post_edit_text)).setText(text);
        // the counter shows what is left of 140 characters
        assertEquals(String.valueOf(140 - text.length()), ((TextView) menu.findViewById(R.id.what_doing_post_char_cnt)).getText().toString());
        menu.findViewById(R.id.what_doing_post_btn_post).performClick();
        Start.settle();
        Start.chooseInDialog(0);
        device.follow();

        Map<String, Object> post = null;
        for (Map<String, Object> p : StubServer.rows("posts")) if (text.equals(p.get("text"))) post = p;
        assertNotNull(post);
        assertEquals("nanisiteru", post.get("kind"));
        // 1001 is the logged-in member's id in the server's data.
        assertEquals(1001L, ((Number) post.get("userid")).longValue());
        assertTrue(menu.isFinishing() || menu.isDestroyed());
    }
}
