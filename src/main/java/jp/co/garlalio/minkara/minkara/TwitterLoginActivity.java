/*
 * Shows a login page in a WebView, takes an authorization code from a page on the login host once
 * it has finished loading, and sends that code with the caller's token to the server through a
 * TwitterLoginTask. onCreate reads the URL and token from the intent extras, loads the URL only
 * when its scheme is http or https, and remembers its host for later checks. The WebViewClient
 * records each finished URL and injects a script that calls back into
 * JavascriptInterface.twitterLogin, which starts the task on the UI thread. The first page load
 * and the task share the progress dialog and its cancel listener. A successful task returns
 * RESULT_OK and closes the screen.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.asynctask.TwitterLoginTask;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

/**
 * Twitterログイン画面.
 *
 */
public class TwitterLoginActivity extends BaseActivityNoBottom {

    /** インテントPUBLICEキーURL. */
    public static final String KEY_URL = "KEY_URL";

    /** インテントPUBLICEキーTOKEN. */
    public static final String KEY_TOKEN = "KEY_TOKEN";

    /** http. */
    private static final String HTTP = "http";

    /** https. */
    private static final String HTTPS = "https";

    /** 通信中フラグ. */
    private boolean dialogFlg = true;

    /** フラグメントダイアログキー. */
    private static final int DIALOG_PROGRESS = 0;

    /** トークン. */
    private String token;

    /** ログインURLのホスト. */
    private String loginHost;

    /** 読み込み完了したページのURL. */
    private volatile String finishedUrl;

    /** リスナー. */
    private TaskListener loginListener = new TaskListener() {

        // TwitterLoginTask calls this only when the status is in its regular range and the auth
        // ticket has been saved; the caller then sees RESULT_OK.
        @Override
        public void onPostExecute(JSONObject result) {
            setResult(RESULT_OK);
            finish();
        }
    };

    /** Twitter認証タスク. */
    private TwitterLoginTask task;

    @Override
    protected String getScreenName() {
        return getString(R.string.screen_TwitterLoginActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notSendPVonBase = false;

        setContentView(R.layout.twitter_login);

        // urlの取得
        String url = getIntent().getExtras().getString(KEY_URL);
        // tokenの取得
        token = getIntent().getExtras().getString(KEY_TOKEN);

        WebView webView = (WebView) findViewById(R.id.twitter_login_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JavascriptInterface(), "android");

        // スクロールバーをコンテンツに重ねて表示する
        webView.setVerticalScrollbarOverlay(true);

        // A missing KEY_URL extra gives a null url, which the URL constructor rejects with
        // MalformedURLException. In that case, or for any other scheme, nothing is loaded and
        // loginHost stays null, so isLoginPage later refuses every page.
        try {
            URL checkURL = new URL(url);
            String protocol = checkURL.getProtocol();

            // url表示(プロトコルがhttp又はhttpsのみ)
            if (HTTP.equals(protocol) || HTTPS.equals(protocol)) {
                loginHost = checkURL.getHost();
                webView.loadUrl(url);
            } else {
                throw new MalformedURLException("protocol is not http or https");
            }
        } catch (MalformedURLException e) {
            Log.e("url format err", e.toString());
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Cleared at each page start, so a code callback that arrives after the next
                // navigation has begun finds null and is rejected by isLoginPage.
                finishedUrl = null;
                // プログレスバー表示処理
                if (dialogFlg) {
                    showDialogFragment(DIALOG_PROGRESS);
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // プログレスバー非表示処理
                if (dialogFlg) {
                    // The flag is turned off after the first finish, so only the first page load
                    // shows the progress dialog; later redirects load without it.
                    dismissDialogFragment(DIALOG_PROGRESS);
                    dialogFlg = false;
                }
                // finishedUrl is set before the script is injected so that twitterLogin can check
                // which page produced the code. On a page without a code element the script throws
                // and makes no callback.
                finishedUrl = url;
                // JavaScriptで認証コードを取得する
                view.loadUrl("javascript:android.twitterLogin("
                        + "document.getElementsByTagName('code')[0].childNodes[0].nodeValue)");
            }
        });
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // TwitterLoginTask also uses this case through showDialog and dismissDialog with
            // DialogConst.PROGRESS, so DIALOG_PROGRESS must stay equal to DialogConst.PROGRESS.
            case DIALOG_PROGRESS:
                // プログレスダイアログ表示
                ProgressDialog progDialog = new ProgressDialog(this);
                progDialog.setMessage(getString(R.string.dialog_title_connecting));
                progDialog.setCanceledOnTouchOutside(false);
                progDialog.setCancelable(true);
                progDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling turns off the page-load dialog for good and also stops a
                        // running TwitterLoginTask, whose result then never reaches loginListener.
                        dialogFlg = false;
                        // タスクキャンセル処理
                        if (task != null) {
                            task.cancel(true);
                        }
                    }
                });
                return progDialog;
            default:
                return super.onCreateDialog(id);
        }
    }

    /**
     * Javascriptインターフェースクラス.
     *
     */
    private class JavascriptInterface {
        // アノテーションを付ける事で、JS側からアクセスできるようになる
        @android.webkit.JavascriptInterface
        public void twitterLogin(String code) {
            // WebView calls this on a background thread, so finishedUrl is read through its
            // volatile field. The code is used only when it is non-null and the last finished page
            // passes isLoginPage.
            if (code != null && isLoginPage(finishedUrl)) {
                // The task is made and started on the UI thread, where its pre-execute shows the
                // progress dialog and where the dialog's cancel reads the task field.
                runOnUiThread(() -> {
                    // WebAPI パラメータ取得
                    List<NameValuePair> loginPara = WebAPIUtils.getTwitterLoginPara(TwitterLoginActivity.this, code, token);
                    // Twitter認証タスク作成
                    task = new TwitterLoginTask(TwitterLoginActivity.this, loginPara, loginListener);
                    // Twitter認証タスク実行
                    task.execute(StringUtils.concat(SystemState.URL_ID_API, "tw/", "auth.aspx"));
                });
            }
        }

        /**
         * Example: with the login URL on host H loaded over http, a finished https page on h in
         * any letter case passes. The same page over http, or any page on another host, fails, so
         * the code is taken only from https pages of the login host.
         */
        private boolean isLoginPage(String pageUrl) {
            if (pageUrl == null || loginHost == null) {
                return false;
            }
            try {
                URL page = new URL(pageUrl);
                return HTTPS.equals(page.getProtocol()) && loginHost.equalsIgnoreCase(page.getHost());
            } catch (MalformedURLException e) {
                return false;
            }
        }
    }
}
