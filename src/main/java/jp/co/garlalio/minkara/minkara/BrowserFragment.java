/*
 * Shows a web page in a custom WebView. It loads only http or https URLs, either from the fragment
 * arguments or passed later through startNewPage. Before the first load it sets cookies, a user
 * agent with an app suffix, a client that drives the progress bar, and a chrome client that
 * handles image file selection and JavaScript dialogs. An image chooser result comes back through
 * onActivityResult to the pending callback. A WebViewFinishPostEvent on RxBus closes the screen
 * with an OK result. Two buttons reload the page or open it in an external browser.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkarakt.model.MinkaraCookie;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.model.WebViewFinishPostEvent;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebViewClient;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

public class BrowserFragment extends BaseFragment
{
    public CustomWebview webView;
    /**
     * Stays "" when the argument is absent; new URL("") throws, so nothing is loaded and only an
     * error is logged.
     */
    String viewUrl = "";

    // 読み込み中表示
    private ProgressBar progressBar;

    // ファイル選択
    private final static int INPUT_FILE_REQUEST_CODE = 1;
    private static final String TYPE_IMAGE = "image/*";
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mUploadMessage;

    BrowserWebViewClient mWebViewClient;

    /**
     * Also read inside the subscriber, which ignores events once this is null or disposed.
     */
    private Disposable WebViewFinishPostEventDispose = null;

    // #region ライフサイクル
    /**
     * 画面生成時
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        preCreateView();

        // すでにViewが生成されていればそのまま返却
        if (this.baseView != null)
        {
            return this.baseView;
        }

        // ベースクラスのViewを生成
        this.baseView = super.onCreateView(inflater, container, savedInstanceState);

        // レイアウトセット
        setContentView(R.layout.fragment_browser);

        if (baseBundle.containsKey("KEY_URL_STRING"))
        {
            viewUrl = baseBundle.getString("KEY_URL_STRING");
        }

        Log.v("	url = " + viewUrl);

        findViewById(R.id.detail_btn_reload).setOnClickListener(this);
        findViewById(R.id.detail_btn_browser).setOnClickListener(this);

        progressBar = (ProgressBar)findViewById(R.id.loading_progress);

        webView = (CustomWebview)findViewById(R.id.browser_layout_webview);
        webView.init(null, null, getId());

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        // Cookies are set before startNewPage so the first request already carries them.
        MinkaraCookie.setCookie(getApplicationContext());

        String originalUA = webView.getSettings().getUserAgentString();
        // A tablet-style UA that has "Android" but not "Mobile" gets "Mobile" appended directly.
        // For example, "...Safari/537.36" becomes "...Safari/537.36Mobile/minkaraapp-android".
        if (originalUA.contains("Android")
                && !originalUA.contains("Mobile"))
        {
            originalUA += "Mobile";
        }
        webSettings.setUserAgentString(originalUA + "/minkaraapp-android");

        mWebViewClient = new BrowserWebViewClient(getApplicationContext(), getId());
        webView.setWebViewClient(mWebViewClient);

        webView.setWebChromeClient(new MyWebChromeClient());

        // Runs after both clients are set, so progress callbacks fire for the first load.
        startNewPage(viewUrl);

        // WebViewFinishPostEvent受信時にfinishする
        WebViewFinishPostEventDispose = RxBus.INSTANCE.filter(WebViewFinishPostEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(webViewFinishPostEvent ->
                {
                    if (WebViewFinishPostEventDispose == null || WebViewFinishPostEventDispose.isDisposed()) return;

                    setResult(Activity.RESULT_OK);
                    finish();
                });

        return this.baseView;
    }

    /**
     * 破棄時
     */
    @Override
    public void onDestroy()
    {
        // Disposing stops events that arrive after destruction from calling finish.
        if (WebViewFinishPostEventDispose != null)
        {
            WebViewFinishPostEventDispose.dispose();
        }
        super.onDestroy();
    }

    // #endregion ライフサイクル

    @Override
    protected String getScreenName()
    {
        // getBoolean yields false when the key is missing, so the normal screen name is used by
        // default.
        if (baseBundle.getBoolean("KEY_FROM_CAR_REVIEW_POST_ACTIVITY")){
            // クチコミ投稿画面からの遷移の場合はnullを返却する
            return null;
        } else {
            return getMyString(R.string.screen_BrowserFrangment);
        }
    }

    /**
     * クリック
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.detail_btn_reload:
                webView.reload();
                break;
            case R.id.detail_btn_browser:
                String currentUrl = webView.getUrl();
                // getUrl is null before any page has loaded, so the button does nothing then.
                if (currentUrl == null)
                {
                    break;
                }
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(currentUrl));
                // NEW_TASK is needed because the intent is started from the application context,
                // not an activity.
                viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(viewIntent);
                break;
            default:
                break;
        }
    }

    public void startNewPage(String url)
    {
        try
        {
            String protocol = new URL(url).getProtocol();
            if (protocol.equals("http") ||
                    protocol.equals("https"))
            {
                webView.loadUrl(url);
            }
            else
            {
                throw new MalformedURLException("protocol is not http or https");
            }

        }
        catch (MalformedURLException e)
        {
            Log.e("url format err", e.toString());
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back steps through the WebView history first and leaves the screen only when no history
        // is left.
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode != INPUT_FILE_REQUEST_CODE)
        {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        // A result with no pending chooser callback is treated like any other request.
        if (mFilePathCallback == null)
        {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        Uri[] results = null;

        // A cancel or an OK with no data string leaves results null, which tells the WebView no
        // file was chosen.
        if (resultCode == Activity.RESULT_OK) {
            String dataString = data.getDataString();
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }

        mFilePathCallback.onReceiveValue(results);
        // Cleared so the next chooser starts fresh and this callback is not answered twice.
        mFilePathCallback = null;
    }

    private class BrowserWebViewClient extends CustomWebViewClient
    {
        BrowserWebViewClient(Context context, Integer parentId)
        {
            super(context, null, null, parentId, true);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);

            // Shown on every page start and hidden on finish or error, so a failed load does not
            // leave the spinner showing.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, final String url)
        {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
        {
            super.onReceivedError(view, errorCode, description, failingUrl);

            progressBar.setVisibility(View.GONE);
        }
    }

    // JavaScriptのアラートに対応するためWebChromeClientを定義
    public class MyWebChromeClient extends WebChromeClient
    {
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams)
        {
            // A still-pending callback is answered with null first, so each callback gets exactly
            // one answer before a new one replaces it.
            if (mFilePathCallback != null)
            {
                mFilePathCallback.onReceiveValue(null);
            }

            mFilePathCallback = filePathCallback;

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(TYPE_IMAGE);
            // Started through the fragment, so the result returns via the activity's masked
            // onActivityResult.
            BrowserFragment.this.startActivityForResult(intent, INPUT_FILE_REQUEST_CODE);

            // Returning true means this code will answer the callback itself.
            return true;
        }

        /**
         * Javascriptのalertをダイアログで表示する
         *
         * @param view    アラートを表示するWebView
         * @param url     アラートのもとのURL
         * @param message アラートとして表示しようとしているmessage
         * @param result  結果返却するjsResult
         * @return 自前で処理するのでtrueを返却する
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
        {
            // OK confirms the alert, while Cancel or dismissing the dialog cancels it, so the page
            // never waits on an unresolved JsResult.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> result.confirm())
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> result.cancel())
                    .setOnCancelListener(dialog -> result.cancel())
                    .create()
                    .show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
        {
            // OK makes the page's confirm() return true; Cancel or dismissing makes it return
            // false.
            new AlertDialog.Builder(view.getContext())
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok,
                            (dialog, which) -> result.confirm())
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> result.cancel())
                    .setOnCancelListener(dialog -> result.cancel())
                    .create()
                    .show();
            return true;
        }


    }
}
