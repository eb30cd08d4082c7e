/*
 * Displays one web page in a custom WebView and can offer a button that opens a post screen about
 * it. The URL comes from a URLBean in the arguments, or from a plain URL string when there is
 * none; default text, analytics tag and image URL are read too and forwarded to WhatDoingFragment
 * on posting. The button appears only when a user ID is stored and the default text is non-empty,
 * and the WebView client hides it once navigation leaves the initial URL. The same client shows
 * the progress bar at each page start and hides it on finish or error, and only http and https
 * URLs are loaded.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebViewClient;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

/**
 * カービューの詳細
 */
public class CarviewDetailFragment extends BaseFragment {
	/** 読み込み画面表示用ProgressBar */
	private ProgressBar progressBar;

	/** 投稿ボタン */
	private Button postBtn;

	/** WebView */
	CustomWebview webView;

	/** webview client */
	CarviewDetailWebViewClient mWebViewClient;

	/** WebViewに表示するURL */
	String viewUrl = "";

	/** フラグメントへ渡す投稿記事画像URL */
	String insertItemImageUrl = "";

	/** フラグメントへ渡す投稿記事用デフォルトテキスト */
	String insertItemText = "";

	/** フラグメントへ渡す投稿記事用GAイベントタグ */
	String insertItemGAEventTag = "";

	/** タイトル */
	@Override
	public String getTitle() { return getMyString(R.string.title_CarviewDetailFragment); }

	/** Google Analytics用画面名 */
	@Override
	protected String getScreenName() { return getMyString(R.string.screen_CarviewDetailFragment); }


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A view built earlier is reused, so the page is not reloaded when returning to this
		// fragment.
		if(baseView != null)
			return baseView;
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.carview_detail);

		// パラメータ取得
		URLBean urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
		// The URLBean takes precedence; the plain "KEY_URL" string is read only when no bean was
		// passed.
		if(urlBean != null){
			viewUrl = urlBean.getOpenURL();
		}else{
			viewUrl = baseBundle.getString("KEY_URL");
		}
		if(baseBundle.containsKey("KEY_DEFAULT_TEXT"))
			insertItemText = baseBundle.getString("KEY_DEFAULT_TEXT");
		if(baseBundle.containsKey("KEY_INSERT_GAEVENTTAG"))
			insertItemGAEventTag = baseBundle.getString("KEY_INSERT_GAEVENTTAG");
		if(baseBundle.containsKey("KEY_TITLE_IMAGE_URL"))
			insertItemImageUrl = baseBundle.getString("KEY_TITLE_IMAGE_URL");
		Log.v("url = " + viewUrl);

		progressBar = (ProgressBar)findViewById(R.id.loading_progress);
		postBtn = (Button) findViewById(R.id.nanishiteru_post_btn);
		webView = (CustomWebview) findViewById(R.id.detail_webView);
		webView.init(null, null, this.getId());

		// The post button needs both a stored user ID and non-empty default text; otherwise it
		// stays hidden and gets no click listener.
		if(StringUtils.isEmpty(PrefUtils.getUserId(getApplicationContext()))
		|| insertItemText.isEmpty()){
			postBtn.setVisibility(View.GONE);
		} else{
			postBtn.setVisibility(View.VISIBLE);
			postBtn.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					clickPost();
				}
			});
		}

		// WebViewクライアントを設定
		mWebViewClient = new CarviewDetailWebViewClient(getApplicationContext(), getId());
		webView.setWebViewClient(mWebViewClient);

		try {
			URL url = new URL(viewUrl);
			String protocol = url.getProtocol();
			// Any other scheme is rejected by throwing into the catch below, so nothing loads and
			// only an error is logged.
			if(!"http".equals(protocol) && !"https".equals(protocol)){
				throw new MalformedURLException("protocol is not http or https");
			}
			webView.loadUrl(viewUrl);
		} catch (MalformedURLException e) {
			Log.e("url format err", e.toString());
		}

		return baseView;
	}

	private class CarviewDetailWebViewClient extends CustomWebViewClient{

		CarviewDetailWebViewClient(Context context, Integer id){
			super(context, null, null, id, true);
		}
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			progressBar.setVisibility(View.VISIBLE);

			// Any page whose URL differs from the initial one hides the post button, and nothing
			// in this client shows it again, even when navigating back to viewUrl.
			if(!url.equals(viewUrl)){
				postBtn.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// The progress bar is also hidden on error, so it does not stay visible after a failed
			// load.
			progressBar.setVisibility(View.GONE);
		}

	}

	/**
	 * 投稿ボタンタップ時
	 */
	protected void clickPost() {
		// The analytics event is sent first, tagged with the GA event tag received in the
		// arguments.
		AnalyticsUtils.sendAction(getMyActivity(), "ユーザーアクション", getContext().getString(R.string.event_action_carview), insertItemGAEventTag, null);
		Bundle bundle = new Bundle();
		BaseFragment fragment = new WhatDoingFragment();
		// The three values are forwarded under the same keys this fragment read them from.
		bundle.putString("KEY_DEFAULT_TEXT", insertItemText);
		bundle.putString("KEY_INSERT_GAEVENTTAG", insertItemGAEventTag);
		bundle.putString("KEY_TITLE_IMAGE_URL", insertItemImageUrl);
		fragment.setArguments(bundle);

		pushFragment(this, fragment);
	}
}
