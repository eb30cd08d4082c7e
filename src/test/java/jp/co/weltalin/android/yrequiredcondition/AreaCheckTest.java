package jp.co.weltalin.android.yrequiredcondition;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.weltalin.android.yrequiredcondition.infra.AvailableAreaInterceptor;
import jp.co.weltalin.android.yrequiredcondition.view.AvailableAreaDialog;
import stubserver.StubServer;

/** The area check as the README's example uses it: a response of the local server whose X-Z-Chihaya header names an unavailable area opens the area dialog. */
@RunWith(RobolectricTestRunner.class)
public class AreaCheckTest {

    @Test
    public void aResponseFromAnUnavailableAreaOpensTheDialogAndOneWithoutTheHeaderDoesNot() throws Exception {
        StubServer.start();
        YRequiredCondition.INSTANCE.setup(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AvailableAreaInterceptor()).build();

        // a page of the site, without the header
        get(client, "https://www.app.example/forceupdate/app.json");
        assertNull(dialog(activity));

        // the site's answer to a client in area 2 (GDPR: not served)
        get(client, "https://www.app.example/area/2");
        Fragment dialog = dialog(activity);
        assertTrue(dialog instanceof AvailableAreaDialog);
        assertTrue(((DialogFragment) dialog).getDialog().isShowing());
    }

    private static void get(OkHttpClient client, String url) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ShadowLooper.idleMainLooper();
        }
    }

    private static Fragment dialog(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog");
    }
}
