/*
 * Logs in, opens a parts review by its link, picks the report entry in its menu and checks that
 * the report form opens. A send with a category and text but no mail address must raise an alert
 * and store nothing. Once the address is filled in, a second send and its dialog's positive button
 * must finish the form. They must also leave one report row whose fields carry the post, its
 * owner, the reporter and the form's entries.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkarakt.view.customerReport.CustomerReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Reporting a parts review from its page's menu: a form without a mail address refused, then the report sent and stored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomerReportTest {
    /**
     * Its path segments 1003 and 4 are what the stored report must hold as contentuserid and
     * contentid.
     */
    static final String KEN_LED = "https://minkara.garlalio.co.jp/userid/1003/car/5004/4/parts.aspx";

    @Test
    public void aReportOnAPostIsSentWithItsPostAndStored() throws Exception {
        Start device = new Start();
        device.launch("taro@mail.example:taro1234");
        Activity page = device.open(KEN_LED);
        Start.chooseInMenu(page, R.id.parts_detail_menu, page.getString(R.string.user_report));
        Activity form = device.follow();
        assertEquals(CustomerReportActivity.class, form.getClass());

        form.findViewById(R.id.category_text_view).performClick();
        Start.settle();
        // Picks index 2 of the category dialog. The stored category text is checked against
        // element 2 of the category array, so the dialog must list that array in the same order.
        Start.chooseInDialog(2);
        ((EditText) form.findViewById(R.id.report_edit_text)).setText("他人の写真を使っています");
        form.findViewById(R.id.customer_report_send_button).performClick();
        Start.settle();
        // the mail address is needed: said, and nothing sent
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("メールアドレスを入力してください", ((android.widget.TextView) refused.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The empty reports table shows that the refusal comes before any request is made.
        assertTrue(StubServer.rows("reports").isEmpty());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ((EditText) form.findViewById(R.id.mail_address_edit_text)).setText("taro@mail.example");
        form.findViewById(R.id.customer_report_send_button).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();
        assertTrue(form.isFinishing());
        Map<String, Object> report = StubServer.rows("reports").get(0);
        assertEquals("4", report.get("contentid"));
        assertEquals("1003", report.get("contentuserid"));
        assertEquals("ケン", report.get("assailantusername"));
        // 1001 is the logged-in member, who is the reporter here; the post's owner, 1003, is
        // stored as contentuserid.
        assertEquals("1001", report.get("userid"));
        assertEquals("taro@mail.example", report.get("email"));
        assertEquals(form.getResources().getStringArray(R.array.custom_report_category_array)[2], report.get("reportcategorytext"));
        assertEquals("他人の写真を使っています", report.get("text"));
    }
}
