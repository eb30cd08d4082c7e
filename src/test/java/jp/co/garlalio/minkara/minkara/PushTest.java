package jp.co.garlalio.minkara.minkara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkarakt.Start;
import jp.co.garlalio.minkara.minkarakt.model.service.MyFcmListenerService;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Push: the token the messaging host hands the app is registered with the server for the member; a
 * message the host delivers is shown as a notification, the badge counts are fetched, and a tap on
 * the notification opens the message it is about. Delivery is the host's: the test hands the
 * services their intents as it would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PushTest {

    @Test
    public void theTokenIsRegisteredAndAPushedMessageOpensFromItsNotification() throws Exception {
        Start device = new Start();
        device.launch("hanako@mail.example:hanako1234");

        // a new token from the host
        Intent token = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-of-hanakos-phone");
        Robolectric.buildService(MyFcmListenerService.class, token).create().startCommand(0, 1);
        Start.settle();
        Map<String, Object> device1 = StubServer.rows("devices").stream()
                .filter(d -> "token-of-hanakos-phone".equals(d.get("deviceid"))).findFirst().get();
        assertEquals("1002", String.valueOf(device1.get("userid")));
        assertEquals("1", String.valueOf(device1.get("valid")));
        // the app's next start confirms it and turns push on
        device.restart();

        // a message pushed to the member
        SystemState.messageCnt = -1;
        Bundle data = new Bundle();
        data.putString("msg", "たろうさんからメッセージが届きました");
        data.putString("title", "メッセージ");
        data.putString("screenType", "1");
        data.putString("url", "/userid/1002/my/receive/302/message.aspx");
        data.putString("deviceID", "token-of-hanakos-phone");
        data.putString("badge", "3");
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(data);
        Robolectric.buildService(MyFcmListenerService.class, received).create().startCommand(0, 2);
        JobScheduler jobs = (JobScheduler) device.app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(jobs.getPendingJob(50));
        // the system runs the queued work
        Robolectric.buildService(GmsGcmIntentService.class).create().get().onHandleWork(new Intent().putExtras(data));
        Start.settle();

        NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("メッセージ", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("たろうさんからメッセージが届きました", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // the badge counts fetched: the member's unread messages as the server holds them
        assertEquals(StubServer.rows("messages").stream().filter(m -> "1002".equals(String.valueOf(m.get("to")).replace(".0", ""))
                && Boolean.FALSE.equals(m.get("read")) && !Boolean.TRUE.equals(m.get("draft"))).count(), SystemState.messageCnt);

        Activity page = device.run(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        String html = DetailNewTest.page(page);
        assertTrue(html, html.contains("写真ありがとう") && html.contains("夕焼けの写真、とてもきれいでした。"));
    }

    @Test
    public void aPushInAReusedNotificationSlotOpensItsOwnPage() throws Exception {
        Start device = new Start();
        device.launch("hanako@mail.example:hanako1234");
        PrefUtils.setPush(device.app, true);
        // eleven pushes: the last one takes the notification slot of the first
        GmsGcmIntentService service = Robolectric.buildService(GmsGcmIntentService.class).create().get();
        for (int i = 0; i <= 10; i++) {
            Bundle data = new Bundle();
            data.putString("msg", "message " + i);
            data.putString("screenType", "1");
            data.putString("url", "/userid/1002/my/receive/" + (300 + i) + "/message.aspx");
            service.onHandleWork(new Intent().putExtras(data));
        }
        Start.settle();
        NotificationManager manager = (NotificationManager) device.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification last = shadowOf(manager).getAllNotifications().stream()
                .filter(n -> "message 10".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        assertEquals(SystemState.URL_HOME + "userid/1002/my/receive/310/message.aspx",
                shadowOf(last.contentIntent).getSavedIntent().getStringExtra("KEY_LAUNCH_SCREEN_URL"));
    }
}
