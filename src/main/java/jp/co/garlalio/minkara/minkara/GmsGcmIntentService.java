/*
 * Turns an incoming push intent into a status-bar notification as queued background work.
 * onHandleIntent reads each extra with a fallback default and compares the sender's device id with
 * the stored registration id. It calls showNotice and then getNotificationCount only when push is
 * enabled, the extras are non-empty and the id check passed. showNotice builds the SplashActivity
 * launch intent by screen type, posts a group-talk event on RxBus when the url parses as a group
 * talk, sets the launcher badge and shows the notification. Which slot the notification takes is
 * set by the static requestCodeAndId, which every notification shares.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.NotifyCntTask;
import jp.co.garlalio.minkara.minkara.asynctask.PushNotificationTask;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.bean.UrlGroupTalkBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.URLUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtStringKt;
import jp.co.garlalio.minkara.minkarakt.model.GroupTalkLikeEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationChannelEnum;
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationType;
import jp.co.garlalio.minkara.minkarakt.view.SplashActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.apache.commons.httpclient.NameValuePair;

/**
 * JobIntentService runs each enqueued push intent on a background worker, one at a time.
 */
public class GmsGcmIntentService extends JobIntentService {

    public static void enqueueWork(Context context, Intent intent) {
        // Every enqueue uses the same job id, 50, since JobIntentService expects one fixed id per
        // service class.
        enqueueWork(context, GmsGcmIntentService.class, 50, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        onHandleIntent(intent);
    }

    /**
     * Static, so the slot counter survives across work items while the process lives; each
     * notification takes the current value and then advances it.
     */
    static int requestCodeAndId = 0;

    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();

        // messageがない場合、デフォルトメッセージ
        String com;
        if (intent.hasExtra("msg")) {
            com = intent.getStringExtra("msg");
        } else {
            com = "みんカラ デフォルトメッセージです";
        }

        // deviceIDがない場合、""
        String deviceID = "";
        if (intent.hasExtra("deviceID")) {
            deviceID = intent.getStringExtra("deviceID");
        }

        // screenTypeがない場合("-1")
        String screenType = "-1";
        // "-1" matches neither SCREENTYPE constant, so a missing screenType takes the default
        // branch in showNotice.
        if (intent.hasExtra("screenType")) {
            screenType = intent.getStringExtra("screenType");
        }

        // urlがない場合("")
        String url = "";
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }

        // usercaridがない場合("")
        String usercarid = "";
        if (intent.hasExtra("usercarid")) {
            usercarid = intent.getStringExtra("usercarid");
        }

        String imageURL = "";
        if (intent.hasExtra("imageURL")) {
            imageURL = intent.getStringExtra("imageURL");
        }

        String gaEventAction = "";
        if (intent.hasExtra("gaEventAction")) {
            gaEventAction = intent.getStringExtra("gaEventAction");
        }

        String gaEventLabel = "";
        if (intent.hasExtra("gaEventLabel")) {
            gaEventLabel = intent.getStringExtra("gaEventLabel");
        }

        //通知タイトル
        String title = "お知らせ";
        if (intent.hasExtra("title")) {
            title = intent.getStringExtra("title");
        }

        //通知のバッジ数
        String badge = "1";
        // The badge must parse as an integer in showNotice; the default gives a count of 1.
        if (intent.hasExtra("badge")) {
            badge = intent.getStringExtra("badge");
        }

        // Gathers the values showNotice needs; the message and screen type travel as separate
        // arguments.
        HashMap<String, String> clickResultMap = new HashMap<>();
        clickResultMap.put("url", url);
        clickResultMap.put("usercarid", usercarid);
        clickResultMap.put("imageURL", imageURL);
        clickResultMap.put("gaEventAction", gaEventAction);
        clickResultMap.put("gaEventLabel", gaEventLabel);
        clickResultMap.put("title", title);
        clickResultMap.put("badge", badge);

