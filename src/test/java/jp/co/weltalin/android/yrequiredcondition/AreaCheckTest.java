package jp.co.weltalin.android.yrequiredcondition;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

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

/** The area check: a response whose X-Z-Chihaya header names an unavailable area opens the area dialog. */
@RunWith(RobolectricTestRunner.class)
public class AreaCheckTest {

    @Test
    public void aResponseFromAnUnavailableAreaOpensTheDialogAndOneWithoutTheHeaderDoesNot() throws Exception {
        // a server that sends the header (r=2: GDPR area) on /gdpr only
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            if (ex.getRequestURI().getPath().equals("/gdpr")) ex.getResponseHeaders().set("X-Z-Chihaya", "r=2");
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            YRequiredCondition.INSTANCE.setup((Application) RuntimeEnvironment.getApplication());
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AvailableAreaInterceptor()).build();
            String base = "http://127.0.0.1:" + server.getAddress().getPort();

            get(client, base + "/");
            assertNull(dialog(activity));

            get(client, base + "/gdpr");
            Fragment dialog = dialog(activity);
            assertTrue(dialog instanceof AvailableAreaDialog);
            assertTrue(((DialogFragment) dialog).getDialog().isShowing());
        } finally {
            server.stop(0);
        }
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
