package jp.co.garlalio.minkara.minkarakt.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.Start;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The top screen asks a member whose account is linked to a sign-in ID to agree to its privacy policy, once. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @Test
    public void aLinkedMemberIsAskedAtTheTopAndAfterDecliningIsNotAskedAgain() throws Exception {
        Start device = new Start();
        FragmentActivity top = (FragmentActivity) device.launch("yui@mail.example:yui1234");
        assertEquals(FragmentToActivityMT00.class, top.getClass());
        YIdAgreementDialogFragment ask = (YIdAgreementDialogFragment) top.getSupportFragmentManager().findFragmentByTag("YIdAgreementDialogFragment");
        assertNotNull(ask);
        assertTrue(ask.getDialog().isShowing());
        // the terms fit the screen: seen to their end without scrolling, so the agree button is on
        assertTrue(ask.getDialog().findViewById(R.id.yid_agree_button).hasOnClickListeners());

        ask.getDialog().findViewById(R.id.yid_deny_text).performClick();
        Start.settle();
        assertNull(top.getSupportFragmentManager().findFragmentByTag("YIdAgreementDialogFragment"));
        Map<String, Object> yui = StoredRows.of("members").stream().filter(m -> "yui@mail.example".equals(m.get("mail"))).findFirst().orElseThrow();
        assertNotNull(yui.get("privacyDeclined"));

        FragmentActivity again = (FragmentActivity) device.restart();
        assertEquals(FragmentToActivityMT00.class, again.getClass());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("YIdAgreementDialogFragment"));
    }
}
