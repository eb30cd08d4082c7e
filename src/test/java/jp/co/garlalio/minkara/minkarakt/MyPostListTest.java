package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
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

/**
 * My posts: from the side menu to the member's posts of each kind (the car's kinds through the
 * member's car list), newest first, and deleting one of each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MyPostListTest {

    @Test
    public void theMembersPostsOfEachKindAreListedAndOneOfEachIsDeleted() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity kinds = SideMenuTest.item(device, top, R.id.main_menu_layout_my_post_list);

        // row of the kind in the type list, whether it goes through the car list, a post kept, a
        // post deleted (its title and its row in the server's table)
        Object[][] cases = {
                {0, false, "軽で遠出してみた", "オイル交換の記録", "posts", "2101"},
                {1, false, "久しぶりに手洗い洗車。", "タイヤを選び中", "posts", "2157"},
                {2, false, "キャンプ場の朝", "初めての遠征", "posts", "2156"},
                {4, true, "ルーフキャリア", "カゼノ ドリンクホルダー", "posts", "2153"},
                {5, true, "オイル交換", "ワイパー交換", "posts", "2154"},
                {6, true, "朝の河原で", "雨上がりの駐車場", "posts", "2152"},
                {7, true, "給油 2025/03/01", "給油 2018/04/03", "posts", "2155"},
                {8, false, "キャンプにも通勤にも", "小さくても頼れる相棒", "posts", "2158"},
                {9, false, "2024/11/03 青葉サーキット", "2018/10/07 みどりサーキット", "laptimes", "7101"},
        };
        for (Object[] k : cases) {
            tap(kinds, (int) k[0]);
            Activity cars = (boolean) k[1] ? device.follow() : null;
            if (cars != null) tap(cars, 0); // the member's first car
            Activity posts = device.follow();
            List<String> texts = rows(posts);
            assertTrue(k[3] + " " + texts, texts.contains(k[2]) && texts.contains(k[3]));
            if (k[0].equals(0)) {
                assertTrue(texts.toString(), texts.indexOf("キャンプに行ってきました") < texts.indexOf("軽で遠出してみた")
                        && texts.indexOf("軽で遠出してみた") < texts.indexOf("オイル交換の記録"));
            }

            // delete mode, then the post, then yes
            posts.findViewById(R.id.delete_mode_button).performClick();
            Start.settle();
            tap(posts, rows(posts).indexOf(k[3]));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Start.settle();
            assertFalse(rows(posts).contains(k[3]));
            assertTrue(rows(posts).contains(k[2]));
            for (Map<String, Object> p : StubServer.rows((String) k[4])) assertFalse(k[3].toString(), String.valueOf(p.get("id")).equals(k[5]));

            posts.finish();
            if (cars != null) cars.finish();
            device.follow();
        }
    }

    /** The title of each row of the activity's list, in order. */
    private static List<String> rows(Activity a) {
        ListView list = Start.shown(a.getWindow().getDecorView(), ListView.class);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            android.widget.TextView title = row.findViewById(R.id.titleTextView);
            if (title != null) titles.add(title.getText().toString().trim()); // the next-page footer has none
        }
        return titles;
    }

    private static void tap(Activity a, int position) {
        ListView list = Start.shown(a.getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
        Start.settle();
    }
}
