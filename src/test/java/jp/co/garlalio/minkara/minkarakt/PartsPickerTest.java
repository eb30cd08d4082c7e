/*
 * Opens the parts picker directly through App.startActivityForCallback. It drills down by tapping
 * texts through category, subcategory and maker, and checks that the chosen product comes back to
 * the caller in the result intent as a PartsCategoryBean. A second opening checks the free-text
 * product search. open builds the picker the same way each time, and tap pairs every tap with
 * device.follow() and prints the new screen.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.List;

import jp.co.garlalio.minkara.minkara.PartsCategoryListFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The parts picker (a garage's attached parts): category, maker and product, and the keyword search. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PartsPickerTest {

    @Test
    public void picksAProductByCategoryAndMakerAndFindsProductsByKeyword() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity screen = open(device);
        assertTrue(Start.texts(screen).contains("車内アクセサリー"));
        tap(device, "車内アクセサリー");
        tap(device, "スマホ・携帯ホルダー");
        // the makers of the server's products in that category, then one maker's products
        assertTrue(Start.texts(screen).containsAll(List.of("マウントプロ", "ライトワークス")));
        tap(device, "マウントプロ");
        List<String> products = Start.texts(screen);
        assertTrue(products.containsAll(List.of("クリップホルダー CH-2", "マグネットホルダー MX-1")));
        // Once a maker is tapped, ライトホルダー LH-5 must not be listed.
        assertFalse(products.contains("ライトホルダー LH-5"));

        // the picked product goes back to the screen that opened the picker
        assertTrue(Start.tap(screen, "マグネットホルダー MX-1"));
        // Choosing a product finishes the picker after it sets its result.
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        // The bundle is taken from whichever key the result's extras yield first, so the test
        // expects a single extra. The bean is then read from that bundle under
        // KEY_PARTS_CATEGORY_BEAN.
        PartsCategoryBean picked = (PartsCategoryBean) result.getBundleExtra(result.getExtras().keySet().iterator().next())
                .getSerializable("KEY_PARTS_CATEGORY_BEAN");
        assertEquals("マウントプロ", picked.getMakerName());
        // The category id is compared as the string "844".
        assertEquals("844", picked.getCategorysId());
        // Moves the device past the finished picker before it is opened again.
        device.follow();

        // the keyword search of products
        screen = open(device);
        EditText keyword = screen.findViewById(R.id.parts_category_list_edit_txt_free_input);
        // Only setText is used, with no editor action, so the product search here follows the text
        // change itself. settle lets its result show.
        keyword.setText("ジャンプ");
        Start.settle();
        System.out.println(Start.describe(screen));
        List<String> found = Start.texts(screen);
        assertTrue(found.contains("ジャンプスターター JS-500"));
        assertFalse(found.contains("マグネットホルダー MX-1"));
    }

    /** Opens the picker as the garage's attached-parts button does. */
    private static Activity open(Start device) throws Exception {
        PartsCategoryListFragment picker = new PartsCategoryListFragment();
        Bundle args = new Bundle();
        // The request code goes in the fragment's arguments under the key KeyRequestCode.
        args.putInt("KeyRequestCode", 11);
        picker.setArguments(args);
        // The fragment is wrapped in a FragmentToActivityModel and started with the device's top
        // activity as the caller, and follow returns the picker screen.
        App.getInstance().startActivityForCallback(device.top(), new FragmentToActivityModel(picker, 0, null, true));
        return device.follow();
    }

    private static Activity tap(Start device, String text) throws Exception {
        // The failure message names the missing text.
        assertTrue(text + " shown", Start.tap(device.top(), text));
        Activity screen = device.follow();
        // Prints each new screen's description so a failed lookup can be traced.
        System.out.println(Start.describe(screen));
        return screen;
    }
}
