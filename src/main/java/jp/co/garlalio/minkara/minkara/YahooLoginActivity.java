/*
 * Runs a login in a WebView and hands the result back as this activity's result. Cookies are
 * cleared, and the URL from the intent is loaded only if it uses http or https. Each page start
 * registers a JavaScript bridge. When a page whose URL matches the auth endpoint finishes loading,
 * the view is hidden and a script sends the page markup to receiveJSON. receiveJSON extracts the
 * JSON from the markup and reads its status. On an error status it shows the err message and
 * finishes. On success it saves the auth ticket, sets RESULT_OK and finishes.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.Log;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class YahooLoginActivity extends BaseActivityNoBottom {

	/**
	 * Stays true until the first page finishes, so the progress dialog appears only around the
	 * first load.
	 */
	private boolean dialogFlg = true;

	@Override
	protected String getScreenName() {
		return getString(R.string.screen_YahooLoginActivity);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		notSendPVonBase = false;

		Log.v("facebooklogin");

		setContentView(R.layout.activity_yahoo_login);

		final WebView wv = (WebView) findViewById(R.id.yahoo_login_webview);
		wv.getSettings().setJavaScriptEnabled(true);

		// Removes stored cookies, so the login page opens without an earlier session.
		CookieManager.getInstance().removeAllCookie();

		final String url = getIntent().getStringExtra("KEY_URL");

		wv.setWebViewClient(new WebViewClient() {

			// Set only once the auth result page has finished loading, and receiveJSON returns
			// early otherwise. It is volatile because JavascriptInterface methods run on a
			// different thread from these WebView callbacks.
			private volatile boolean authResultLoaded = false;

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				authResultLoaded = false;
				view.addJavascriptInterface(this, "minkara_yahoo_login");
				if (dialogFlg) {
					showDialog(DialogConst.PROGRESS);
				}
			}

			@Override
			public void onPageFinished(WebView view, String loadUrl) {
				super.onPageFinished(view, loadUrl);

				Log.v("loadUrl = " + loadUrl);

				// The string is treated as a regular expression: ".*" lets any query string match,
				// and any dots in URL_ID_API match any character.
				if (loadUrl.matches(SystemState.URL_ID_API + "yahoo/auth.aspx.*")) {
					Log.v("loadUrl is match");
					view.setVisibility(View.GONE);
					setTheme(android.R.style.Theme_Translucent_NoTitleBar);
					authResultLoaded = true;
					// Sends the full page markup to receiveJSON through the bridge registered in
					// onPageStarted.
					view.loadUrl("javascript:minkara_yahoo_login.receiveJSON(document.documentElement.outerHTML);");
				}
				if (dialogFlg) {
					dismissDialog(DialogConst.PROGRESS);
					dialogFlg = false;
				}
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				if (SystemState.isLive) {
					super.onReceivedSslError(view, handler, error);
				} else {
					// ベータ環境だけ例外的に証明書エラーを無視する。
					handler.proceed();
				}
			}

			@JavascriptInterface
			public void receiveJSON(String html) {
				if (!authResultLoaded) {
					return;
				}
				// Cleared at once, so a repeated call for the same page is ignored.
				authResultLoaded = false;
				Log.v("html = " + html);
				// Takes the text from the first "{" to the last "}", so nested objects survive:
				// "<pre>{"a":{"b":1}}</pre>" yields {"a":{"b":1}}. If there are no braces, or the
				// last "}" comes before the first "{", the activity finishes without a result.
				final int jsonStart = html.indexOf("{");
				final int jsonEnd = html.lastIndexOf("}");
				if (jsonStart < 0 || jsonEnd < jsonStart) {
					Log.w("cannot format json");
					YahooLoginActivity.this.finish();
					return;
				}
				final String jsonString = html.substring(jsonStart,
						jsonEnd + 1);
				try {
					final JSONObject json = new JSONObject(jsonString);
					final int status = json.getInt("status");
					Log.v("status = " + status);

					// 2000番台が正常、その他はエラーを表示して終了する
					if (status < WebAPIConst.RESULT_STATUS_REGULAR || status > WebAPIConst.RESULT_STATUS_REGULAR_END) {
						if (status == WebAPIConst.RESULT_STATUS_NOT_LOGIN || status == 4013) {
							Toast.makeText(getApplicationContext(),
									json.getString("err"), Toast.LENGTH_LONG)
									.show();
							YahooLoginActivity.this.finish();
							return;
						}
						Toast.makeText(getApplicationContext(),
								json.getString("err"), Toast.LENGTH_LONG).show();
						YahooLoginActivity.this.finish();
						return;
					}

					// A status inside the success range that is not exactly RESULT_STATUS_REGULAR
					// still saves the ticket, after its err message is shown.
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
						Toast.makeText(getApplicationContext(),
								json.getString("err"), Toast.LENGTH_LONG).show();
					}

					PrefUtils.saveAuthticket(getApplicationContext(), json);

					// RESULT_OK is set only here; every other path finishes without setting a
					// result.
					setResult(RESULT_OK);
					YahooLoginActivity.this.finish();

				} catch (JSONException e) {
					Log.w("cannot format json");
					YahooLoginActivity.this.finish();
				}
			}
		});

		try {
			final String protocol = new URL(url).getProtocol();
			// Only http and https URLs are loaded. Anything else is logged, and the WebView stays
			// blank.
			if (!("http".equals(protocol) || "https".equals(protocol))) {
				throw new MalformedURLException(
						"protocol is not http or https");
			}
			wv.loadUrl(url);
		} catch (MalformedURLException e) {
			Log.e("url format err", e.toString());
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DialogConst.PROGRESS:
			ProgressDialog mp = new ProgressDialog(this);
			mp.setMessage(getString(R.string.dialog_title_connecting));
			mp.setCanceledOnTouchOutside(false);
			// The back key can cancel the dialog, but a touch outside it cannot.
			mp.setCancelable(true);
			return mp;
		default:
			return super.onCreateDialog(id);
		}
	}
}
