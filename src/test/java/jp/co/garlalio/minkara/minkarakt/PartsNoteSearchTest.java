/*
 * Exercises the parts/note tab for two members. For one with cars, it searches the parts page by
 * keyword and saves the condition, then checks the row written to the local Realm. It clears the
 * keyword and reapplies the condition from the saved-conditions dialog, then moves to the notes
 * page and narrows it by a category chosen over three picker levels. For the second member, both
 * pages list everything. Helpers find the two page fragments in the tab's fragment manager and
 * reach a clickable view by its text inside a dialog.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import io.realm.Realm;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSaveCondition;
import jp.co.garlalio.minkara.minkarakt.view.partsnote.NoteSearchFragment;
import jp.co.garlalio.minkara.minkarakt.view.partsnote.PartsSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The parts / note tab: the posts of my car, searched by keyword; the condition saved; its notes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PartsNoteSearchTest {

    @Test
    public void searchesMyCarsPartsByKeywordSavesTheConditionAndListsItsNotes() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        device.top().findViewById(R.id.bottom_navi_tab_parts_note).performClick();
        // This tab activity is kept for the whole test, and later checks read its texts after each
        // action and Start.settle().
        FragmentActivity tab = (FragmentActivity) device.follow();
        // with no search yet, the parts reviews of my first car (ルミナ AK20) only
        List<String> texts = Start.texts(tab);
        assertTrue(texts.containsAll(List.of("ルミナ[AK20]", "マグネット式スマホホルダー", "ルーフキャリア")));
        assertFalse(texts.contains("ジャンプスターター"));

        // The parts page's view and keyword field are fetched once and reused by the later clear
        // and reapply steps.
        View parts = partsPage(tab).getView();
        EditText keyword = parts.findViewById(R.id.keyword_search);
        keyword.setText("キャリア");
        // Sends the done action that the keyboard would send once the text is in, and the search
        // is checked after this call.
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Start.settle();
        texts = Start.texts(tab);
        assertTrue(texts.contains("ルーフキャリア"));
        assertFalse(texts.contains("マグネット式スマホホルダー"));

        // the condition saved under the name the dialog offers
        parts.findViewById(R.id.save_condition).performClick();
        Start.settle();
        // The latest dialog is the save prompt. Its positive button label is checked before the
        // press, so a different dialog fails here instead of being confirmed.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("条件を保存", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        // The saved condition is read straight from the default Realm by its keyword. findFirst
        // gives null if nothing was written, and the next line then throws.
        Realm realm = Realm.getDefaultInstance();
        ROPartsReviewSaveCondition saved = realm.where(ROPartsReviewSaveCondition.class).equalTo("keyword", "キャリア").findFirst();
        // The first car entry of the saved condition must carry model id "101".
        assertEquals("101", saved.getCarInfoList().get(0).getModelId());
        // The name the dialog offered is kept so the entry can be found in the saved-conditions
        // list below.
        String name = saved.getSaveName();
        // An instance from getDefaultInstance has to be closed by whoever opened it.
        realm.close();

        // with the keyword cleared both reviews again; the saved condition, picked from the saved list, applies once more
        parts.findViewById(R.id.keyword_delete_button).performClick();
        Start.settle();
        assertTrue(Start.texts(tab).containsAll(List.of("マグネット式スマホホルダー", "ルーフキャリア")));
        parts.findViewById(R.id.save_condition_and_search_history).performClick();
        Start.settle();
        // The saved-conditions list is a DialogFragment found by its tag, and its dialog's decor
        // view is searched for the saved name.
        DialogFragment list = (DialogFragment) tab.getSupportFragmentManager().findFragmentByTag("PartsNoteSaveConditionFragment");
        // The click goes to the nearest clickable ancestor of the view showing the name, which may
        // be that view itself.
        clickable(find(list.getDialog().getWindow().getDecorView(), name)).performClick();
        Start.settle();
        // Applying the saved condition writes its keyword back into the same field.
        assertEquals("キャリア", keyword.getText().toString());
        texts = Start.texts(tab);
        assertTrue(texts.contains("ルーフキャリア"));
        assertFalse(texts.contains("マグネット式スマホホルダー"));

        // the notes of my car, on the other tab
        assertTrue(Start.tap(tab, "整備手帳"));
        texts = Start.texts(tab);
        assertTrue(texts.containsAll(List.of("ドライブレコーダー取付", "オイル交換")));
        assertFalse(texts.contains("オイルフィルター交換"));

        // a note category from the app's own master narrows the notes to that category
        notePage(tab).getView().findViewById(R.id.category_add_area).performClick();
        device.follow();
        for (String category : new String[]{"パーツ取付・交換", "電装系", "ドライブレコーダー取付"}) {
            assertTrue(Start.tap(device.top(), category));
            device.follow();
        }
        // Back on the tab, only notes of the chosen category should be listed.
        texts = Start.texts(tab);
        assertTrue(texts.contains("ドライブレコーダー取付"));
        assertFalse(texts.contains("オイル交換"));
    }

    @Test
    public void aMemberWithNoCarSeesAllPartsReviewsAndNotes() throws Exception {
        Start device = new Start();
        // This member's lists are expected to be unfiltered, so both pages include entries the
        // first member's car filter hid.
        device.launch("yui@mail.example:yui1234");
        device.top().findViewById(R.id.bottom_navi_tab_parts_note).performClick();
        FragmentActivity tab = (FragmentActivity) device.follow();
        assertTrue(Start.texts(tab).containsAll(List.of("フロアマット", "マグネット式スマホホルダー")));
        assertTrue(Start.tap(tab, "整備手帳"));
        assertTrue(Start.texts(tab).containsAll(List.of("ドライブレコーダー取付", "ワイパーゴム交換")));
    }

    /**
     * Depth-first search in child order for a TextView whose whole text equals the given text. It
     * returns the first match, or null when there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        return view;
    }

    private static Fragment notePage(FragmentActivity tab) {
        // Returns the first NoteSearchFragment directly held by the tab's fragment manager. Child
        // fragments are not searched, and a missing page fails the test.
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) if (f instanceof NoteSearchFragment) return f;
        throw new AssertionError("no note search page");
    }

    private static Fragment partsPage(FragmentActivity tab) {
        // Same lookup as notePage, for PartsSearchFragment.
        for (Fragment f : tab.getSupportFragmentManager().getFragments()) if (f instanceof PartsSearchFragment) return f;
        throw new AssertionError("no parts search page");
    }
}
