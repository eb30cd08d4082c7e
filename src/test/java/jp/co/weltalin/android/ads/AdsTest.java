/*
 * Exercises two parts of the ads package under Robolectric. The first test fakes sibling apps in
 * the package manager, grants this app the shared-cookie permission, then plays out the requests
 * of the SharedCookieClient activity: a cancel from the first app moves it on to the next, and an
 * OK reply with login extras ends it and is stored in shared preferences. The second test feeds
 * VastXmlResponse JSON replies and reads the XML back from the AdViewLoader.
 */
package jp.co.weltalin.android.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The ads package as the README's example uses it: shared logins from the maker's other apps, and an ad server's VAST reply. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static final String PERMISSION = "jp.co.weltalin.android.ads.ADS_SHARED_COOKIE";
    /**
     * Given to this app and to every fake app alike, so all packages carry the same signature.
     */
    private static final Signature SIGNATURE = new Signature("3082");

    @Test
    public void theLoginIsTakenFromTheOtherAppsInPriorityOrderOnceThisAppHoldsThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{SIGNATURE};
        install(packages, "jp.co.weltalin.android.ybox", true);
        install(packages, "jp.co.weltalin.android.other", true);
        install(packages, "jp.co.weltalin.android.yauction", true);
        // Installed without the permission, as the counterpart to the three packages that request
        // it.
        install(packages, "jp.co.weltalin.android.yclips", false);

        SharedCookieManager.requestSharedCookieInfo(app);
        assertNull("started without the permission", shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(PERMISSION);
        SharedCookieManager.requestSharedCookieInfo(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The client is built from the intent the request started, so it runs with that intent.
        Activity client = Robolectric.buildActivity(SharedCookieClient.class, started).setup().get();

        // the listed apps with the permission, highest priority first, then the unlisted one
        assertEquals("jp.co.weltalin.android.yauction", asked(client).getComponent().getPackageName());
        // A cancel from the first app makes the client ask the next one, which the following line
        // checks.
        shadowOf(client).receiveResult(asked(client), Activity.RESULT_CANCELED, null);
        Intent ybox = shadowOf(client).getNextStartedActivityForResult().intent;
        assertEquals("jp.co.weltalin.android.ybox", ybox.getComponent().getPackageName());
        shadowOf(client).receiveResult(ybox, Activity.RESULT_OK, new Intent().putExtra("loginAppid", "app1")
                .putExtra("wssid", "w-123").putExtra("ecookie", "e-456").putExtra("packageName", "jp.co.weltalin.android.ybox"));
        assertTrue(client.isFinishing());
        // Polls up to 50 times at 20 ms, about one second in all, until the login is saved and the
        // running mark clears, since that state may settle only after the client finishes.
        for (int i = 0; i < 50 && (!AdUtils2.isLoginInfo() || SharedCookieManager.isRunningRecently()); i++) Thread.sleep(20);

        assertTrue(AdUtils2.isLoginInfo());
        assertEquals("w-123", app.getSharedPreferences("jp.co.weltalin.android.ads", Context.MODE_PRIVATE).getString("wssid", null));
        assertFalse("still marked as running", SharedCookieManager.isRunningRecently());
    }

    @Test
    public void aVastReplyHandsItsXmlToTheLoader() throws Exception {
        AdViewLoader loader = new AdViewLoader();
        AdResponseSource source = new VastXmlResponse(RuntimeEnvironment.getApplication(), loader,
                new JSONObject("{\"xml\":\"<VAST version=\\\"3.0\\\"><Ad id=\\\"1\\\"/></VAST>\"}"));
        source.parseXml();
        source.buildResponse();
        assertEquals("<VAST version=\"3.0\"><Ad id=\"1\"/></VAST>", loader.getVastXml());

        // a reply without XML leaves the loader's XML as it was
        new VastXmlResponse(RuntimeEnvironment.getApplication(), loader, new JSONObject("{\"code\":204}")).parseXml();
        assertEquals("<VAST version=\"3.0\"><Ad id=\"1\"/></VAST>", loader.getVastXml());
    }

    private static Intent asked(Activity client) {
        // Peeks at the latest request for a result without taking it off the shadow's list.
        return shadowOf(client).peekNextStartedActivityForResult().intent;
    }

    /**
     * Registers a fake package signed with SIGNATURE. With withPermission it also requests
     * PERMISSION and is marked as granted; otherwise it requests no permissions at all.
     */
    private static void install(ShadowPackageManager packages, String name, boolean withPermission) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.signatures = new Signature[]{SIGNATURE};
        if (withPermission) {
            info.requestedPermissions = new String[]{PERMISSION};
            // The flags array runs parallel to requestedPermissions, so index 0 here flags index 0
            // there.
            info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        }
        packages.installPackage(info);
    }
}
