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

/** Footprints from the side menu: who visited the member, newest first, and whom the member visited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FootstepListTest {

    @Test
    public void theVisitorsAndThePagesVisitedAreListed() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity list = SideMenuTest.item(device, top, R.id.main_menu_layout_footmark);
        WebView web = list.findViewById(R.id.footstep_layout_webview);
        String visitors = NotifyListTest.html(web);
        assertTrue(visitors, visitors.contains("はなこ</a> 2025/03/15 18:20:00") && visitors.contains("ケン</a> 2025/03/14 07:45:00"));
        assertTrue(visitors, visitors.indexOf("はなこ") < visitors.indexOf("ケン"));
        assertFalse(visitors, visitors.contains("みどり"));

        list.findViewById(R.id.footstep_btn_menu_destination).performClick();
        device.follow();
        String visited = NotifyListTest.html(web);
        assertTrue(visited, visited.contains("はなこ</a> 2025/03/13 21:10:00") && visited.contains("みどり</a> 2025/03/12 12:30:00"));
        assertFalse(visited, visited.contains("ケン"));
    }
}
