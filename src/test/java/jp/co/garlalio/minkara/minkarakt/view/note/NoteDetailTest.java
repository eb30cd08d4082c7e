package jp.co.garlalio.minkara.minkarakt.view.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A maintenance note's page from its link: its steps, writer, pickup, recommendations and shop items shown; liked; a tap on the writer's
 * name, on a linked page's card and on a step's image each opens its screen; the owner deletes his own note.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {
    static final String HANAKO_WIPER = "https://minkara.garlalio.co.jp/userid/1002/car/5003/1502/note.aspx";
    static final String TARO_OIL = "https://minkara.garlalio.co.jp/userid/1001/car/5001/1505/note.aspx";

    @Test
    public void aNoteIsShownLikedItsLinksOpenAndTheOwnerDeletesHisNote() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");

        // (what the page prints while it shows, among it the shop items' impression calls that fail)
        PrintStream stderr = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setErr(new PrintStream(printed, true));
        Activity page;
        List<String> texts;
        try {
            page = device.open(HANAKO_WIPER);
            texts = allTexts(page);
        } finally {
            System.setErr(stderr);
            stderr.print(printed);
        }
        assertEquals(NoteDetailActivity.class, page.getClass());
        assertFalse(printed.toString(), printed.toString().contains("MalformedURLException"));
        assertTrue(texts.toString(), texts.contains("ワイパーゴム交換") && texts.contains("古いゴムを引き抜きます。") && texts.contains("はなこ")
                && texts.contains("ワイパーブレード交換") && texts.contains("撥水ワイパーゴム 600mm"));
        // the posts picked up for the note, under their title, each with its car and writer
        assertTrue(texts.toString(), Collections.indexOfSubList(texts,
                List.of("編集部ピックアップ", "オイルフィルター交換", "ルミナ - ケンさん", "タイヤ交換", "Falke - はなこさん")) >= 0);
        // reloaded from the menu, the page holds the same rows: its recommendations once, not twice
        RecyclerView rows = page.findViewById(R.id.note_detail_recycler_view);
        int count = rows.getAdapter().getItemCount();
        Start.chooseInMenu(page, R.id.note_detail_menu, page.getString(R.string.detail_screen_menu_dialog_refresh));
        Start.settle();
        assertEquals(count, rows.getAdapter().getItemCount());

        View like = page.findViewById(R.id.detail_footter4btn_btn1);
        assertFalse(like.isSelected());
        // (the floating イイね！ button's face: the colour its tint gives for its state, grey off, blue on)
        FloatingActionButton fab = reveal(page, FloatingActionButton.class, "note_detail_like_btn");
        int off = fab.getBackgroundTintList().getColorForState(fab.getDrawableState(), 0);
        like.performClick();
        Start.settle();
        assertTrue(like.isSelected());
        assertEquals(page.getString(R.string.toast_message_like_add_complete), ShadowToast.getTextOfLatestToast());
        fab = reveal(page, FloatingActionButton.class, "note_detail_like_btn");
        assertNotEquals(off, fab.getBackgroundTintList().getColorForState(fab.getDrawableState(), 0));

        // a step's image opens full screen
        reveal(page, ImageView.class, "note_detail_step_image").performClick();
        FragmentActivity image = (FragmentActivity) device.follow();
        Fragment shown = image.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof ImageDetailFragment);
        assertEquals("https://cdn.images.example/carlife/images/note/1502-1.jpg", shown.getArguments().getString("KEY_IMAGE_URL"));
        image.finish();
        device.follow();

        // the card of the page linked in a step opens that page
        tapText(page, "LEDヘッドライトバルブ");
        Activity linked = device.follow();
        assertEquals(PartsDetailActivity.class, linked.getClass());
        linked.finish();
        device.follow();

        // the writer's name opens the writer's garage (started here, not run: GarageTest covers the garage)
        tapText(page, "はなこ");
        android.content.Intent profile = org.robolectric.Shadows.shadowOf(device.app).getNextStartedActivity();
        assertEquals(jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1002, profile.getIntExtra("KEY_DETAIL_CONTENT_USER_ID", 0));
        page.finish();
        device.follow();

        // the member's own note: Delete from the menu, confirmed; the page closes and the note is gone
        page = device.open(TARO_OIL);
        Start.chooseInMenu(page, R.id.note_detail_menu, page.getString(R.string.detail_screen_menu_dialog_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertTrue(page.isFinishing());
        device.follow();
        page = device.open(TARO_OIL);
        TextView gone = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.detail_this_article_has_been_deleted), gone.getText().toString());
    }

    /** The texts of the whole page, read while scrolling it from the top to the end. */
    static List<String> allTexts(Activity page) {
        RecyclerView rv = page.findViewById(R.id.note_detail_recycler_view);
        rv.scrollToPosition(0);
        Start.settle();
        List<String> texts = new ArrayList<>(Start.texts(page));
        for (int i = 0; i < 40 && rv.canScrollVertically(1); i++) {
            rv.scrollBy(0, rv.getHeight() / 2);
            Start.settle();
            texts.addAll(Start.texts(page));
        }
        return texts;
    }

    /** Scrolls the page from the top until the view (see find) is shown. */
    static <T extends View> T reveal(Activity page, Class<T> type, String textOrIdName) {
        RecyclerView rv = page.findViewById(R.id.note_detail_recycler_view);
        rv.scrollToPosition(0);
        Start.settle();
        for (int i = 0; i < 40; i++) {
            T found = find(page.getWindow().getDecorView(), type, textOrIdName, false);
            if (found != null) return found;
            rv.scrollBy(0, rv.getHeight() / 3);
            Start.settle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + textOrIdName);
    }

    /** Taps the nearest view that takes taps around the shown text. */
    static void tapText(Activity page, String text) {
        View v = reveal(page, TextView.class, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap around " + text);
        v.performClick();
    }

    /** The first shown view of the type: a TextView with the text, or any other view with the id name. */
    static <T extends View> T find(View root, Class<T> type, String textOrIdName, boolean top) {
        if (root.isShown() && type.isInstance(root)) {
            if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(textOrIdName)) return type.cast(root);
            if (!(root instanceof TextView) && root.getId() != View.NO_ID
                    && root.getResources().getResourceEntryName(root.getId()).equals(textOrIdName)) return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, textOrIdName, false);
                if (found != null) return found;
            }
        }
        return null;
    }
}

