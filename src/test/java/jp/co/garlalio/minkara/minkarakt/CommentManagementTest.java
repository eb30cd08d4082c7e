/*
 * Logs in, opens comment management from the side menu and reads the HTML its web view shows. The
 * received list must hold two comments in a set order and must not hold one the member wrote.
 * After the sent tab is pressed, the same web view must show the member's own comments and not a
 * received one.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import jp.co.garlalio.minkara.minkara.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Comment management from the side menu: the comments others wrote on the member's posts, and those the member wrote. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CommentManagementTest {

    @Test
    public void theReceivedAndTheSentCommentsAreListed() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity list = SideMenuTest.item(device, top, R.id.main_menu_layout_comment_management);
        WebView web = list.findViewById(R.id.comment_management_layout_webview);
        String received = NotifyListTest.html(web);
        assertTrue(received, received.contains("はなこ: 楽しそうですね！") && received.contains("ケン: どのメーカーのものですか？"));
        // Both texts are already known to be present from the check above, so neither index is -1
        // and the comparison tests only their order.
        assertTrue(received, received.indexOf("楽しそうですね！") < received.indexOf("どのメーカーのものですか？"));
        assertFalse(received, received.contains("いい写真！"));

        list.findViewById(R.id.comment_management_btn_menu_sent).performClick();
        device.follow();
        String sent = NotifyListTest.html(web);
        assertTrue(sent, sent.contains("夕焼けとファルケ") && sent.contains("たろう: いい写真！") && sent.contains("かっこいいファルケですね。"));
        assertFalse(sent, sent.contains("楽しそうですね！"));
    }
}
