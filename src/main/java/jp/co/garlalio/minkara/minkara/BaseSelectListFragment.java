/*
 * Drives one level of a multi-level picker that fills a SearchConditionItemBean passed in through
 * baseBundle. onCreateView reads the bean and its page number, and gets the list adapter from the
 * subclass. A tap lets the subclass write the choice into the bean. The code then either pushes
 * the subclass's next-level fragment with pageNum raised by one, or returns the bean with
 * RESULT_OK once the last level is reached. When a deeper level returns OK, this level sets
 * pageNum to 1 and forwards the same bundle, so the result passes up through the stacked levels.
 * Back reports RESULT_CANCELED with pageNum stepped back one.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.adapter.SelectListAdapter;
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean;

/**
 * 検索条件を階層リストから選択する画面の親
 *
 */
public abstract class BaseSelectListFragment extends BaseFragment implements AdapterView.OnItemClickListener{
	/**
	 * Stays -1 when the arguments carry no KEY_SEARCH_CONTENT.
	 */
	protected int fromContent = -1;
	protected SearchConditionItemBean searchItemBean;
	public String userId;
	public String userCarId;

	ArrayList<?> listItems;
	//ページ番号
	int page;
	SelectListAdapter<?> adapter;

	@Override
	protected String getScreenName() {
		// Shifts the incoming screen name one level deeper: l_car becomes m_car, m_car becomes
		// s_car, and any other name is returned unchanged. startNextPage passes the result on, so
		// a first level given l_car reports m_car, and the level it opens reports s_car.
		String screenNameFirst = baseBundle.getString("KEY_SCREEN_NAME");
		if(screenNameFirst.equals(getMyString(R.string.screen_UpgradeCategoryListFragment_l_car))) {
			return getMyString(R.string.screen_UpgradeCategoryListFragment_m_car);
		}else if(screenNameFirst.equals(getMyString(R.string.screen_UpgradeCategoryListFragment_m_car))) {
			return getMyString(R.string.screen_UpgradeCategoryListFragment_s_car);
		}else {
			return baseBundle.getString("KEY_SCREEN_NAME");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A view that already exists is returned as is, so bundle parsing and adapter setup run
		// only once per fragment instance.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.select_list_activity);

		// The code below dereferences searchItemBean without a null check, so callers must supply
		// this key.
		if (baseBundle.containsKey("KEY_SEARCH_CONDITION_ITEM_BEAN")) {
			this.searchItemBean = (SearchConditionItemBean) baseBundle.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN");
			this.page = searchItemBean.getPageNum();
		}

		if (baseBundle.containsKey("KEY_SEARCH_CONTENT")) {
			this.fromContent = baseBundle.getInt("KEY_SEARCH_CONTENT");
		}

		if (baseBundle.containsKey("KEY_USER_ID")) {
			this.userId = baseBundle.getString("KEY_USER_ID");
		}
		if (baseBundle.containsKey("KEY_USER_CAR_ID")) {
			this.userCarId = baseBundle.getString("KEY_USER_CAR_ID");
		}
		// Must run after searchItemBean and page are read, because the all-row title depends on
		// both.
		setCellAll(searchItemBean.getUseCellAll());

		ListView listView = (ListView)findViewById(R.id.select_list);
		// The subclass builds the adapter for the current level from the bean and the page number.
		adapter = getAdapter(searchItemBean, page);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		findViewById(R.id.selectlist_titletext, TextView.class).setText(searchItemBean.getSearchItemName() + " を選択");
		return baseView;
	}

	// 再表示時はPVを送信する
	@Override
	public void onResume() {
		super.onResume();
		// Runs after super.onResume, so a true value set by onFragmentResult is still in place
		// while super.onResume runs.
		this.notSendPVonBase = false;
	}

	protected void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	/**
	 * セルオールを表示する
	 */
	private void setCellAll(boolean use) {
		// The all row clears the choices at this level and every deeper level, then returns at
		// once instead of opening a deeper level.
		View v = findViewById(R.id.select_list_row_all);
		if (use) {
			v.setVisibility(View.VISIBLE);
			TextView textView = (TextView) v.findViewById(R.id.select_list_row_label_main);
			textView.setText(getCellAllTitle(searchItemBean));
			((TextView) v.findViewById(R.id.select_list_row_label_sub)).setVisibility(View.GONE);
			v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bundle = new Bundle();
					// The checks cascade: page 1 clears first, second and third; page 2 clears
					// second and third; page 3 clears only third.
					if(page <= 1){
						searchItemBean.setFirstName(null);
						searchItemBean.setFirstId(-1);
					}
					if(page <= 2){
						searchItemBean.setSecondName(null);
						searchItemBean.setSecondId(-1);
					}
					if(page <= 3){
						searchItemBean.setThirdName(null);
						searchItemBean.setThirdId(-1);
					}
					// Starts the returned bean at level 1, the same value onFragmentResult uses
					// when it forwards a result.
					searchItemBean.setPageNum(1);
					bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchItemBean);
					setResult(Activity.RESULT_OK, bundle);
					finish();
				}
			});
		} else {
			v.setVisibility(View.GONE);
		}
	}

	protected String getCellAllTitle(SearchConditionItemBean searchItemBean) {
		// Page 1 and any page outside 1–3 use the no-condition label. With first name X and second
		// name Y, page 3 shows "X > Y の全てを設定".
		if(page == 1){
			return getString(R.string.search_condition_setting_nothing);
		} else if (page == 2){
			return searchItemBean.getFirstName() + " の全てを設定";
		} else if (page == 3){
			return searchItemBean.getFirstName() + " > " + searchItemBean.getSecondName() + " の全てを設定";
		} else {
			return getString(R.string.search_condition_setting_nothing);
		}
	}

	/**
	 * Called once, from onCreateView, with the level this fragment shows.
	 */
	protected abstract SelectListAdapter<?> getAdapter(SearchConditionItemBean searchItemBean, int page);

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The returned bean replaces the field, so a subclass may return a new instance as well as
		// the one it was given.
		searchItemBean = getSearchConditionItemFromListItem(searchItemBean, parent, position, page);

		// With maxPageNum 3, a tap on page 2 opens page 3, and a tap on page 3 returns the bean.
		if (page < searchItemBean.getMaxPageNum()) {
			startNextPage();
		} else {
			Bundle bundle = new Bundle();
			bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchItemBean);
			setResult(Activity.RESULT_OK, bundle);
			finish();
		}
	}

	protected abstract SearchConditionItemBean getSearchConditionItemFromListItem(
			SearchConditionItemBean searchItemBean,
			AdapterView<?> parent,
			int position,
			int page);

	private void startNextPage() {
		// Only the bean's pageNum is raised; this level's page field stays the same, and
		// onFragmentResult restores the bean from it on cancel.
		searchItemBean.setPageNum(page + 1);
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchItemBean);
		bundle.putString("KEY_SCREEN_NAME", getScreenName());
		BaseSelectListFragment nextFragment = getNextFragment(page);
		nextFragment.setArguments(bundle);
		// Reuses this level's own KeyRequestCode (0 when absent), so onFragmentResult can
		// recognise a cancel coming back from the next level.
		pushFragmentForResult(this, nextFragment, bundle, baseBundle.getInt("KeyRequestCode"));
	}

	protected abstract BaseSelectListFragment getNextFragment(int page);

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		// 結果を受け取った後はPVを送らない
		if(resultCode==Activity.RESULT_OK)	this.notSendPVonBase = true;
		// The OK-only flag set just before super affects only what super does; after it, the flag
		// is true for every result.
		super.onFragmentResult(requestCode, resultCode, data);

		this.notSendPVonBase = true;


		// When the next level is cancelled, pageNum is restored to this level's page number.
		if (resultCode == Activity.RESULT_CANCELED && requestCode == baseBundle.getInt("KeyRequestCode")) {
			searchItemBean.setPageNum(page);
		}
		if (resultCode == Activity.RESULT_OK) {
			final int BACK_TO_START = 1;
			((SearchConditionItemBean) data.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN")).setPageNum(BACK_TO_START);
			setResult(Activity.RESULT_OK, data);
			finish();
		}

	}

	@Override
	public void onBackPressed() {
		// ダイアログの情報は一つ前のページに戻す
		if (searchItemBean.getPageNum() > 1) {
			// Checks the bean's pageNum but sets the value from this level's page, for example
			// from page 3 to 2. A first level keeps pageNum 1.
			searchItemBean.setPageNum(page - 1);
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN", searchItemBean);

		setResult(Activity.RESULT_CANCELED, bundle);
		finish();
	}
}
