package jp.co.garlalio.minkara.minkarakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.model.enums.MasterTableEnum;
import jp.co.garlalio.minkara.minkarakt.model.repository.sqlite.dao.MasterUpdateDateDao;
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00;
import jp.co.garlalio.minkara.minkarakt.view.LightUserTutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start (the start command's steps): splash, then the tutorial or the top screen, with the local server's data. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsTheTutorialAndALoggedInMemberGetsTheTopScreenFromTheServer() throws Exception {
        Start device = new Start();
        assertEquals(LightUserTutorialActivity.class, device.launch("").getClass());
        // the splash's master sync stored the server's purchase-route master
        assertNotNull(MasterUpdateDateDao.INSTANCE.get(MasterTableEnum.PURCHASE_ROUTE_MASTER.getMasterName()));

        device.login("taro@mail.example:taro1234");
        assertTrue(PrefUtils.isLogin(device.app));
        Activity top = device.restart();
        assertEquals(FragmentToActivityMT00.class, top.getClass());
        // the recommended feed: a blog post of the server's data
        assertTrue(Start.texts(top).contains("キャンプに行ってきました"));
    }
}
