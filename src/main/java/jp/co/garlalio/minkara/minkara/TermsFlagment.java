/*
 * Shows the terms page in a WebView as a BaseFragment screen with a fixed title. The view is built
 * on the first onCreateView call, and the same baseView comes back on later calls.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 利用規約を表示する画面。規約ページ（R.string.url_terms）を WebView に読み込む
 */
public class TermsFlagment extends BaseFragment {

    public String getTitle() {
        return "利用規約";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preCreateView();

        // Returning early skips inflating the layout and loading the page again when a view
        // already exists.
        if (baseView != null) {
            return baseView;
        }

        baseView = super.onCreateView(inflater, container, savedInstanceState);

        setContentView(R.layout.terms);

        WebView webView = findViewById(R.id.terms_webview);
        // Links followed from the terms page stay in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getMyString(R.string.url_terms));

        return baseView;
    }
}
