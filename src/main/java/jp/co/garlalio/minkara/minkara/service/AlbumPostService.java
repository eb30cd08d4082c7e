/*
 * Runs an album photo upload as a foreground service. onStartCommand reads the album and photo
 * list from the intent and shows a progress notification, and executeUpload copies each photo into
 * the cache folder on a background thread and queues up to 100. uploadImages then takes one photo
 * at a time and uploadSingleImage posts it with retries, and each completion calls uploadImages
 * again until the queue is empty. After that, postAlbumBody sends the album with its photo count,
 * shows a result notification, cleans up and stops the service. Static albumId and cancelFlg let
 * other code ask whether an upload is running and request a cancel.
 */
package jp.co.garlalio.minkara.minkara.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumBean;
import jp.co.garlalio.minkara.minkara.bean.album.AlbumPhotoBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PhotoUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap;
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile;
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationChannelEnum;
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationType;
import jp.co.garlalio.minkara.minkarakt.model.enums.PrefKey;
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.SharedPreferencesExt;
import jp.co.garlalio.minkara.minkarakt.view.SplashActivity;

import kotlin.Pair;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class AlbumPostService extends Service {
    private NotificationCompat.Builder builder;
    private Notification notification;

    /**
     * Static and filled from the background copy thread under synchronized, then drained one item
     * per upload round. onCreate replaces it with a new queue for each service instance.
     */
    private static Queue<AlbumPhotoBean> nonUploadedPhotoQueue;
    /**
     * Replaced by the list from the intent. deleteTemporary walks this list, so it covers every
     * photo passed in, even ones past the 100 cap.
     */
    private static ArrayList<AlbumPhotoBean> albumPhotoList;
    /**
     * Number of photos queued, fixed once when the copy step ends. It is the progress denominator
     * and the photo count sent with the album.
     */
    private int uploadCount = 0;
    /**
     * Photos dropped after their retries ran out. Any non-zero value switches the final
     * notification to the partial-failure text.
     */
    private int failureImageCount = 0;
    private BaseTask albumBodyTask;
    private AlbumBean albumBean;

    /**
     * Non-null from the start of a run until onDestroy, which is what isUploading reports.
     */
    public static String albumId;

    private NotificationManagerCompat managerCompat;
    /**
     * This run's slot, used both as an offset for the result notification id and as the
     * PendingIntent request code.
     */
    protected int requestCodeAndId = 0;

    @Override
    public void onCreate() {
        CommonUtils.debugLog("+ onCreate" + this);
        super.onCreate();

        nonUploadedPhotoQueue = new LinkedList<>();
        albumPhotoList = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        CommonUtils.debugLog("++ StartCommand" + this);

        // Takes the stored slot and stores the next one, so if 2 is stored this run uses 2 and
        // saves 3 modulo NotificationType.NUMBER_OF_NOTATION. The slot advances even when the
        // intent carries no album.
        Integer requestCode = SharedPreferencesExt.getInt(
                PrefKey.PREF_KEY_NOTIFICATION_REQUEST_CODE_AND_ID
        );
        if (requestCode != null) {
            this.requestCodeAndId = requestCode;
        } else {
            this.requestCodeAndId = 0;
        }
        SharedPreferencesExt.putInt(
                PrefKey.PREF_KEY_NOTIFICATION_REQUEST_CODE_AND_ID,
                (this.requestCodeAndId + 1) % NotificationType.NUMBER_OF_NOTATION
        );

        // Both extras are required. Without them, nothing is uploaded, no foreground notification
        // starts, and the command just returns.
        if (intent.hasExtra("KEY_ALBUM_BEAN")) {
            albumBean = (AlbumBean) intent.getSerializableExtra("KEY_ALBUM_BEAN");

            if (intent.hasExtra("KEY_ALBUM_PHOTO_BEAN_LIST")) {
                albumPhotoList = (ArrayList<AlbumPhotoBean>) intent.getSerializableExtra("KEY_ALBUM_PHOTO_BEAN_LIST");
                // Setting albumId here makes isUploading true before the copy step begins.
                albumId = albumBean.getContentsId();
                // Clears any cancel request from an earlier run so it cannot stop this one.
                cancelFlg = false;

                // フォアグランド＆1枚目のプログレスバー通知を追加
                showFirstNotification("アルバム画像を" + albumPhotoList.size() + "件" + "アップロードしています");

                // アップロード処理を開始
                executeUpload(albumPhotoList);

                super.onStartCommand(intent, flags, startId);
            }
        }

        // システムに停止されても自動で再起動しない
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        CommonUtils.debugLog("+++ onBind" + this);
        return null;
    }

    @Override
    public void onRebind(Intent intent) {
        CommonUtils.debugLog("+++ onRebind" + this);
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        CommonUtils.debugLog("−−− onUnbind" + this);
        // Returning true makes the system call onRebind when a client binds again later.
        return true;
    }

    @Override
    public void onDestroy() {
        CommonUtils.debugLog("− onDestroy" + this);

        // Clearing albumId makes isUploading false once the service is gone.
        albumId = null;
        nonUploadedPhotoQueue.clear();

        super.onDestroy();
    }

    /**
     * アルバム画像投稿中か判定する<br>
     * (albumId　の有無での判定)
     */
    public static boolean isUploading() {
        return albumId != null;
    }

    /**
     * アップロード中のアルバムIDを取得する
     */
    public static String getUploadingAlbumId(){
        return albumId;
    }

    /**
     * アップロードキャンセル要求用のフラグ
     */
    public static boolean cancelFlg;

    /**
     * アップロードキャンセル要求
     */
    public static void cancelUploading(){
        // Only uploadImages reads the flag, before it takes the next photo. A running upload and
        // its retries carry on, and then the run deletes temporary files and stops without posting
        // the album body.
        cancelFlg = true;
    }

    // 画像をキャッシュフォルダにコピーしてアップロード用キューに追加（バックグランドで処理）
    private void executeUpload(ArrayList<AlbumPhotoBean> albumPhotoBeans){
        CommonUtils.debugLog("変換対象リスト(メインスレッド内):" + albumPhotoBeans.size() + "件");

        // Copies the images off the main thread. onPostExecute runs back on the main thread, so
        // the upload chain and the Toast start there.
        new AsyncTask<ArrayList<AlbumPhotoBean>, Integer, Boolean>(){
            boolean isOver;
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                isOver = false;
            }

            @Override
            protected Boolean doInBackground(ArrayList<AlbumPhotoBean>... lists) {
                ArrayList<AlbumPhotoBean> albumBeans = lists[0];

                CommonUtils.debugLog("変換対象リスト（非同期スレッド内）:" + albumBeans.size() + "件");

                if (albumBeans != null) {
                    AlbumPhotoBean photoBean;

                    for (int locate = 0; locate < albumBeans.size(); locate ++) {
                        photoBean = albumBeans.get(locate);

                        // (未保存であれば)ローカルのキャッシュフォルダにあるローカル画像Uriからコピーする
                        if (! photoBean.hasCopiedImagePath()
                                && photoBean.getRowImagePath() != null) {
                            // Copies only when there is no copy yet and a raw path exists. A
                            // failed copy is logged, and the bean is still queued without a copied
                            // path.
                            try {
                                // The cache file name is built from the loop index.
                                String photoName = PhotoUtils.getPhotoName(locate);

                                Pair<Boolean, String> result =
                                        ExtBitmap.INSTANCE.saveImageToAppCacheFolder(
                                                getApplicationContext(),
                                                Uri.fromFile(new File(photoBean.getRowImagePath())),
                                                photoName
                                        );
                                if (result.getFirst()) {
                                    photoBean.setCopiedImagePath(result.getSecond());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // キューに各パラメータセットを追加
                        if (locate < 100) {
                            // Indices 0 to 99 are queued. At index 100, isOver is set and the loop
                            // stops, so picking 120 photos queues 100 and shows the limit toast.
                            synchronized (nonUploadedPhotoQueue) {
                                // アップロード対象を（メンバ変数の）キューに格納
                                nonUploadedPhotoQueue.add(photoBean);
                            }
                        } else {
                            isOver = true;
                            break;
                        }
                    }
                }

                // The Boolean result is not read by onPostExecute, which uses isOver instead.
                return null;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                super.onPostExecute(result);

                // Read after the background loop has finished, so this is the final queue size.
                uploadCount = nonUploadedPhotoQueue.size();

                // 同期スレッドからアップロード処理開始
                uploadImages();

                // 事後処理
                if (isOver) {
                    // ファイルは100件までです。
                    // 非同期スレッド外のメインスレッドでトーストを表示
                    Toast.makeText(getApplicationContext(),
                            R.string.validation_photo_count,
                            Toast.LENGTH_LONG)
                            .show();
                }
            }
        }.execute(albumPhotoBeans);
    }

    /**
     * Each finished or abandoned photo calls this again, which makes it the only place the queue
     * is drained and the cancel flag is checked.
     */
    private void uploadImages() {
        CommonUtils.debugLog("=== uploadImages" + this);

        // キャンセルチェック
        if (cancelFlg) {
            // 終了処理
            deleteTemporary();
            stopSelf();
            return;
        }

        // Also reached at once when nothing was queued, in which case the album body is posted
        // with a count of 0.
        if (nonUploadedPhotoQueue.isEmpty()) {
            CommonUtils.debugLog("全データアップロード完了！");
            onFinishUploadingImages();
            return;
        }

        AlbumPhotoBean picToUpload;
        synchronized (nonUploadedPhotoQueue) {
            picToUpload = nonUploadedPhotoQueue.remove();
        }

        // 通知バーの更新
        String notificationTitle = "残り" + nonUploadedPhotoQueue.size() + "件";
        // With 5 queued, the first pass leaves 4 in the queue, so completed is 1 and the progress
        // is 100*1/5 = 20.
        updateFirstNotification(notificationTitle, uploadCount, uploadCount - nonUploadedPhotoQueue.size());

        // アップロード開始
        uploadSingleImage(picToUpload, 0);
    }

    /**
     * retryCount counts earlier failed attempts for this photo. The first call passes 0.
     */
    public void uploadSingleImage(AlbumPhotoBean picBean, final int retryCount) {

        // APIのパラメータを取得
        List<NameValuePair> params = WebAPIUtils.getAlbumPhotoPostPara(getApplicationContext(), picBean, "1");

        BaseTask apiRequestTask = new BaseTask(
                getApplicationContext(),
                params,
                // アップロード完了後のイベントリスナー
                new TaskListener() {

                    // The anonymous listener keeps its own copy of the bean and retry count,
                    // filled by setInfo, which returns the listener so it can be passed inline.
                    private AlbumPhotoBean bean;
                    private int retryCount;

                    public TaskListener setInfo(
                            AlbumPhotoBean bean, int retryCount) {
                        this.bean = bean;
                        this.retryCount = retryCount;
                        return this;
                    }

                    @Override
                    public void onPostExecute(JSONObject result) {
                        if (result == null) {
                            // A null result counts as a failure. With the first call at 0,
                            // failures at counts 0 to 10 each schedule a retry, so a photo gets 11
                            // attempts before it is abandoned.
                            retryCount++;
                            CommonUtils.debugLog("アップロードに" + retryCount + "回失敗");
                            // 10回を超えた場合はFailureのアップカウントだけして飛ばす
                            if (retryCount <= 10) {
                                // アップロード失敗時：2.5秒後にリトライ
                                Handler handler = new Handler();
                                // new Handler() binds to the looper of the thread running this
                                // callback. The retry calls uploadSingleImage directly, so a
                                // cancel request is not seen until the photo succeeds or is
                                // abandoned.
                                handler.postDelayed(new Runnable() {

                                    public void run() {
                                        uploadSingleImage(bean, retryCount);
                                    }
                                }, 2500);
                            } else {
                                // 諦めて次へ、、、失敗カウントだけアップしておく
                                CommonUtils.debugLog("諦めて次へ。。。");
                                // The abandoned photo is still included in uploadCount and only
                                // adds to this failure count.
                                failureImageCount++;
                                retryCount = 0;
                                uploadImages();
                            }

                        } else {
                            // アップロード成功
                            retryCount = 0;
                            CommonUtils.debugLog("アップロード成功！:" + bean.getCopiedImagePath());

                            // 投稿された画像IDを保存
                            String uploadedPhotoId = null;
                            try {
                                // If "id" is missing, the exception is swallowed and the bean's id
                                // and status stay unchanged, but the chain still moves on to the
                                // next photo.
                                uploadedPhotoId = result.getString("id");
                                bean.setContentsId(uploadedPhotoId);
                                bean.setStatus(2);
                            } catch (Exception e) {
                            }

                            uploadImages();
                        }
                    }
                }.setInfo(picBean, retryCount));

        CommonUtils.debugLog("アップロード開始:" + picBean.getCopiedImagePath());
        apiRequestTask.setHandleError(true);
        // GCを促す
        System.gc();

        apiRequestTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    public boolean randomSuccess(int limit) {
        Random rnd = new Random();
        return rnd.nextInt(limit) == 0;
    }

    private void onFinishUploadingImages(){
        CommonUtils.debugLog("○○○ Finish! uploadImages" + this);
        CommonUtils.debugLog("Fragment終了済み：投稿依頼あり");

        postAlbumBody();
    }
    /**
     * The photo count sent is uploadCount, the number queued, which includes any photos that
     * failed.
     */
    private void postAlbumBody(){
        // 全ての写真のアップロードが終わった時点で、アルバムの写真数で上書きで更新
        albumBean.setPhotoCount(Integer.toString(uploadCount));


        // リクエストパラメータの取得
        List<NameValuePair> params =
                WebAPIUtils.getAlbumPhotoCountPostPara(getApplicationContext(), albumBean);
        albumBodyTask = new BaseTask(getApplicationContext(), params, new TaskListener() {

            public void onPostExecute(JSONObject result) {
                // フォアグランドを終了
                stopForeground(true);
                // The foreground notification has already been removed at this point, so only the
                // result notification stays visible.
                if (result != null) {
                    if (failureImageCount == 0) {
                        // 完了通知を表示
                        showSecondNotification("フォトアルバムの投稿完了",
                                "「" + albumBean.getTitle() + "」の投稿が完了しました。", 1);
                    } else {
                        // 一部失敗の通知を表示
                        showSecondNotification("フォトアルバムの投稿に一部失敗",
                                failureImageCount + "件の画像の更新に失敗した可能性があります",
                                1);
                    }

                    // キャッシュを削除
                    deleteTemporary();

                    // stopSelf leads to onDestroy, which clears albumId and the queue.
                    stopSelf();

                } else {
                    // 最後のアルバムへの上書き自体に失敗した場合
                    showSecondNotification("フォトアルバムの投稿に失敗", "「編集」から再投稿してください", 2);

                    // On this path the copied and raw image files are not deleted.
                    stopSelf();
                }
            }
        });
        albumBodyTask.setHandleError(true);
        albumBodyTask.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"));
    }

    /**
     * アルバムをバイナリー送信する上で使っていたたコピー画像の削除
     */
    private void deleteTemporary() {
        // コピー画像の削除
        for (AlbumPhotoBean bean : albumPhotoList) {
            // Removes both the cache copy and the raw source file of each photo, then clears the
            // whole app cache folder.
            if (bean.hasCopiedImagePath()) {
                ExtFile.INSTANCE.deleteForAppSpecificFile(bean.getCopiedImagePath());
            }
            if (bean.getRowImagePath() != null) {
                ExtFile.INSTANCE.deleteForAppSpecificFile(bean.getRowImagePath());
            }
        }

        // アプリ用キャッシュフォルダの削除
        ExtFile.INSTANCE.clearCacheFolder();
    }

    // 通知用
    @SuppressWarnings("deprecation")
    private void showFirstNotification(String contentText) {

        // The manager and builder are created once and reused by updateFirstNotification, so this
        // method must run before any progress update.
        if (managerCompat == null) {
            managerCompat = NotificationManagerCompat.from(getApplicationContext());
            builder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannelEnum.POST_NOTIFICATION.getChannelId());
        }

        // 通知のタイトル等の設定
        builder.setTicker(getString(R.string.album_post_post_service_notification));
        builder.setContentTitle(getString(R.string.album_post_post_service_notification));
        builder.setContentText(contentText);
        builder.setSmallIcon(R.drawable.anim_uploading);
        // Starts the bar at 0 of 100 in determinate mode, so later updates can show a percentage.
        builder.setProgress(100, 0, false);

        notification = builder.build();
        // Android10以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10, the foreground start passes the data-sync service type, while older
            // versions use the two-argument form.
            startForeground(R.string.album_post_post_service_notification, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(R.string.album_post_post_service_notification, builder.build());
        }
    }

    @SuppressWarnings("deprecation")
    private void updateFirstNotification(String message, int totalCount, int completedCount) {
        // 投稿通知
        // フォアグランドを追加します。
        builder.setContentText(message);
        // Uses integer division, so 2 of 3 done gives 66.
        builder.setProgress(100, 100 * completedCount / totalCount, false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Starts foreground under this id for progress updates, which is a different id from
            // the one used in showFirstNotification.
            startForeground(R.string.common_updating, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(R.string.common_updating, builder.build());
        }
    }

    /**
     * Builds a fresh builder, so none of the progress bar or ticker settings from the foreground
     * notification carry over.
     */
    private void showSecondNotification(String title, String contentText, int notificationIntentId) {
        // 投稿通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), NotificationChannelEnum.POST_NOTIFICATION.getChannelId());

        // 通知のタイトル等の設定
        builder.setTicker(contentText);
        builder.setContentTitle(title);
        builder.setContentText(contentText);
        builder.setContentIntent(getPendingIntentForTap(notificationIntentId));
        builder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.icon));
        builder.setSmallIcon(R.drawable.icon_album_b_60);

        // タップで通知を消す
        builder.setAutoCancel(true);

        // 通知マネージャインスタンスを取得
        NotificationManager notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        //　設定した本体・通知エリアに上書き
        notificationManager.notify(NotificationType.POST_SERVICE.baseCode +
                this.requestCodeAndId,
                builder.build());
    }

    /**
     * 通知タップ時のペンディングインテントを生成する
     * @param launchType 起動タイプ
     * @return タップされた時に発生する予約を含むペンディングインテント
     */
    private PendingIntent getPendingIntentForTap(int launchType){
        CommonUtils.debugLog("起動タイプ:" + launchType);

        // Integer.parseInt throws NumberFormatException if the album id or stored user id is not a
        // plain integer.
        int albumId_int = Integer.parseInt(albumId);
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("KEY_LAUNCH_TYPE", launchType);
        intent.putExtra("KEY_LAUNCH_CONTENT_TO", IntentConst.LAUNCH_TO_ALBUM);
        intent.putExtra("KEY_LAUNCH_USER_ID", Integer.parseInt(PrefUtils.getUserId(getApplicationContext()))) ;
        intent.putExtra("KEY_LAUNCH_CONTENT_ID", albumId_int);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code matches the result notification id, so runs in different slots get
        // separate PendingIntents. FLAG_IMMUTABLE keeps the stored extras from being changed when
        // the notification is tapped.
        PendingIntent pintent = PendingIntent.getActivity(getApplicationContext(),
                NotificationType.POST_SERVICE.baseCode + this.requestCodeAndId,
                intent,
                PendingIntent.FLAG_IMMUTABLE);

        return pintent;
    }
}
