/*
 * Covers a member whose address is not yet confirmed. Launching with that member's login must land
 * on the mail-wait screen, whose resend row opens the resend form. An incomplete address there
 * must show the balloon error. The full address must move to the resend-complete screen and add
 * exactly one mail for it to the stub server's "mails" rows. find locates the resend row by its
 * shown label.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend.MailResendActivity;
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete.MailResendCompleteActivity;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A member whose mail address is not checked yet waits for the mail at start and has it sent again. */
@RunWith(RobolectricTestRunner.class)
public class MailAwaitTest {

    @Test
    public void theStartShowsTheMailWaitAndTheMailIsSentAgainToTheAddressGiven() throws Exception {
        // a fresh process: no sign-up flow closing (a login elsewhere in this JVM leaves the flag set)
        NewRegisterBaseActivity.Companion.setCloseFlag(false);
        Start device = new Start();
        Activity await = device.launch("sora@mail.example:sora1234");
        assertEquals(MailAwaitActivity.class, await.getClass());
        // The count taken before resending makes the final check relative. For example, 2 stored
        // mails for the address must become 3, whatever earlier mails exist. The click then goes
        // to the label's parent, the view around the text.
        long before = StoredRows.of("mails").stream().filter(m -> "sora@mail.example".equals(m.get("to"))).count();
        ((View) find(await.getWindow().getDecorView(), "確認メールを再送信する").getParent()).performClick();

        Activity resend = device.follow();
        assertEquals(MailResendActivity.class, resend.getClass());
        EditText mail = resend.findViewById(R.id.resend_mail_address_edit);
        // "sora@" has no domain part, so it must be refused with the balloon message rather than
        // sent.
        mail.setText("sora@");
        resend.findViewById(R.id.enter).performClick();
        Start.settle();
        assertEquals("メールアドレスを正しく入力してください", ((TextView) resend.findViewById(R.id.resend_balloon_text)).getText().toString());
        // isShown is true only when the balloon and every ancestor are visible, so the balloon
        // cannot pass while hidden inside a hidden parent.
        assertTrue(resend.findViewById(R.id.resend_balloon).isShown());

        mail.setText("sora@mail.example");
        resend.findViewById(R.id.enter).performClick();
        assertEquals(MailResendCompleteActivity.class, device.follow().getClass());
        // One more mail exactly, not merely at least one: a double send fails here.
        assertEquals(before + 1, StoredRows.of("mails").stream().filter(m -> "sora@mail.example".equals(m.get("to"))).count());
    }

    /**
     * Only an exact, whole-text match counts; it returns null when no view shows the text.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
