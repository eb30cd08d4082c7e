/*
 * Shows a paged list of review articles in a pull-to-refresh list view, filtered by genre, maker
 * and month. A refresh asks the server for page 1 and replaces the whole list; each next-page load
 * appends the returned items to the same backing list. getRequestPara builds the request from the
 * filter fields genre, maker and date, together with nextPage and rowCount. The refresh(...)
 * overloads set those fields from labels the user picked. The header, inflated in getHeader, holds
 * the genre button, a summary of the maker and date filter, and an empty-result message.
 * onStartRefresh refreshes the header texts before each load.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkara.widget.AsyncImageView;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarviewImpressionListView extends CarviewListView {

	/**
	 * One parsed article row; every field is copied as a string from the matching JSON key in
	 * convertToListItemFromJson.
	 */
	public class CarviewImpressionListItem {
		public String dateYYMMDD;
		public String title;
		public String imagePath;
		public String linkUrl;
		public String tabName; // ジャンル名
		public String isNew;
		public String text;
	}

	/**
	 * Binds CarviewImpressionListItem rows to the carview_list_item layout, reusing a recycled row
	 * view when the list provides one.
	 */
	private class CarviewImpressionListAdapter extends
			ArrayAdapter<CarviewImpressionListItem> {

		public CarviewImpressionListAdapter(Context context,
				int textViewResourceId,
				List<CarviewImpressionListItem> objects) {
			super(context, textViewResourceId, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView title;
			TextView date;
			TextView genre;
			ImageView newIcon;
			View view;
			AsyncImageView thumbnail;
			view = convertView;

			// Inflates a new row only when there is no recycled view; otherwise the old row's
			// widgets are overwritten below.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) getContext()
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = inflater
						.inflate(R.layout.carview_list_item, null);
			}

			title = (TextView) view.findViewById(R.id.title_text);
			date = (TextView) view.findViewById(R.id.date_text);
			genre = (TextView) view.findViewById(R.id.genre_text);
			thumbnail = (AsyncImageView) view.findViewById(R.id.thumbnail);
			newIcon = (ImageView) view.findViewById(R.id.new_icon);

			// Binds only when position is inside showListItems, so a position past the end returns
			// the row without changing its contents.
			if (showListItems != null && showListItems.size() > position) {
				CarviewImpressionListItem item = getItem(position);
				if (item != null) {
					title.setText(Html.fromHtml(item.title).toString());
					if (item.dateYYMMDD != null) {
						// The stored date is parsed as eight digits and shown in brackets, e.g.
						// "20140305" becomes "[2014/03/05]"; text that does not parse blanks the
						// date.
						SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
						SimpleDateFormat df2 = new SimpleDateFormat(
								"[yyyy/MM/dd]");
						Date parseData;
						try {
							parseData = df.parse(item.dateYYMMDD);
							date.setText(df2.format(parseData));
						} catch (ParseException e) {
							date.setText("");
						}
					}
					// The genre name may contain HTML entities, so it is decoded to plain text
					// before the brackets are added.
					genre.setText("["
							+ Html.fromHtml(item.tabName).toString() + "]");

					// A missing or empty image path hides the thumbnail entirely instead of
					// leaving an empty slot.
					if (item.imagePath != null && !item.imagePath.equals("")) {
						thumbnail.setVisibility(View.VISIBLE);
						thumbnail.loadThumbanail(
								item.imagePath);
					} else {
						thumbnail.setVisibility(View.GONE);
					}

					// Only the exact string "1" shows the new icon; any other value, including
					// null, hides it.
					if ("1".equals(item.isNew))
						newIcon.setVisibility(View.VISIBLE);
					else
						newIcon.setVisibility(View.GONE);
				}
			}

			return view;
		}
	}

	/**
	 * Page number for the next "load more" request. A refresh sets it to 2, and each appended page
	 * then increments it.
	 */
	private int nextPage = 1;
	/**
	 * Backing list of the current adapter; a refresh replaces it and a next-page load appends to
	 * it.
	 */
	private ArrayList<CarviewImpressionListItem> showListItems;
	private CarviewImpressionListAdapter adap;
	/**
	 * genre, date and maker hold request parameter values; an empty string is passed through as is
	 * when no filter is set.
	 */
	private String genre = "";
	private String date = "";
	private String maker = "";
	/**
	 * Number of rows requested per page.
	 */
	private int rowCount = 20;
	private TextView selectedMakerText;
	private TextView selectedDateText;
	private View searchSelectedTextArea;
	/**
	 * Labels the user picked for maker and month, kept for the header summary and returned by the
	 * getters.
	 */
	private String makerShowString = "";
	private String dateShowString = "";
	private TextView notSerachTextForImpression;

	public CarviewImpressionListView(Context context) {
		super(context);
	}

	public CarviewImpressionListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CarviewImpressionListView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Resets paging and all filters, and sets both labels to the not-selected text, before the
	 * base class initializes. An empty adapter is attached once that returns.
	 */
	@Override
	protected void initialize() {
		nextPage = 1;
		date = "";
		genre = "";
		maker = "";
		rowCount = 20;
		makerShowString = getResources().getString(
				R.string.common_not_select);
		dateShowString = getResources().getString(
				R.string.common_not_select);
		super.initialize();
		showListItems = new ArrayList<CarviewImpressionListItem>();
		adap = new CarviewImpressionListAdapter(getContext(),
				0, showListItems);
		setAdapter(adap);
	}

	/**
	 * Refreshes the genre button text and the filter summary from the current fields before the
	 * base class starts the refresh.
	 */
	@Override
	protected void onStartRefresh() {
		setGenreSelectButtonText(changeToGenreShowStringFromGenreParam(genre));
		setSearchSelectedTextArea();
		super.onStartRefresh();
	}

	@Override
	protected void onStartNextLoading() {
		super.onStartNextLoading();
	}

	@Override
	protected void onRecievedRefreshData(JSONObject jsonObj)
			throws JSONException {
		// Page 1 has just been loaded, so the next "load more" must ask for page 2.
		nextPage = 2;

		JSONArray d = (JSONArray) jsonObj.get("data");
		ArrayList<CarviewImpressionListItem> tmpList = convertToListItemFromJson(d);
		// An empty first page shows the no-results message in the header; any item hides it.
		if(tmpList.size() <= 0){
			notSerachTextForImpression.setVisibility(View.VISIBLE);
		}else{
			notSerachTextForImpression.setVisibility(View.GONE);
		}

		// The server's hasnextpage value decides whether the next-loading view is offered.
		int hasnext = jsonObj.getInt("hasnextpage");
		setNextLoadingView(hasnext);

		// A refresh swaps in a new list and a new adapter instead of clearing the old one, so rows
		// from the previous filter are never mixed in.
		showListItems = tmpList;
		adap = new CarviewImpressionListAdapter(getContext(),
				0, showListItems);
		setAdapter(adap);
		adap.notifyDataSetChanged();
	}

	@Override
	protected void onRecievedNextData(JSONObject jsonObj) throws JSONException {
		// Counts the page just received. For example, a request built with nextPage 2 finishes
		// here and leaves 3 for the following load.
		nextPage++;
		JSONArray d = (JSONArray) jsonObj.get("data");
		ArrayList<CarviewImpressionListItem> list = convertToListItemFromJson(d);

		int hasnext = jsonObj.getInt("hasnextpage");
		setNextLoadingView(hasnext);

		// Appends to the adapter's backing list; this method does not call notifyDataSetChanged
		// itself.
		showListItems.addAll(list);
	}

	/**
	 * Turns the JSON array into items in server order. A null array yields an empty list, and a
	 * missing key throws JSONException. The date value is cast directly, so it must be a JSON
	 * string.
	 */
	private ArrayList<CarviewImpressionListItem> convertToListItemFromJson(
			JSONArray d) throws JSONException {
		ArrayList<CarviewImpressionListItem> tmpList = new ArrayList<CarviewImpressionListItem>();
		if (d != null) {
			for (int i = 0; i < d.length(); i++) {
				CarviewImpressionListItem item = new CarviewImpressionListItem();
				JSONObject js = d.getJSONObject(i);

				item.dateYYMMDD = (String) js.get("dateYYMMDD");
				item.title = js.getString("title");
				item.imagePath = js.getString("imagepath");
				item.linkUrl = js.getString("url");
				item.tabName = js.getString("tabname");
				item.text = js.getString("text");
				item.isNew = js.getString("isnew");
				tmpList.add(item);
			}
		}
		return tmpList;
	}

	@Override
	List<NameValuePair> getRequestPara(boolean isNextLoad) {
		return WebAPIUtils.getCarviewImpressionPara(getContext(),
				isNextLoad ? nextPage : 1, genre, date, maker, rowCount);
	}

	@Override
	protected String getInitGenreSelectButtonText() {
		return getResources().getString(
				R.string.carview_impression_genre_all);
	}

	/**
	 * Maps a genre request value to its display label; an empty or unknown value falls back to the
	 * all-genres label.
	 */
	public String changeToGenreShowStringFromGenreParam(String genreParamStr) {
		Resources res = getResources();

		String showString = "";

		if (genreParamStr.equals("")) {
			showString = res.getString(R.string.carview_impression_genre_all);
		} else if (genreParamStr.equals("scoop")) {
			showString = res.getString(R.string.carview_impression_genre_scoop);
		} else if (genreParamStr.equals("express_new")) {
			showString = res
					.getString(R.string.carview_impression_genre_express_new);
		} else if (genreParamStr.equals("photo")) {
			showString = res.getString(R.string.carview_impression_genre_photo);
		} else if (genreParamStr.equals("special")) {
			showString = res
					.getString(R.string.carview_impression_genre_special);
		} else if (genreParamStr.equals("specialshow")) {
			showString = res
					.getString(R.string.carview_impression_genre_specialshow);
		} else {
			showString = res.getString(R.string.carview_impression_genre_all);
		}

		return showString;
	}

	// Param文字列はリクエストで使う文字列
	public String changeToGenreParamStringFromShowString(String genreShowStr) {
		// Reverse of the label mapping. Each label is compared with the current resource string,
		// and an unmatched label yields an empty parameter, the same as the all-genres choice.
		String paramStr = "";

		Resources res = getResources();

		if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_all))) {
			paramStr = "";
		} else if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_scoop))) {
			paramStr = "scoop";
		} else if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_express_new))) {
			paramStr = "express_new";
		} else if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_photo))) {
			paramStr = "photo";
		} else if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_special))) {
			paramStr = "special";
		} else if (genreShowStr.equals(res
				.getString(R.string.carview_impression_genre_specialshow))) {
			paramStr = "specialshow";
		} else {
			paramStr = "";
		}

		return paramStr;
	}

	/**
	 * Maps a maker label to the maker code sent in requests by exact match against each resource
	 * string, checked in order.
	 */
	public String changeToMakerParamStringFromShowString(String makerShowStr) {
		String paramStr = "";
		Resources res = getResources();

		if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_lexus))) {
			paramStr = "LEXUS";
		} else if (makerShowStr
				.equals(res
						.getString(R.string.carview_impression_maker_toyota))) {
			paramStr = "TOYOTA";
		} else if (makerShowStr
				.equals(res
						.getString(R.string.carview_impression_maker_nissan))) {
			paramStr = "NISSAN";
		} else if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_honda))) {
			paramStr = "HONDA";
		} else if (makerShowStr
				.equals(res
						.getString(R.string.carview_impression_maker_mitsubishi))) {
			paramStr = "MITSUBISHI";
		} else if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_mazda))) {
			paramStr = "MAZDA";
		} else if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_subaru))) {
			paramStr = "SUBARU";
		} else if (makerShowStr
				.equals(res
						.getString(R.string.carview_impression_maker_daihatsu))) {
			paramStr = "DAIHATSU";
		} else if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_suzuki))) {
			paramStr = "SUZUKI";
		} else if (makerShowStr
				.equals(res
						.getString(R.string.carview_impression_maker_mitsuoka))) {
			paramStr = "MITSUOKA";
		} else if (makerShowStr
				.equals(res.getString(R.string.carview_impression_maker_gm))) {
			paramStr = "GM";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_chrysler))) {
			paramStr = "CHRYSLER";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_ford))) {
			paramStr = "FORD";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_bmw))) {
			paramStr = "BMW";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_audi))) {
			paramStr = "AUDI";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_opel))) {
			paramStr = "OPEL";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_volkswagen))) {
			paramStr = "VOLKSWAGEN";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_porsche))) {
			paramStr = "PORSCHE";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_merchedes_benz))) {
			paramStr = "MERCEDES-BENZ";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_amg))) {
			paramStr = "AMG";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_mcc))) {
			paramStr = "MCC";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_saab))) {
			paramStr = "SAAB";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_volvo))) {
			paramStr = "VOLVO";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_alfaromeo))) {
			paramStr = "ALFAROMEO";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_fiat))) {
			paramStr = "FIAT";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_ferrari))) {
			paramStr = "FERRARI";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_lamborghini))) {
			paramStr = "LAMBORGHINI";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_citroen))) {
			paramStr = "CITROEN";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_peugeot))) {
			paramStr = "PEUGEOT";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_renault))) {
			paramStr = "RENAULT";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_jaguar))) {
			paramStr = "JAGUAR";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_bentley))) {
			paramStr = "BENTLEY";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_rover))) {
			paramStr = "ROVER";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_landrover))) {
			paramStr = "LANDROVER";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_lotus))) {
			paramStr = "LOTUS";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_hyundai))) {
			paramStr = "HYUNDAI";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_tvr))) {
			paramStr = "TVR";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_maserati))) {
			paramStr = "Maserati";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_astonmartin))) {
			paramStr = "ASTONMARTIN";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_rolls_royce))) {
			paramStr = "ROLLS-ROYCE";
		} else if (makerShowStr.equals(res
				.getString(R.string.carview_impression_maker_maclaren_automotive))) {
			paramStr = "MCLAREN_AUTOMOTIVE";
		} else {
			// Any label with no match, such as the not-selected text, gives an empty code, so no
			// maker is sent.
			paramStr = "";
		}

		return paramStr;
	}

	/**
	 * Converts a month label such as "2014年03月" into the four-digit request value "1403".
	 */
	public String changeToDateParamStringFromShowString(String dateShowStr) {
		String paramStr = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");

		Date parseDate;
		try {
			// A label that does not parse, such as the not-selected text, returns the empty
			// string, so no month filter is applied.
			parseDate = df.parse(dateShowStr);
		} catch (ParseException e) {
			return paramStr;
		}
		SimpleDateFormat df2 = new SimpleDateFormat("yyMM");
		paramStr = df2.format(parseDate);
		return paramStr;
	}

	/**
	 * Changes only the genre, keeps the maker and month filters, and reloads from page 1.
	 */
	public void refresh(String genreParamStr) {
		nextPage = 1;
		genre = genreParamStr;
		startRefreshing();
	}

	/**
	 * Stores the picked labels for display and derives the request values from them, then reloads
	 * from page 1.
	 */
	public void refresh(String makerShowStr, String dateShowStr) {
		nextPage = 1;
		makerShowString = makerShowStr;
		dateShowString = dateShowStr;
		maker = changeToMakerParamStringFromShowString(makerShowStr);
		date = changeToDateParamStringFromShowString(dateShowStr);

		startRefreshing();
	}

	// 表示されているメーカ文字列を取得
	public String getMakerShowString() {
		return makerShowString;
	}

	public String getDateShowString() {
		return dateShowString;
	}

	/**
	 * Prefixes the maker heading and a colon, so the header reads heading:label.
	 */
	private void setSelectedMakerText(String str) {
		str = getResources().getString(
				R.string.carview_impression_search_maker)
				+ ":" + str;
		selectedMakerText.setText(str);
	}

	private void setSelectedDateText(String str) {
		str = getResources().getString(
				R.string.carview_impression_search_date)
				+ ":" + str;
		selectedDateText.setText(str);
	}

	/**
	 * The summary area is hidden only when both the maker and the month request values are empty;
	 * otherwise both labels are shown, even if one is the not-selected text.
	 */
	private void setSearchSelectedTextArea() {
		if ((maker == null || maker.equals(""))
				&& (date == null || date.equals(""))) {
			searchSelectedTextArea.setVisibility(View.GONE);
		} else {
			searchSelectedTextArea.setVisibility(View.VISIBLE);
			setSelectedMakerText(makerShowString);
			setSelectedDateText(dateShowString);
		}
	}

	/**
	 * Builds the header, connects the genre button to the base class click handler and stores the
	 * header widgets. Other methods use these widget fields, so this must run before any refresh
	 * result arrives.
	 */
	@Override
	protected View getHeader() {
		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(
				R.layout.carview_impression_pulldown_refresh_header, null);

		genreSelectButton = (Button) v.findViewById(R.id.genre_select_button);
		genreSelectButton.setText(getInitGenreSelectButtonText());
		genreSelectButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onClickGenreSelectButton();
			}
		});

		searchSelectedTextArea = v.findViewById(R.id.search_settings_info);
		selectedMakerText = (TextView) v.findViewById(R.id.selected_maker_text);
		selectedDateText = (TextView) v.findViewById(R.id.selected_date_text);
		notSerachTextForImpression = (TextView)v.findViewById(R.id.not_serach_view_for_impression);
		
		// Starts both summary lines at the not-selected text until a filter is chosen.
		setSelectedMakerText(getResources().getString(
				R.string.common_not_select));
		setSelectedDateText(getResources().getString(
				R.string.common_not_select));
		return v;
	}
	
	@Override
	protected void layoutChildren() {
		// Lays out only while the adapter's count equals the list's item count less header and
		// footer views. Passes made while the two counts disagree, for example right after a page
		// was appended, are skipped.
		if (adap.getCount() == getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
			super.layoutChildren();
		}
	}

}
