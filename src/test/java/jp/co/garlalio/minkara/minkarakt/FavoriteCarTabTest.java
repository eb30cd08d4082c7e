package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;


import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarFragment;
import jp.co.garlalio.minkara.minkara.tab.model.FavoriteCarListActivity;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** A favourite car's tab on the home screen: its model timeline from the server; then the car taken off the list on the edit screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FavoriteCarTabTest {

    @Test
    public void aFavouriteCarHasItsTimelineTabUntilItIsDeletedOnTheEditScreen() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        // the car of interest the first run saved: Lumina of code AK20
        PrefUtils.addFavoriteCarList(device.app, new FavoriteCarListDto(1, "アカツキ", 101, "ルミナ", 1012L, "AK20", null));
        Activity top = device.restart();

        TabLayout tabs = top.findViewById(R.id.tabLayout);
        assertEquals("ルミナ [AK20]", String.valueOf(tabs.getTabAt(1).getText()));
        tabs.getTabAt(1).select();
        device.follow();
        Fragment home = ((FragmentActivity) top).getSupportFragmentManager().findFragmentById(R.id.container);
        FavoriteCarFragment lumina = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof FavoriteCarFragment) lumina = (FavoriteCarFragment) f;
        // the parts review and the note posted on the member's AK20 Lumina
        assertTrue(shows(top, lumina.binding.recyclerView, "ルーフキャリア"));
        assertTrue(shows(top, lumina.binding.recyclerView, "オイル交換"));

        // the edit screen: delete the car from the list
        top.findViewById(R.id.edit_tab).performClick();
        Activity edit = device.follow();
        assertEquals(FavoriteCarListActivity.class, edit.getClass());
        RecyclerView list = edit.findViewById(R.id.recyclerView);
        ((ViewGroup) list.getChildAt(0)).getChildAt(2).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        edit.onBackPressed();
        top = device.follow();
        assertTrue(PrefUtils.getFavoriteCarList(device.app).isEmpty());
        tabs = top.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertFalse(Start.texts(top).contains("ルミナ [AK20]"));
    }

    /** Whether the list shows a row with that text, scrolling through it as a user does. */
    static boolean shows(Activity activity, RecyclerView list, String text) {
        boolean found = false;
        for (int p = 0; p < list.getAdapter().getItemCount() && !found; p += 2) {
            list.scrollToPosition(p);
            Start.settle();
            found = Start.texts(activity).contains(text);
        }
        System.out.println(text + (found ? " shown" : " not shown") + " in " + list.getAdapter().getItemCount() + " rows");
        list.scrollToPosition(0);
        Start.settle();
        return found;
    }
}