        // Stays true unless both ids are non-empty and differ; an empty incoming or stored id
        // skips the comparison entirely.
        boolean deviceIdRegistered = true;
        if (!deviceID.equals("") && !StringUtils.isEmpty(PrefUtils.getRegistrationId(getApplicationContext()))) {
            if (!deviceID.equals(PrefUtils.getRegistrationId(getApplicationContext()))) {
                // 前回のregistrationIdとは異なるregistrationIDによるPushうけとりの場合，更新APIを叩く
                deviceIdRegistered = false;

                // Sends the new device id to update.aspx, and the push that carried it is not
                // shown.
                List<NameValuePair> params = WebAPIUtils.getPushNotificationPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), deviceID, "0");
                Log.i("minkaratest", "oldui=" + PrefUtils.getUserId(getApplicationContext()) + " / oldri=" + deviceID);
                new PushNotificationTask(getApplicationContext(), params).execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
            }
        }


        // Showing the notice and refreshing the count need non-empty extras, push enabled in
        // preferences and a passed device id check.
        if (!extras.isEmpty() && PrefUtils.isPush(getApplicationContext()) && deviceIdRegistered) {
            // notice表示処理
            showNotice(com, Integer.valueOf(screenType), clickResultMap);
            // アクションバーの通知バッジ数取得処理
            getNotificationCount();
        }
    }

    private void showNotice(String com, int screenTypeInt, HashMap<String, String> clickResultMap) {
        // 通知クリック時に起動するIntentを作成
        Intent flgRefreshIntent = new Intent(getApplicationContext(), SplashActivity.class);

        // 通知種別に応じてtypeをセット
        switch (screenTypeInt) {
            // Both known types set the same KEY_C2DM_MESSAGE value and carry the analytics action
            // and label; only DIRECT adds a launch URL.
            case SCREENTYPE_NOTIFY:
                flgRefreshIntent.putExtra("KEY_C2DM_MESSAGE", String.valueOf(29));
                flgRefreshIntent.putExtra("gaEventAction", clickResultMap.get("gaEventAction"));
                flgRefreshIntent.putExtra("gaEventLabel", clickResultMap.get("gaEventLabel"));
                break;
            case SCREENTYPE_DIRECT:
                flgRefreshIntent.putExtra("KEY_C2DM_MESSAGE", String.valueOf(29));
                // Only a null url skips this; an empty string still sets KEY_LAUNCH_SCREEN_URL.
                if (clickResultMap.get("url") != null) {
                    // UrlIdを決める
                    flgRefreshIntent.putExtra("KEY_LAUNCH_CONTENT_TO", IntentConst.LAUNCH_TO_OTHER_WITH_URL);
                    String url = clickResultMap.get("url");
                    // 先頭が"/"のものは、その "/" を取り去る
                    String path = ExtStringKt.subStringMatchHead(url, "/");
                    flgRefreshIntent.putExtra("KEY_LAUNCH_SCREEN_URL", SystemState.URL_HOME + path);
                }
                flgRefreshIntent.putExtra("gaEventAction", clickResultMap.get("gaEventAction"));
                flgRefreshIntent.putExtra("gaEventLabel", clickResultMap.get("gaEventLabel"));

                break;
            // Unknown types, including the -1 default, launch without analytics extras or a URL.
            default:
                flgRefreshIntent.putExtra("KEY_C2DM_MESSAGE", String.valueOf(29));

        }

        // Unlike the DIRECT branch, this needs a non-empty url, so an empty url posts no event.
        if (clickResultMap.get("url") != null && !StringUtils.isEmpty(clickResultMap.get("url"))) {
            String url = clickResultMap.get("url");
            // Called before URL_HOME is read for parsing below.
            SystemState.setUrl();
            // A leading "/" is stripped, as in the head-matching strip above: "/a/b"
            // gives URL_HOME + "a/b".
            URLBean urlBean = URLUtils.parseUrl(getApplicationContext(), SystemState.URL_HOME + ExtStringKt.subStringMatchHead(url, "/"));
            switch(urlBean.getUrlId()) {
                // A group-talk bean with a targetId posts a like event carrying that id and stops;
                // otherwise a talk event with the URL's contents id is posted.
                case GROUP_TALK:
                    // グループトークの通知イベントを配信する
                    if (urlBean.getUrlGeneralBean()!=null && urlBean.getUrlGeneralBean() instanceof UrlGroupTalkBean
                            && ((UrlGroupTalkBean) urlBean.getUrlGeneralBean()).targetId != null) {
                        GroupTalkLikeEvent postEvent = new GroupTalkLikeEvent(((UrlGroupTalkBean) urlBean.getUrlGeneralBean()).targetId);
                        RxBus.post(postEvent);
                        break;
                    }
                    GroupTalkEvent postEvent = new GroupTalkEvent(urlBean.getContentsId());
                    RxBus.post(postEvent);
                    break;
                default:
                    break;
            }
        }

        String badgeString = clickResultMap.get("badge");
        // A non-numeric badge throws NumberFormatException here, before any notification is built.
        int badgeCount = Integer.parseInt(badgeString);
        ShortcutBadger.applyCount(getApplicationContext(), badgeCount);

        // requestCodeの設定
        PendingIntent contentIntent = PendingIntent.getActivity(
                getApplicationContext(),
                NotificationType.REMOTE.baseCode + requestCodeAndId,
                flgRefreshIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Intents that differ only in extras count as equal, so a distinct request code per slot
        // keeps each notification's extras; reusing a code replaces the earlier PendingIntent's extras.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Posts on the USER_ACTION_NOTIFICATION channel, which on Android 8 and later must exist
        // for the notification to appear.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, NotificationChannelEnum.USER_ACTION_NOTIFICATION.getChannelId())
                .setContentTitle(clickResultMap.get("title"))
                .setContentText(com)
                .setContentIntent(contentIntent) // 通知バーからクリックした際に起動されるpendingIntent
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL);

        mBuilder.setSmallIcon(R.drawable.icon_notice);
        mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.v3_blue));
        Notification notification = mBuilder.build();
        // Cancelling the same tag and id first clears whatever notification still holds this slot
        // from the previous rotation.
        notificationManagerCompat.cancel(getApplication().getResources().getString(R.string.app_name), NotificationType.REMOTE.baseCode + requestCodeAndId);
        notificationManagerCompat.notify(getApplication().getResources().getString(R.string.app_name), NotificationType.REMOTE.baseCode + requestCodeAndId, notification);
        // Example with a slot count of 3: ids run baseCode+0, +1, +2, then back to +0, reusing
        // both the notification id and the PendingIntent request code.
        requestCodeAndId = (requestCodeAndId + 1) % NotificationType.NUMBER_OF_NOTATION; // 10件ごとにidを0に戻す
    }

    private void getNotificationCount() {
        // Logged-out users get no count refresh.
        if(PrefUtils.isLogin(getApplicationContext())) {
            List<NameValuePair> notifyCntParams = WebAPIUtils.getNotifyCntPara(getApplicationContext());

            // Only the latest count request is kept; an earlier one still held by this service
            // instance is cancelled first.
            if(notifyCntTask != null) {
                notifyCntTask.cancel(true);
            }
            notifyCntTask = new NotifyCntTask(getApplicationContext(), notifyCntParams);
            notifyCntTask.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
        }
    }

    /**
     * Values of the parsed screenType extra; any other value takes the default branch of
     * showNotice.
     */
    static final int SCREENTYPE_NOTIFY = 0;
    static final int SCREENTYPE_DIRECT = 1;

    private NotifyCntTask notifyCntTask;

}
