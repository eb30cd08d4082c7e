/*
 * Checks the about screen reached from the side menu. It compares the version line with the
 * package's own version name, then opens the terms page, which loads in a `WebView`, and checks
 * its URL and page heading. Finally it taps the contact link and checks the URL of the intent
 * started for it.
 */
package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.state.SystemState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** About the app from the side menu: the installed version, the terms of use page and the contact page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InformationTest {

    @Test
    public void theVersionAndTheTermsAreShown() throws Exception {
        Start device = new Start();
        Activity top = device.launch("taro@mail.example:taro1234");
        Activity info = SideMenuTest.item(device, top, R.id.home_menu_about_app);
        // The expected version is read from the package manager, so the check follows whatever
        // version name the build carries.
        String version = device.app.getPackageManager().getPackageInfo(device.app.getPackageName(), 0).versionName;
        // The expected line is built from the same format string resource, with the version filled
        // in.
        assertTrue(Start.texts(info).toString(), Start.texts(info).contains(info.getString(R.string.information_version, version)));

        assertTrue(Start.tap(info, "利用規約"));
        Activity terms = device.follow();
        // The terms screen is checked by the last URL its `WebView` was asked to load, not by
        // rendered content.
        String url = shadowOf((WebView) terms.findViewById(R.id.terms_webview)).getLastLoadedUrl();
        assertEquals("https://www.app.example/smart/help/terms/", url);
        assertTrue(SiteMenuPagesTest.fetch(url).contains("<h1>利用規約</h1>"));
        terms.finish();
        // Finishing the terms screen makes the info screen the top again.
        assertEquals(info, device.follow());

        assertTrue(Start.tap(info, "お問い合わせ"));
        // `getNextStartedActivity` removes the intent from the queue, unlike the peek used
        // elsewhere.
        Intent contact = shadowOf(device.app).getNextStartedActivity();
        assertEquals(SystemState.URL_HOME + "smart/help/45/?app=minkara&device=android", contact.getDataString());
        assertTrue(SiteMenuPagesTest.fetch(contact.getDataString()).contains("<h1>お問い合わせ</h1>"));
    }
}
