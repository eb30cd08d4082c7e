package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.CookieManager;

import java.util.Map;

import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.SideMenuTest;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00;
import stubserver.StoredRows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log out from the settings of the side menu: push turned off on the server, the login and cookies dropped. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void confirmedLogoutTurnsPushOffOnTheServerAndLeavesTheAppAsAGuest() throws Exception {
        Start device = new Start();
        // the device's push token, registered earlier (push delivery is not rebuilt here); the
        // start sends it to the server as valid for the member
        String token = "device-token-for-logout";
        PrefUtils.setRegistrationId(device.app, token);
        Activity top = device.launch("taro@mail.example:taro1234");
        assertEquals("1", String.valueOf(device(token).get("valid")));

        Activity setting = SideMenuTest.item(device, top, R.id.main_menu_layout_setting);
        setting.findViewById(R.id.setting_txt_logout).performClick();
        Start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.settle();

        assertEquals("ログアウトしました", ShadowToast.getTextOfLatestToast());
        assertFalse(PrefUtils.isLogin(device.app));
        String cookie = CookieManager.getInstance().getCookie(SystemState.URL_HOME);
        assertTrue(cookie == null || !cookie.contains("CVPD"));
        assertEquals("0", String.valueOf(device(token).get("valid")));
        // every screen of the member closes on the logout; the app starts again as a guest's
        for (ActivityController<? extends Activity> screen : device.stack) assertTrue(screen.get().isFinishing());
        Activity guest = device.restart();
        assertEquals(FragmentToActivityMT00.class, guest.getClass());
        assertFalse(PrefUtils.isLogin(device.app));
    }

    private static Map<String, Object> device(String token) throws Exception {
        return StoredRows.of("devices").stream().filter(x -> token.equals(x.get("deviceid"))).findFirst().orElseThrow();
    }
}
