/*
 * Drives the comment feature of one parts review page through its views. The form refuses an empty
 * post with a toast, then a comment and a reply to it are posted, and deleting the comment takes
 * both off the page. After each post or delete the page is finished and opened again, so every
 * check reads the list as freshly loaded rather than the screen that made the change. row and find
 * locate a comment's list row by its exact text, and post answers the menu dialog that the form's
 * post button opens.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import jp.co.garlalio.minkara.minkarakt.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Commenting on a parts review from its page: an empty comment refused, a comment posted, answered with a reply, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {
    /**
     * Every step reopens this same page, so the comment and its reply must come back from the
     * stored data for the checks to pass.
     */
    static final String KEN_LED = "https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx";

    @Test
    public void aCommentIsPostedRepliedToAndDeleted() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity page = device.open(KEN_LED);

        page.findViewById(R.id.comment_write_btn).performClick();
        FragmentActivity form = (FragmentActivity) device.follow();
        // The form's first fragment must be CommonCommentFragment, because the post button and
        // text field used next are looked up among that fragment's views.
        assertTrue(form.getSupportFragmentManager().getFragments().get(0) instanceof CommonCommentFragment);
        form.findViewById(R.id.common_comment_btn_post).performClick();
        // Pressing post while the field is still empty must leave the validation_comment text as
        // the latest toast.
        assertEquals(form.getString(R.string.validation_comment), ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.common_coment_edittext)).setText("明るさはどのくらいですか？");
        form.findViewById(R.id.common_comment_btn_post).performClick();
        Start.settle();
        post();
        assertTrue(form.isFinishing());
        device.follow();
        page.finish();
        device.follow();

        page = device.open(KEN_LED);
        assertTrue(Start.texts(page).contains("明るさはどのくらいですか？"));

        // a reply to it, from its row
        row(page, "明るさはどのくらいですか？").findViewById(R.id.comment_reply).performClick();
        form = (FragmentActivity) device.follow();
        ((EditText) form.findViewById(R.id.common_coment_edittext)).setText("純正の倍くらいです");
        form.findViewById(R.id.common_comment_btn_post).performClick();
        Start.settle();
        post();
        assertTrue(form.isFinishing());
        device.follow();
        page.finish();
        device.follow();
        page = device.open(KEN_LED);
        assertTrue(Start.texts(page).toString(), Start.texts(page).contains("純正の倍くらいです"));

        // the member deletes his comment (its reply goes with it)
        row(page, "明るさはどのくらいですか？").findViewById(R.id.comment_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
        Start.settle();
        page.finish();
        device.follow();
        page = device.open(KEN_LED);
        assertFalse(Start.texts(page).contains("明るさはどのくらいですか？"));
        assertFalse(Start.texts(page).contains("純正の倍くらいです"));
    }

    /** The row of the comment list that shows the text. */
    private static android.view.View row(Activity page, String text) {
        android.view.View v = find(page.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no comment " + text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (android.view.View) v.getParent();
        return v;
    }

    private static android.view.View find(android.view.View v, String text) {
        // Searches the view tree depth-first; only a shown TextView whose text equals the target
        // exactly matches, and the first such view in child order is returned.
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chooses Post in the comment form's menu and lets the post finish. */
    private static void post() {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the list item at position 0 with id 0, which is the first entry of the dialog.
        items.performItemClick(items.getChildAt(0), 0, 0);
        Start.settle();
    }
}
