package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.bean.spot.SpotItemBean;
import jp.co.garlalio.minkara.minkara.widget.FocusManagableEditText;
import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Spot search from the menu, with location off: the spots around the default point, a keyword search, and a spot's page from the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SpotSearchTest {

    @Test
    public void spotsAroundTheMapAreListedSearchedAndOpened() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        LocationManager location = top.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        Activity spots = SideMenuTest.item(device, top, R.id.home_menu_spot_search);
        // location is off: the screen offers its settings; the user goes on without
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Start.settle();

        View screen = ((FragmentActivity) spots).getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ListView list = Start.first(screen, ListView.class);
        // the spots near the default point (Tokyo station), nearest first; the one in Yokohama is too far
        assertEquals(List.of("丸の内の朝カフェ", "八重洲のコインパーキング", "日比谷のカー用品店"), titles(list));

        FocusManagableEditText keyword = Start.first(screen, FocusManagableEditText.class);
        keyword.setText("ワイパー");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Start.settle();
        assertEquals(List.of("日比谷のカー用品店"), titles(list));

        // the spot's page from its row (row 0 is the list's header)
        list.performItemClick(list.getChildAt(1), 1, 0);
        String html = DetailNewTest.page(device.follow());
        assertTrue(html, html.contains("日比谷のカー用品店") && html.contains("ワイパーゴムの在庫が豊富。"));
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object spot = list.getAdapter().getItem(i);
            if (spot != null) titles.add(((SpotItemBean) spot).getTitle());
        }
        return titles;
    }
}
