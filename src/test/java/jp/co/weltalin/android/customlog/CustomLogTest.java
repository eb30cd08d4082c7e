package jp.co.weltalin.android.customlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.garlalio.minkara.minkarakt.model.PVInfoModel;
import jp.co.garlalio.minkara.minkarakt.model.ULTLogger;
import stubserver.StubServer;

/** The view log of a screen, as the app's ULTLogger hands it to CustomLogSender, reaches the log host (the local server). */
@RunWith(RobolectricTestRunner.class)
public class CustomLogTest {

    @Test
    public void aScreensViewLogIsPostedToTheLogHost() throws Exception {
        StubServer.start();
        System.clearProperty("stubserver.customlog.last");

        ULTLogger.Companion.sendViewLog(RuntimeEnvironment.getApplication(), new PVInfoModel("マイページ", "MyPageActivity",
                "mypage", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null));

        // sent on the sender's thread; logs of other screens may arrive first
        String body = StubServer.lastCustomLog();
        for (int i = 0; i < 100 && (body == null || !body.contains("MyPageActivity")); i++) {
            Thread.sleep(100);
            body = StubServer.lastCustomLog();
        }
        assertNotNull("no log reached the log host", body);
        JSONObject log = new JSONObject(body);
        assertEquals("view", log.getString("type"));
        JSONObject ult = log.getJSONObject("ult");
        assertEquals("マイページ", ult.getString("screen"));
        assertEquals("MyPageActivity", ult.getString("pagetype"));
        assertEquals("mypage", ult.getString("bnavi"));
        assertEquals("未ログイン", ult.getString("login"));
        // the device values the sender adds: the app's version from the manifest
        assertEquals("3.26.1", log.getJSONObject("pageParams").getString("appv"));
    }
}
