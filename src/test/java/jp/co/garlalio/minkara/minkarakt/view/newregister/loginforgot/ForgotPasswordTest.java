/*
 * Drives the forgotten-password flow from the login screen's link to the mail sent. An address the
 * stub server does not know must give a toast. A member's address must move to the resend-complete
 * screen and leave a reset mail in the server's "mails" rows. firstEditText finds the form's
 * address field by walking its view tree.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.loginforgot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import jp.co.garlalio.minkara.minkara.LoginActivity;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailresendcomplete.MailResendCompleteActivity;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password: from the login screen's link, the server mails the member a reset. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void anUnknownAddressIsRefusedAndAMembersAddressGetsTheResetMail() throws Exception {
        Start device = new Start();
        device.launch("");
        Activity login = device.run(new Intent(device.app, LoginActivity.class));
        login.findViewById(R.id.login_txt_forgot_id_password).performClick();
        Activity forgot = device.follow();
        assertEquals(LoginForgotActivity.class, forgot.getClass());
        // The search is depth-first from the decor view, so the first EditText in layout order is
        // used; a field placed before the address field would receive the typed text instead.
        EditText mail = firstEditText(forgot.getWindow().getDecorView());

        mail.setText("nobody@mail.example");
        forgot.findViewById(R.id.enter).performClick();
        // Settling lets the refusal come back and its toast be posted before it is read.
        // ShadowToast only reports the latest toast.
        Start.settle();
        assertEquals("このメールアドレスは登録されていません", ShadowToast.getTextOfLatestToast());

        mail.setText("ken@mail.example");
        forgot.findViewById(R.id.enter).performClick();
        Activity sent = device.follow();
        assertEquals(MailResendCompleteActivity.class, sent.getClass());
        assertTrue(Start.texts(sent).contains(sent.getString(R.string.login_resend_complete_top_title)));
        // The mail is matched by recipient and subject together, so other mails already stored do
        // not affect the check.
        assertTrue(StoredRows.of("mails").stream().anyMatch(m -> "ken@mail.example".equals(m.get("to"))
                && "パスワードの再設定".equals(m.get("subject"))));
    }

    /**
     * Pre-order walk: a view is tested before its children, and the first match stops the search.
     * Returns null when the tree holds no EditText.
     */
    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
