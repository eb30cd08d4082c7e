/*
 * Lets the user pick a maker and a month for the review search, then returns both picks as display
 * labels in the fragment's bundle. Each item opens a SelectListFragment for a result, and
 * onFragmentResult stores the chosen string. The decide button writes both labels under fixed keys
 * and finishes with RESULT_OK.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import jp.co.garlalio.minkara.minkara.util.StringUtils;

public class CarviewImpressionSearchSettingsFragment extends BaseFragment {

	@Override
	public String getTitle() {
		return getMyString(R.string.title_CarviewImpressionSearchSettingsFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_CarviewImpressionSearchSettingsFragment);
	}

	/**
	 * Request codes that tell onFragmentResult which picker returned.
	 */
	private static final int REQUEST_MAKER_SELECT_ACTIVITY = 0;
	private static final int REQUEST_DATE_SELECT_ACTIVITY = 1;

	/**
	 * Current picks, kept as the exact labels shown, not as request codes.
	 */
	private String mSelectMaker;
	private String mSelectDate;
	private TextView mSelectMakerText;
	private TextView mSelectDateText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preCreateView();

		
		// Returns the view already built instead of rebuilding it, which also skips re-reading the
		// initial values from the bundle.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		setContentView(R.layout.carview_impression_search);
		setOnClickListeners();

		mSelectMakerText = (TextView) findViewById(R.id.select_maker_text);
		mSelectDateText = (TextView) findViewById(R.id.select_date_text);

		// Starts from the labels passed in the bundle; a missing or empty value shows the
		// not-selected text.
		String maker = baseBundle
				.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER");
		if (!StringUtils.isEmpty(maker)) {
			setSelectMaker(maker);
		} else {
			setSelectMaker(getMyString(R.string.common_not_select));
		}

		String date = baseBundle
				.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE");
		if (!StringUtils.isEmpty(date)) {
			setSelectDate(date);
		} else {
			setSelectDate(getMyString(R.string.common_not_select));
		}

		return baseView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the labels under the same keys used for the bundle passed in and the result.
		outState.putString(
				"KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER",
				mSelectMaker);
		outState.putString(
				"KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE",
				mSelectDate);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		if (savedInstanceState != null) {
			setSelectMaker(savedInstanceState
					.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER"));
			setSelectDate(savedInstanceState
					.getString("KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE"));
		}
	}

	private void setSelectMaker(String maker) {
		mSelectMakerText.setText(maker);
		mSelectMaker = maker;
	}

	private void setSelectDate(String date) {
		mSelectDateText.setText(date);
		mSelectDate = date;
	}

	/**
	 * Returns both labels to the caller in the shared bundle under fixed keys; the caller sees
	 * them only after this ends with RESULT_OK.
	 */
	private void onClickDecideButton() {
		baseBundle.putString(
				"KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_MAKER",
				mSelectMaker);
		baseBundle.putString(
				"KEY_SELECTED_CARVIEW_IMPRESSION_SEARCH_DATE",
				mSelectDate);
		setResult(Activity.RESULT_OK, baseBundle);
		finish();
	}

	private void onClickMakerItem() {
		// Maker choices come from a string array resource.
		String[] array = getStringArray(R.array.carview_impression_maker_array);
		startSelectListActivityForResult(array, REQUEST_MAKER_SELECT_ACTIVITY);
	}

	private void onClickDateItem() {
		ArrayList<String> dateList = createImpressionSearchDateList();
		// The month list is built at click time with the not-selected text placed first, so the
		// user can clear the month.
		dateList.add(0, getString(R.string.common_not_select));

		startSelectListActivityForResult(dateList.toArray(new String[0]),
				REQUEST_DATE_SELECT_ACTIVITY);
	}

	private void startSelectListActivityForResult(String[] array,
			int requestCode) {
		// The same bundle is given as the picker's arguments and to pushFragmentForResult.
		SelectListFragment f = new SelectListFragment();
		Bundle extra = new Bundle();
		extra.putStringArray("KEY_SELECT_LIST", array);
		f.setArguments(extra);
		pushFragmentForResult(CarviewImpressionSearchSettingsFragment.this, f,
				extra, requestCode);
	}

	private void onMakerSelected(Bundle data) {
		if (data != null) {
			setSelectMaker(data.getString("KEY_SELECTED_ITEM"));
		}
	}

	private void onDateSelected(Bundle data) {
		if (data != null) {
			setSelectDate(data.getString("KEY_SELECTED_ITEM"));
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Results other than RESULT_OK leave both picks unchanged.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case REQUEST_MAKER_SELECT_ACTIVITY:
				onMakerSelected(data);
				break;
			case REQUEST_DATE_SELECT_ACTIVITY:
				onDateSelected(data);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds month labels, newest first, from the current month back to January 2002. For example,
	 * in March 2003 it yields 15 labels, from "2003年03月" to "2002年01月".
	 */
	private ArrayList<String> createImpressionSearchDateList() {
		ArrayList<String> dates = new ArrayList<String>();
		Calendar nowCal = Calendar.getInstance();
		Calendar tmpCal = Calendar.getInstance();

		// 現在の月から2002年1月まで1か月ずつ遡る
		tmpCal.clear();
		// Midnight on January 1, 2002 is the lower bound, so any moment in January 2002 still
		// passes the check and is included.
		tmpCal.set(2002, Calendar.JANUARY, 1);
		// Steps nowCal back one month per loop and stops once it falls before the bound.
		while (tmpCal.compareTo(nowCal) <= 0) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月");
			dates.add(df.format(nowCal.getTime()));
			nowCal.add(Calendar.MONTH, -1);
		}
		return dates;
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.btn_decided);
		setClickListener(R.id.select_maker_item);
		setClickListener(R.id.select_date_item);
	}

	@Override
	protected void onClickBtn(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.btn_decided:// 決定ボタン
			onClickDecideButton();
			break;
		case R.id.select_maker_item:
			onClickMakerItem();
			break;
		case R.id.select_date_item:
			onClickDateItem();
			break;

		default:
			break;
		}
	}
}
