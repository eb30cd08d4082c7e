package jp.co.weltalin.android.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.weltalin.android.forceupdate.infra.Fetcher;
import jp.co.weltalin.android.forceupdate.infra.StringDataSource;
import jp.co.weltalin.android.forceupdate.infra.UpdateListParser;
import jp.co.weltalin.android.forceupdate.logger.DummyLogger;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import jp.co.weltalin.android.forceupdate.vo.UserVersion;

/** The force-update check: from an update list, pick the entry for this app version and ask for the update. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    private static UpdateInfo check(String json) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ForceUpdate forceUpdate = ForceUpdate.getInstance();
        // the update list comes from a string instead of the network; the app version from the manifest (354)
        forceUpdate.setupClient(new ForceUpdateClient(new Fetcher<>(new StringDataSource(json), new UpdateListParser()),
                new UserVersion(context), new DummyLogger(), System::currentTimeMillis, Runnable::run),
                new Configuration.Builder("http://localhost/update.json").build());
        return forceUpdate.fetchSync(null);
    }

    @Test
    public void asksForTheUpdateThatMatchesTheAppVersion() throws Exception {
        String old = "{\"id\":\"old\",\"title\":\"Old\",\"message\":\"m\",\"displayCondition\":{\"app\":{\"max\":300}},\"buttons\":[]}";
        assertNull(check("[" + old + "]"));

        UpdateInfo update = check("[" + old + ",{\"id\":\"new\",\"title\":\"Please update\",\"message\":\"m\","
                + "\"displayCondition\":{\"app\":{\"min\":354}},\"buttons\":[]}]");
        assertEquals("new", update.getId());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForceUpdate.getInstance().openDialog(activity.getSupportFragmentManager(), update);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please update", Shadows.shadowOf(dialog).getTitle().toString());
    }
}
