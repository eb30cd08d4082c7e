/*
 * Paged news list fed by a JSON API and filtered by a numeric genre code. It overrides the base
 * list's hooks: getRequestPara builds the request, onRecievedRefreshData replaces the contents and
 * onRecievedNextData appends a further page. The class keeps the next page number, the genre, the
 * row count and the item list its adapter wraps; a refresh resets the next page to 2 and each
 * further load increments it. Genre labels and codes 0 to 7 are converted both ways through string
 * resources, and code 7 requests 10 rows per page instead of rowCount.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * カービューニュースのリストビュー
 */
public class CarViewNewsListView extends CarviewListView {

	/**
	 * リスト
	 */
	public class CarviewNewsListItem {
		/** 日付 */
		public String date;
		/** タイトル */
		public String title;
		/** サムネイルURL */
		public String thumbnailUrl;
		/** リンク先URL */
		public String linkUrl;
		/**
		 * 自身が新しいかどうか
		 * "1"ならnew
		 */
		public String isNew;
	}

	/**
	 * アダプタ
	 */
	private class CarviewNewsListAdapter extends ArrayAdapter<CarviewNewsListItem> {

		/**
		 * コンストラクタ
		 *
		 * @param context
		 * @param resource
		 * @param objects
		 */
		public CarviewNewsListAdapter(Context context, int resource, List<CarviewNewsListItem> objects) {
			super(context, resource, objects);
		}

		/**
		 * ニュースリストのViewを作成する
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			if (view == null) {

				// 指定したXMLレイアウトをViewに変換
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater.inflate(R.layout.carview_list_item, null);

			}

			TextView titleText = (TextView) view.findViewById(R.id.title_text);
			TextView dateText = (TextView) view.findViewById(R.id.date_text);
			TextView genreText = (TextView) view.findViewById(R.id.genre_text);
			AsyncImageView thumbnail = (AsyncImageView) view.findViewById(R.id.thumbnail);
			ImageView newIcon = (ImageView) view.findViewById(R.id.new_icon);

			// A position past the end of the list, or a missing list, returns the view unchanged,
			// so a recycled row keeps whatever it showed before.
			if (CarViewNewsListView.this.showListItems == null || CarViewNewsListView.this.showListItems.size() <= position) {

			} else {
				CarviewNewsListItem item = getItem(position);
				if(item != null){
					// Titles may contain HTML markup or entities; Html.fromHtml followed by
					// toString reduces them to plain text.
					titleText.setText(Html.fromHtml(item.title).toString());
					dateText.setText("[" + item.date + "]");
					// A null or empty thumbnail URL hides the image view entirely instead of
					// showing a placeholder.
					if(item.thumbnailUrl != null && !item.thumbnailUrl.equals("")){
						thumbnail.setVisibility(View.VISIBLE);
						thumbnail.loadThumbanail(item.thumbnailUrl);
					} else {
						thumbnail.setVisibility(View.GONE);
					}
					// Only the exact string "1" shows the new badge; any other value, including
					// null, hides it.
					if ("1".equals(item.isNew)) {
						newIcon.setVisibility(View.VISIBLE);
					} else{
						newIcon.setVisibility(View.GONE);
					}
				}
				// The genre label is hidden on every row with data in this list.
				genreText.setVisibility(View.GONE);
			}
			return view;
		}
	}

	/** 次のリクエストページ */
	private int nextPage;
	/** アイテムリスト */
	private ArrayList<CarviewNewsListItem> showListItems;
	/** アダプタ */
	private CarviewNewsListAdapter adap;
	/** ジャンルコード */
	private int genre;
	/** 一度の取得リスト数 */
	private int rowCount;

	/**
	 * コンストラクタ
	 *
	 * @param context
	 */
	public CarViewNewsListView(Context context) {
		super(context);
	}

	/**
	 * コンストラクタ
	 *
	 * @param context
	 * @param attrs
	 */
	public CarViewNewsListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * コンストラクタ
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CarViewNewsListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 初期状態
	 */
	@Override
	protected void initialize() {
		// 1ページ目に設定
		nextPage = 1;
		// 全ジャンルに設定
		genre = 0;
		// 一度の取得リスト数の設定
		rowCount = 20;
		// Starting values are page 1, genre 0 (all genres) and 20 rows per request; they are set
		// before the base initialization, and the backing list and adapter are created and
		// attached after it.
		super.initialize();
		showListItems = new ArrayList<CarviewNewsListItem>();
		adap = new CarviewNewsListAdapter(this.getContext(), 0, showListItems);
		this.setAdapter(adap);
	}

	/*
	 * 以下必須オーバーライド要項*/

	/**
	 * リフレッシュ通信後処理
	 */
	@Override
	protected void onRecievedRefreshData(JSONObject result) throws JSONException {
		// A refresh always loads page 1, so the following load asks for page 2.
		this.nextPage = 2;
		// A missing "data" key throws JSONException; a value that is not an array fails the cast
		// with ClassCastException.
		JSONArray array = (JSONArray) result.get("data");
		ArrayList<CarviewNewsListItem> tempList = convertToListItemFromJson(array);
		// An empty first page shows the no-results text; any rows hide it.
		if(tempList.size() <= 0){
			notSerachText.setVisibility(VISIBLE);
		} else {
			notSerachText.setVisibility(GONE);
		}
		// The server's "hasnextpage" flag is handed to the base, which decides whether the
		// next-page footer appears.
		setNextLoadingView(result.getInt("hasnextpage"));
		// Earlier pages are dropped: the field points at the new list, and a new adapter is needed
		// because the old one still wraps the previous list.
		showListItems = tempList;
		adap = new CarviewNewsListAdapter(this.getContext(), 0, showListItems);
		this.setAdapter(adap);
		adap.notifyDataSetChanged();
	}


