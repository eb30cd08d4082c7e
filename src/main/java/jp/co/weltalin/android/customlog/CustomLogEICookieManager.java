/*
 * Every instance shares one static worker thread, so generation requests from several managers run
 * one after another. The constructor routes its Context through LogContext. startEICookieSync only
 * reads the stored value, so it does nothing until a generate call has stored one.
 */
package jp.co.weltalin.android.customlog;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * EI クッキー（端末ごとのログ識別子）の管理。
 * generateEICookie は識別子を非同期に用意し（保存済みならそれを、無ければ新しく作って保存）、結果をリスナーに伝える。
 * startEICookieSync は識別子を WebView のクッキーとしてログホストに設定し、Web 画面のログと揃える。
 * CustomLogSender は送信のたびにこの識別子をクッキーとして付ける。
 */
public class CustomLogEICookieManager {
    static final String COOKIE_NAME = "EI";
    private static final String PREF_NAME = "jp.co.weltalin.android.customlog";
    private static final String PREF_KEY = "ei_cookie";
    /**
     * Static, so one worker thread serves all instances.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CustomLogEICookieManagerListener listener;

    public CustomLogEICookieManager(Context context) {
        LogContext.getInstance().setContext(context);
        // Reading back from LogContext yields the application Context, or the given one when that
        // is null.
        this.context = LogContext.getInstance().context;
    }

    public void setCustomLogEICookieManagerListener(CustomLogEICookieManagerListener listener) {
        this.listener = listener;
    }

    /**
     * 識別子を非同期に用意する。開始・成功・失敗をメインスレッドでリスナーに伝える。
     */
    public void generateEICookie() {
        // The listener is captured now, so a listener set after this call gets nothing from this
        // run. onGenerateStart runs before the work is queued.
        final CustomLogEICookieManagerListener l = listener;
        if (l != null) l.onGenerateStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The value is discarded. Success only means a value is now stored.
                    getOrCreate(context);
                    if (l != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onGenerateSuccess();
                        }
                    });
                } catch (RuntimeException e) {
                    Logger2.exception("CustomLogEICookieManager.generateEICookie", e);
                    if (l != null) mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onGenerateFail(new CustomLogEICookieManagerErrorInfo());
                        }
                    });
                }
            }
        });
    }

    /**
     * 用意済みの識別子を WebView のクッキーとしてログホストに設定する。未生成なら何もしない。
     */
    public void startEICookieSync() {
        String value = getEICookie(context);
        if (value == null) return;
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            String url = CustomLogSender.LOG_URL;
            // For LOG_URL this sets "EI=<value>; domain=customlog.example; path=/", so the cookie
            // covers every path on the log host.
            cookieManager.setCookie(url, COOKIE_NAME + "=" + value + "; domain=" + Uri.parse(url).getHost() + "; path=/");
            // flush persists the cookie store instead of leaving the new cookie only in memory.
            cookieManager.flush();
        } catch (RuntimeException e) {
            // WebView が無い端末ではクッキーを設定できない
            Logger2.exception("CustomLogEICookieManager.startEICookieSync", e);
        }
    }

    /** 保存済みの識別子。未生成なら null。 */
    static String getEICookie(Context context) {
        return prefs(context).getString(PREF_KEY, null);
    }

    /**
     * Synchronized on the class so two callers cannot both read null and store different values.
     * SharedPreferences updates memory at once on apply, so the next getEICookie already sees the
     * value.
     */
    private static synchronized String getOrCreate(Context context) {
        String value = getEICookie(context);
        if (value == null) {
            // A UUID string with its four hyphens removed leaves 32 hex characters.
            value = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(PREF_KEY, value).apply();
        }
        return value;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
