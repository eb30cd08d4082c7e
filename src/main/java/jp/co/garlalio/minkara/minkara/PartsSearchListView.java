/*
 * Shows paged parts search results in a list that fetches more rows as the user reaches its
 * loading footer. refresh stores the search criteria, resets pageIndex and clears the rows;
 * onStartNextLoading then bumps pageIndex and sends the web API request. Each response is parsed
 * into PartsCategoryBeanForSearch items appended to listItems, which the inner adapter renders. A
 * short page hides the footer and appends a placeholder row with maker id "0". The listener then
 * gets the total row count.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.NonModalAsyncTask;
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean;
import jp.co.garlalio.minkara.minkara.constants.WebAPIConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;
import jp.co.garlalio.minkara.minkara.widget.NextLoadingListView;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewLayout;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartsSearchListView extends NextLoadingListView {
	/**
	 * Starts at 0 and is incremented before each request, so requests after a refresh ask for
	 * pages 1, 2, 3 and so on.
	 */
	private int pageIndex = 0;
	private String keyword;
	private String largeCategory;
	private String smallCategory;
	private String partsMakerId;

	// ListViewに表示するデータの保持
	private ArrayList<PartsCategoryBeanForSearch> listItems;
	private PartsSearchAdapter adap;

	/**
	 * The request in flight; it is set to null when a response or failure arrives, so a later load
	 * only cancels a request that is still running.
	 */
	private NonModalAsyncTask task;

	// リスナ
	private PartsSearchListViewListener psListener;
	/**
	 * finishSetList receives listItems.size(), which counts the placeholder row when one was
	 * appended.
	 */
	public interface PartsSearchListViewListener {
		void finishSetList(int count);
	}

	public PartsSearchListView(Context context) {
		super(context);
	}

	public PartsSearchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PartsSearchListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initialize() {
		super.initialize();
		listItems = new ArrayList<>();
		// An empty, non-selectable header is added before setAdapter, so ListView positions are
		// one higher than indexes into listItems.
		addHeaderView(new View(getContext()), null, false);
		adap = new PartsSearchAdapter(getContext(), 0, listItems);
		setAdapter(adap);
	}

	public void setPsListener(PartsSearchListViewListener listener) {
		psListener = listener;
	}

	/**
	 * Sends no request itself; it clears old rows and shows the loading footer again, and fetching
	 * starts from onStartNextLoading.
	 */
	public void refresh(String keyword, String largeCategory, String smallCategory, String partsMakerId) {
		pageIndex = 0;
		this.keyword = keyword;
		this.largeCategory = largeCategory;
		this.smallCategory = smallCategory;
		this.partsMakerId = partsMakerId;
		listItems.clear();
		adap.notifyDataSetChanged();
		setNextLoadingViewVisible(View.VISIBLE);
	}

	// パーツ検索リストの読み込み
	private void loadPartsSearchList() {
		// Cancels a running request so a response for older criteria or an older page is not
		// appended after this one starts.
		if (task != null) {
			task.cancel(true);
			task = null;
		}

		NonModalAsyncTask.NonModalAsyncTaskListener listener = new NonModalAsyncTask.NonModalAsyncTaskListener() {
			@Override
			public void onPreConnection() {
			}

			@Override
			public void onConnectionSuccessed(JSONObject json) {
				task = null;
				try {
					// A response with an httpstatus key is an HTTP-level error: the message is
					// shown and loading ends without touching the rows.
					if (json.has("httpstatus")) {
						WebAPIUtils.callHttpStatusMessage(getContext(), json.getInt("httpstatus"));
						completeNextLoading();
						return;
					}
					int status = json.getInt("status");
					// Any status from RESULT_STATUS_REGULAR to RESULT_STATUS_REGULAR_END counts as
					// success; statuses other than RESULT_STATUS_REGULAR also toast the err text,
					// but their contents are still listed.
					if (status >= WebAPIConst.RESULT_STATUS_REGULAR && status <= WebAPIConst.RESULT_STATUS_REGULAR_END) {
						if (status != WebAPIConst.RESULT_STATUS_REGULAR) {
							// 通信に成功しているがエラーメッセージがある場合
							Toast.makeText(getContext(), json.getString("err"), Toast.LENGTH_LONG).show();
						}

						// The auth ticket from the response is stored before its contents are
						// processed.
						PrefUtils.saveAuthticket(getContext(), json);
						onGetContentList(json);
					} else {
						// WebAPIの共通エラーメッセージを表示
						WebAPIUtils.callJsonStatusMessage((Activity) getContext(), json);
					}
				} catch (JSONException je) {
					je.printStackTrace();
				}
				// Reached after success, after a status error and after a JSONException, so the
				// footer's loading state always ends.
				completeNextLoading();
			}

			@Override
			public void onConnectionFailed() {
				task = null;
				Toast.makeText(getContext(), R.string.common_toast_err_connect, Toast.LENGTH_LONG).show();
				completeNextLoading();
			}
		};
		// ユーザーID取得
		String userId = PrefUtils.getUserId(getContext());
		// pageIndex has already been incremented by onStartNextLoading when this runs.
		List<NameValuePair> param = WebAPIUtils.getPartsSearchPara(getContext(), userId, keyword, largeCategory, smallCategory, partsMakerId, null, pageIndex);
		task = new NonModalAsyncTask(getContext(), param, listener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	@Override
	protected void onStartNextLoading() {
		super.onStartNextLoading();
		pageIndex++;
		loadPartsSearchList();
	}

	private class PartsSearchAdapter extends ArrayAdapter<PartsCategoryBeanForSearch> {
		public PartsSearchAdapter(Context context, int resource, List<PartsCategoryBeanForSearch> objects) {
			super(context, resource, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as they are; a new row is inflated without a parent.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.parts_search_list_row, null);
			}
			TextView makerText = (TextView) convertView.findViewById(R.id.makerText);
			TextView partsNameText = (TextView) convertView.findViewById(R.id.partsNameText);
			TextView categoryText = (TextView) convertView.findViewById(R.id.categoryText);
			final AsyncImageView partsImage = (AsyncImageView) convertView.findViewById(R.id.partsImage);
			partsImage.imageBackgroundColor = getContext().getResources().getColor(R.color.image_background_light_gray);

			final PartsCategoryBeanForSearch item = getItem(position);
			// メーカーidが0の場合はフリーエリアの行
			if (item.getMakerId().equals("0")) {
				makerText.setText("");
				partsNameText.setText(item.getMakerName());
				partsNameText.setTextColor(getContext().getResources().getColor(R.color.v3_blue));
				categoryText.setText("");
				// Clears and hides the image so a recycled row does not keep the thumbnail of the
				// item it showed before.
				partsImage.loadThumbanail("");
				partsImage.setVisibility(View.GONE);
			} else {
				makerText.setText(item.getMakerName());
				partsNameText.setText(item.getItemName());
				partsNameText.setTextColor(getContext().getResources().getColor(R.color.black));
				categoryText.setText(item.getCategorylName() + " > " + item.getCategorysName());
				partsImage.setVisibility(View.VISIBLE);
				// Without a URL, or when Picasso fails, the image falls back to the picture for
				// the large category id, parsed back from the string stored in
				// convertToObjectFromJson.
				if (item.getImageUrl() != null) {
					Picasso.get().load(item.getImageUrl()).into(partsImage, new Callback() {
						@Override
						public void onSuccess() {
						}

						@Override
						public void onError(Exception e) {
							PartsReviewLayout.setPartsCategoryImage(partsImage, Integer.valueOf(item.getCategorylId()));
						}
					});
				} else {
					PartsReviewLayout.setPartsCategoryImage(partsImage, Integer.valueOf(item.getCategorylId()));
				}
			}
			return convertView;
		}
	}

	/**
	 * A null array gives an empty list; an element missing any required key or with a wrong type
	 * is skipped while the others are kept; imageurl is optional and stays null when absent.
	 */
	private ArrayList<PartsCategoryBeanForSearch> convertToObjectFromJson(JSONArray contentArray) {
		ArrayList<PartsCategoryBeanForSearch> list = new ArrayList<>();

		if (contentArray != null) {
			for (int i = 0; i < contentArray.length(); i++) {
				try {
					PartsCategoryBeanForSearch item = new PartsCategoryBeanForSearch();
					JSONObject object = contentArray.getJSONObject(i);
					item.setCategorylId(Integer.toString(object.getInt("categoryid")));
					item.setCategorylName(object.getString("categoryname"));
					item.setCategorysId(Integer.toString(object.getInt("optionvalueid")));
					item.setCategorysName(object.getString("optionvaluename"));
					item.setMakerId(Integer.toString(object.getInt("makerid")));
					item.setMakerName(object.getString("makername"));
					item.setItemId(Integer.toString(object.getInt("partsid")));
					item.setItemName(object.getString("name"));
					if (object.has("imageurl")) {
						item.imageUrl = object.getString("imageurl");
					}
					list.add(item);
				} catch (JSONException je) {
					je.printStackTrace();
				}
			}
		}
		return list;
	}

	@Override
	protected View getNextLoadingView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.next_loading_view_for_video_list ,null);
		return view;
	}

	/**
	 * リクエスト結果のコンテンツリストの処理
	 */
	private void onGetContentList(JSONObject json) {
		try {
			JSONArray contentArray = json.getJSONArray("contents");

			// コンテンツリストに追加
			ArrayList<PartsCategoryBeanForSearch> beanList = convertToObjectFromJson(contentArray);
			listItems.addAll(beanList);

			// The test uses the raw array length, not the parsed count. For example, 20 entries
			// keep the footer so the next page is requested; 7 entries hide it and append the
			// placeholder if any rows exist.
			if (contentArray.length() >= 20) {
				// 20件以上の場合続き読み込み対応。(リストが20件未満なら、ダミーパーツ追加)
				setNextLoadingViewVisible(View.VISIBLE);
			} else {
				setNextLoadingViewVisible(View.GONE);
				if (listItems.size() != 0) {
					PartsCategoryBeanForSearch ptb = new PartsCategoryBeanForSearch();
					ptb.setMakerId("0");
					ptb.setMakerName(getContext().getString(R.string.parts_review_post_list_free_area_text));
					listItems.add(ptb);
				}
			}

			// ListViewの更新
			if (adap == null) {
				adap = new PartsSearchAdapter(getContext(), 0, listItems);
				setAdapter(adap);
				adap.getCount();
			} else {
				adap.notifyDataSetChanged();
			}
		} catch (JSONException je) {
			je.printStackTrace();
		}
		// Runs even when the contents array could not be read, reporting the current row count.
		if (psListener != null) psListener.finishSetList(listItems.size());
	}

	/**
	 * Adds imageUrl, which convertToObjectFromJson assigns directly because the outer class can
	 * reach this private field.
	 */
	public static class PartsCategoryBeanForSearch extends PartsCategoryBean {
		private String imageUrl;

		public String getImageUrl() {
			return imageUrl;
		}
	}
}