	/**
	 * リクエストパラメータ
	 */
	@Override
	protected List<NameValuePair> getRequestPara(boolean isNextPage) {
		// ランキングは10件ずつ取得
		if(genre == 7){
			// Ranking (genre 7) always asks for 10 rows; a refresh requests page 1 and a further
			// load requests nextPage, e.g. 2 right after a refresh, then 3.
			return WebAPIUtils.getCarviewNewsPara(getContext(),
													isNextPage ? nextPage : 1,
													genre,
													10);
		} else {
			return WebAPIUtils.getCarviewNewsPara(getContext(),
					isNextPage ? nextPage : 1,
							genre,
							rowCount);
		}
	}

	/**
	 * 追加通信後処理
	 */
	@Override
	protected void onRecievedNextData(JSONObject result) throws JSONException {
		// The counter advances before the response is parsed; after a refresh (2), one further
		// load leaves it at 3.
		nextPage++;

		JSONArray array = (JSONArray) result.get("data");
		ArrayList<CarviewNewsListItem> tempList = convertToListItemFromJson(array);
		setNextLoadingView(result.getInt("hasnextpage"));
		// New rows are appended to the same list the current adapter wraps, so
		// notifyDataSetChanged is enough to show them.
		showListItems.addAll(tempList);
		adap.notifyDataSetChanged();
	}

	@Override
	protected void onStartRefresh() {
		// The genre button label is derived from the current code before the base refresh begins.
		setGenreSelectButtonText(getGenreString(this.genre) );
		super.onStartRefresh();
	}

	@Override
	protected void onStartNextLoading() {
		super.onStartNextLoading();
	}

	/**
	 * リクエストから、リストアイテムに変換
	 *
	 * @param array
	 * @return
	 * @throws JSONException
	 */
	@SuppressWarnings("unchecked")
	private ArrayList<CarviewNewsListItem> convertToListItemFromJson(JSONArray array) throws JSONException {
		// A null array yields an empty list, which a refresh treats as no results.
		@SuppressWarnings("rawtypes")
		ArrayList result = new ArrayList<CarviewNewsListItem>();
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				CarviewNewsListItem item = new CarviewNewsListItem();
				JSONObject object = array.getJSONObject(i);
				// The date is cast, so a non-string value throws ClassCastException, while the
				// other fields go through getString, which converts non-string values.
				item.date = (String) object.get("date");
				item.title = object.getString("title");
				item.thumbnailUrl = object.getString("thumbnail");
				item.linkUrl = object.getString("linkUrl");
				item.isNew = object.getString("isnew");
				result.add(item);
			}
		}
		return result;
	}


	/*
	 * 以下ジャンルソートのためのメソッド */
	/**
	 * ジャンルソートボタンの初期表示名取得処理
	 */
	@Override
	protected String getInitGenreSelectButtonText() {
		return getContext().getResources().getString(R.string.carview_news_genre_all);
	}

	/**
	 * ジャンルリクエストパラメータ取得
	 * @param key
	 * @return
	 */
	public int getGenreRequestParam(String key){
		Resources res = getResources();
		// Must stay the inverse of getGenreString; an unrecognised label falls back to 0 (all
		// genres).
		if(key.equals(res.getString(R.string.carview_news_genre_all)))return 0;
		if(key.equals(res.getString(R.string.carview_news_genre_new_car_info)))return 1;
		if(key.equals(res.getString(R.string.carview_news_genre_news)))return 2;
		if(key.equals(res.getString(R.string.carview_news_genre_parts)))return 3;
		if(key.equals(res.getString(R.string.carview_news_genre_motorsport)))return 4;
		if(key.equals(res.getString(R.string.carview_news_genre_motorshow)))return 5;
		if(key.equals(res.getString(R.string.carview_news_genre_event)))return 6;
		if(key.equals(res.getString(R.string.carview_news_genre_ranking)))return 7;
		return 0;
	}

	public String getGenreString(int key){
		Resources res = getResources();
		// Codes outside 0 to 7 get the all-genres label, matching the 0 fallback in
		// getGenreRequestParam.
		switch(key){
		case 0: return res.getString(R.string.carview_news_genre_all);
		case 1: return res.getString(R.string.carview_news_genre_new_car_info);
		case 2: return res.getString(R.string.carview_news_genre_news);
		case 3: return res.getString(R.string.carview_news_genre_parts);
		case 4: return res.getString(R.string.carview_news_genre_motorsport);
		case 5: return res.getString(R.string.carview_news_genre_motorshow);
		case 6: return res.getString(R.string.carview_news_genre_event);
		case 7: return res.getString(R.string.carview_news_genre_ranking);
		}
		return res.getString(R.string.carview_news_genre_all);
	}

	/**
	 * ジャンルソートのキーを指定してリスト取得開始
	 * @param key
	 */
	public void refresh(int key){
		// Paging and genre are reset before the refresh so getRequestPara builds page 1 of the new
		// genre.
		nextPage = 1;
		this.genre = key;
		this.startRefreshing();
	}

	@Override
	protected void layoutChildren() {
		// Layout runs only while the adapter's item count equals the list's count minus headers
		// and footers; while they differ, for example after the backing list changed but before
		// the view was notified, layout is skipped.
		if(adap.getCount() == this.getCount() - this.getHeaderViewsCount() - this.getFooterViewsCount()) {
			super.layoutChildren();
		}
	}
}
