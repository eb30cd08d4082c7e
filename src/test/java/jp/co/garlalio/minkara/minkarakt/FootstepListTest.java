package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Footprints from the side menu: who visited the member, newest first, and the pages of others the
 * member visited, the ones just visited on top; the member's own pages leave none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // (the garage's text fitting measures text)
@Config(qualifiers = "w360dp-h640dp")
public class FootstepListTest {
    private static final String SITE = "https://minkara.garlalio.co.jp/";

    @Test
    public void theVisitorsAndThePagesVisitedAreListed() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        // a note of はなこ, then her garage, then the member's own garage
        visit(device, SITE + "userid/1002/car/5003/1502/note.aspx", NoteDetailActivity.class);
        visit(device, SITE + "userid/1002/profile/", GarageActivity.class);
        visit(device, SITE + "userid/1001/profile/", GarageActivity.class);

        Activity list = SideMenuTest.item(device, top, R.id.main_menu_layout_footmark);
        WebView web = list.findViewById(R.id.footstep_layout_webview);
        String visitors = NotifyListTest.html(web);
        assertTrue(visitors, visitors.contains("はなこ</a> 2025/03/15 18:20:00") && visitors.contains("ケン</a> 2025/03/14 07:45:00"));
        assertTrue(visitors, visitors.indexOf("はなこ") < visitors.indexOf("ケン"));
        assertFalse(visitors, visitors.contains("みどり") || visitors.contains("たろう"));

        list.findViewById(R.id.footstep_btn_menu_destination).performClick();
        device.follow();
        String visited = NotifyListTest.html(web);
        String garage = "<a href=\"" + SITE + "userid/1002/profile/\">はなこ</a> ";
        String note = "<a href=\"" + SITE + "userid/1002/car/5003/1502/note.aspx\">はなこ</a> ";
        assertTrue(visited, visited.startsWith(garage, visited.indexOf("<li>") + 4) && visited.indexOf(garage) < visited.indexOf(note)
                && visited.contains(" ワイパーゴム交換</li>"));
        assertFalse(visited, visited.contains("たろう"));
        // はなこ has the member among her visitors
        boolean onHers = false;
        for (Map<String, Object> f : StubServer.rows("footsteps")) {
            assertFalse(f.toString(), "1001".equals(String.valueOf(f.get("from"))) && "1001".equals(String.valueOf(f.get("to"))));
            onHers |= "1001".equals(String.valueOf(f.get("from"))) && "1002".equals(String.valueOf(f.get("to")))
                    && String.valueOf(f.get("url")).endsWith("/1502/note.aspx");
        }
        assertTrue(onHers);
    }

    /** Opens the page's link, as tapped in the app, and goes back. */
    private static void visit(Start device, String url, Class<? extends Activity> screen) throws Exception {
        Activity page = device.open(url);
        assertTrue(Start.describe(page), screen.isInstance(page));
        page.finish();
        device.follow();
    }
}
