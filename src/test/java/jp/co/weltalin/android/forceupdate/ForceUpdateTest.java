package jp.co.weltalin.android.forceupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import jp.co.weltalin.android.forceupdate.vo.Result;
import jp.co.weltalin.android.forceupdate.vo.UpdateInfo;
import stubserver.StubServer;

/**
 * The force update as the README's example uses it: the update list from the local server, the entry for
 * this app version (354) picked, and its dialog shown on the next screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    private static AppCompatActivity fetchThenOpenAScreen(String url) throws Exception {
        StubServer.start();
        Application application = RuntimeEnvironment.getApplication();
        ForceUpdate.getInstance().setup(application, new Configuration.Builder(url).build());
        ForceUpdate.getInstance().fetch(application);
        for (int i = 0; i < 100 && ForceUpdate.getInstance().getUpdateInfo().getValue().getState() == Result.State.LOADING; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void theEntryForThisAppVersionIsAskedForOnTheNextScreen() throws Exception {
        fetchThenOpenAScreen("https://www.app.example/forceupdate/app.json");

        // the list's first entry is for versions up to 300; the second, from 354, is this one
        assertEquals("v354", ForceUpdate.getInstance().getUpdateInfo().getValue().getData().getId());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("アップデートのお知らせ", Shadows.shadowOf(dialog).getTitle().toString());
        assertEquals("更新する", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void fromARestrictedAreaTheAreaDialogIsShownInsteadOfAnUpdate() throws Exception {
        // the site answers a client in area 2 (not served) with the area header and no list
        AppCompatActivity screen = fetchThenOpenAScreen("https://www.app.example/area/2");

        assertNull(screen.getSupportFragmentManager().findFragmentByTag(ForceUpdateClient.DIALOG_TAG));
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog"));
    }
}
