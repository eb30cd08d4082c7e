package jp.co.garlalio.minkara.minkara;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CopyRightFragment extends BaseFragment {

    public String getTitle() {
        return getMyString(R.string.title_CopyRightFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_CopyRightFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();

        // Returns the existing view so the page is loaded only once per fragment instance.
        if(baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.copy_right);

        WebView webView = findViewById(R.id.copy_right_webview);
        webView.loadUrl("file:///android_asset/about_copyright.html");
        webView.setWebViewClient(new CopyRightFragment.CopyRightWebViewClient());

        return baseView;
    }

    /**
     * Returning true keeps the WebView on the asset page, while the URL opens in whichever app
     * handles ACTION_VIEW for it.
     */
    class CopyRightWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
    }
}
