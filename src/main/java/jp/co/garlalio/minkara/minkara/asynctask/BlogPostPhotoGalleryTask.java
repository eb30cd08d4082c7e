/*
 * Fetches the photo gallery for a blog post as JSON and passes the photos to a BlogPostFragment's
 * view pager. While the request runs, the fragment's add-gallery-photos control is disabled, and
 * it is re-enabled when the response arrives. Failures hide the blog_post_layout_progressBar
 * layout and show a toast or a status message. On success each item is copied into a
 * BlogPostPhotoBean, and the response's filecount is passed to the fragment.
 */
package jp.co.garlalio.minkara.minkara.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.BlogPostFragment;
import jp.co.garlalio.minkara.minkara.R;
import jp.co.garlalio.minkara.minkara.bean.BlogPostPhotoBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.util.CommonUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ブログ投稿用の写真ギャラリーを取得するタスク
 */
@SuppressWarnings("deprecation")
public class BlogPostPhotoGalleryTask extends AsyncTask<String, Void, JSONObject> {
	private Activity activity;
	private List<NameValuePair> para;
	private BlogPostFragment fragment;

	public BlogPostPhotoGalleryTask(Activity activity, BlogPostFragment fragment, List<NameValuePair> para) {
		super();
		this.activity = activity;
		this.para = para;
		this.fragment = fragment;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// When offline the task is cancelled before the control is disabled, and AsyncTask skips
		// onPostExecute, so there is nothing to re-enable.
		if (!CommonUtils.isConnected(activity)) {
			cancel(true);
			Toast.makeText(activity, R.string.common_not_connected, Toast.LENGTH_SHORT).show();
		} else {
			//ギャラリー写真追加を無効化
			fragment.enableAddGalleryPhotos(false);
		}
	}

	@Override
	protected JSONObject doInBackground(String... params) {
		return WebAPIUtils.getJSONData(params[0], para);
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		// The control is re-enabled before any branching, so success and every failure path leave
		// it usable.
		super.onPostExecute(result);
		//ギャラリー写真追加を有効化
		fragment.enableAddGalleryPhotos(true);
		if (result == null) {
			((LinearLayout)activity.findViewById(R.id.blog_post_layout_progressBar) ).setVisibility(View.GONE);
			Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
		} else {
			try {
				if (result.has("httpstatus")) {
					((LinearLayout)activity.findViewById(R.id.blog_post_layout_progressBar) ).setVisibility(View.GONE);
					WebAPIUtils.callHttpStatusMessage(activity, result.getInt("httpstatus"));
					return;
				}

				int status = result.getInt("status");

				// Statuses above RESULT_STATUS_REGULAR up to RESULT_STATUS_REGULAR_END still build
				// the gallery after their err text is toasted.
				if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
					// エラーメッセージを表示する
					if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
						Toast.makeText(activity, result.getString("err"), Toast.LENGTH_LONG).show();
					}

					// 認証情報を保存する
					PrefUtils.saveAuthticket(activity, result);

					//画像枚数
					int filecount = result.getInt("filecount");

					// filecount is read from the response apart from items, so the count given to
					// the fragment need not equal the number of beans in the list.
					JSONArray jsonArray = result.getJSONArray("items");

					int size = jsonArray.length();

					ArrayList<BlogPostPhotoBean> list = new ArrayList<BlogPostPhotoBean>();
					// Each item is copied into a bean through setAllElements; an empty items array
					// still reaches setViewPager as an empty list.
					for (int i = 0; i < size; i++) {
						JSONObject obj = jsonArray.getJSONObject(i);

						BlogPostPhotoBean bean = new BlogPostPhotoBean();
						bean.setAllElements(obj);
						list.add(bean);
					}

					fragment.setGalleryPhotoNum(filecount);
					//ページャにセット
					fragment.setViewPager(list);
				} else {
					((LinearLayout)activity.findViewById(R.id.blog_post_layout_progressBar) ).setVisibility(View.GONE);
					WebAPIUtils.callJsonStatusMessage(activity, result);
				}
			} catch (JSONException e) {
				// A missing status, filecount or items key, or a non-object item, lands here and
				// is reported as a connection error.
				e.printStackTrace();
				((LinearLayout)activity.findViewById(R.id.blog_post_layout_progressBar) ).setVisibility(View.GONE);
				Toast.makeText(activity, R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
			}
		}

	}
}
