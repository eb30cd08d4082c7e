/*
 * Drives the login screen through the Start harness, which launches the app, runs activities and
 * follows the intents they start. The first test checks that the external sign-in button loads a
 * web page whose redirect_uri points back at the ID API. It then checks that a wrong password
 * leaves the app logged out and shows the server's message. After that, the right password stores
 * the member's id, credentials, mail flag and cars. The second test calls the page's JavaScript
 * bridge from its own thread and expects the sign-in call to run to its failure toast. An @After
 * hook resets a static flag so later tests start clean.
 */
package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import java.lang.reflect.Method;

import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity;
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in with mail address and password, or start the Yahoo sign-in (the login screen, started as the system would). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessageAndTheRightOneLogsTheMemberInWithTheirCars() throws Exception {
        Start device = new Start();
        device.launch("");
        Activity login = device.run(new Intent(device.app, LoginActivity.class));
        // the Yahoo button opens the web sign-in that the ID API names, which comes back to its yahoo/auth.aspx
        login.findViewById(R.id.login_btn_yahoo).performClick();
        // follow hands back the activity the click started, here the web sign-in screen.
        Activity yahoo = device.follow();
        assertEquals(YahooLoginActivity.class, yahoo.getClass());
        String signIn = Shadows.shadowOf((WebView) yahoo.findViewById(R.id.yahoo_login_webview)).getLastLoadedUrl();
        // getQueryParameter decodes the redirect, so the comparison is against the plain ID API
        // address plus its auth page.
        assertTrue(signIn, signIn.startsWith("https://login.yconnect.example/")
                && Uri.parse(signIn).getQueryParameter("redirect_uri").equals(SystemState.URL_ID_API + "yahoo/auth.aspx"));
        // Closing the sign-in screen and following again brings the login screen back in front
        // before the fields are typed into.
        yahoo.finish();
        device.follow();

        EditText id = login.findViewById(R.id.login_editxt_id);
        EditText password = login.findViewById(R.id.login_editxt_password);
        id.setText("hanako@mail.example");
        password.setText("hanako");
        login.findViewById(R.id.login_btn_login).performClick();
        // settle lets the login request and its reply finish before the toast and preferences are
        // read.
        Start.settle();
        assertEquals("メールアドレスまたはパスワードが正しくありません", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefUtils.isLogin(device.app));

        password.setText("hanako1234");
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        login.findViewById(R.id.login_btn_login).performClick();
        Start.settle();
        // 1002 is the id the server's data holds for this mail address, so its presence proves the
        // second attempt logged in.
        assertEquals("1002", PrefUtils.getUserId(device.app));
        // the push question; no push
        AlertDialog ask = null;
        // ProgressDialog extends AlertDialog, so it is excluded; the last AlertDialog still
        // showing is taken as the push question.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing()) ask = (AlertDialog) d;
        }
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        device.follow();
        // Declining push is the last step of the login, after which the login screen finishes
        // itself.
        assertTrue(login.isFinishing());
        // the member's cars of the server's data became favourite cars
        boolean falke = false;
        // The |= keeps the flag true once any favourite car has model id 301, so the order of the
        // list does not matter.
        for (FavoriteCarListDto car : PrefUtils.getFavoriteCarList(device.app)) falke |= car.getModelId() == 301L;
        assertTrue(falke);
        assertEquals("hanako@mail.example", PrefUtils.getMailAddress(device.app));
        assertEquals("hanako1234", PrefUtils.getPassWord(device.app));
        assertEquals(3, PrefUtils.getMailAuthFlg(device.app));
    }

    @Test
    public void theCodeTheTwitterPageHandsToTheAppOnItsScriptThreadStartsTheSignInCall() throws Exception {
        Start device = new Start();
        device.launch("");
        String page = SystemState.URL_ID_API + "tw/login.aspx";
        Activity twitter = device.run(new Intent(device.app, TwitterLoginActivity.class)
                .putExtra(TwitterLoginActivity.KEY_URL, page).putExtra(TwitterLoginActivity.KEY_TOKEN, "token"));
        WebView web = twitter.findViewById(R.id.twitter_login_webview);
        // The WebView client is told the page finished, as a real load would report, before the
        // bridge is looked up.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // the page's script calls the bridge on the WebView's script thread, not the main one
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("android");
        Method twitterLogin = bridge.getClass().getMethod("twitterLogin", String.class);
        // setAccessible lets the public method be invoked even when the bridge's own class is not
        // public.
        twitterLogin.setAccessible(true);
        // A one-element array lets the lambda hand a failure back to the test thread; it holds an
        // InvocationTargetException if the bridge method threw.
        Throwable[] failed = new Throwable[1];
        Thread script = new Thread(() -> {
            try {
                twitterLogin.invoke(bridge, "code");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        script.start();
        // join waits for the script thread, so failed[0] is final before it is asserted null.
        script.join();
        assertNull(String.valueOf(failed[0]), failed[0]);
        Start.settle();
        // The expected connection-failure toast shows that the call started from the off-main
        // thread reached its error handling instead of crashing.
        assertEquals("接続できませんでした。もう一度お試しください。", ShadowToast.getTextOfLatestToast());
    }

    /** A login closes the sign-up flow through a process-wide flag; cleared for the tests that follow. */
    @After
    public void clearSignUpCloseFlag() {
        // Without this reset, a login here would leave the sign-up screens of later tests closing
        // at once.
        NewRegisterBaseActivity.Companion.setCloseFlag(false);
    }
}
