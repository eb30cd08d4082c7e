/*
 * Lets the user walk a three-level upgrade category tree in one ListView and returns the chosen
 * UpgradeCategoryBean to the caller under KEY_UPGRADE_CATEGORY_BEAN. stateTree holds the current
 * level, from 0 to 2. onItemClick loads the next level from MasterDataDao and swaps in a new
 * adapter, and onBackPressed restores the adapter kept for the previous level. For the note-parts
 * search request code, saved history rows head the first level and a "search all of" row heads
 * each deeper level; tapping either ends the selection early.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.adapter.UpgradeCategoryListAdapter;
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;

public class NotePartsSearchNoteCategorySelectFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	private ListView listView;
	private ArrayList<UpgradeCategoryBean> lList;
	private ArrayList<UpgradeCategoryBean> mList;
	private ArrayList<UpgradeCategoryBean> sList;
	private UpgradeCategoryListAdapter lAdapter;
	private UpgradeCategoryListAdapter mAdapter;
	private UpgradeCategoryListAdapter sAdapter;
	/**
	 * Stays -1 when the bundle carries no request code, which leaves history and "search all" rows
	 * off.
	 */
	private int reqCode = -1;
	/**
	 * Names and ids of the first and second level picks, copied into the returned bean because
	 * rows of deeper levels do not carry them.
	 */
	private String lName;
	private String mName;
	private String lId;
	private String mId;
	/**
	 * Starts at 0, the first level; the list shown and the handling of taps and Back depend on it.
	 */
	private int stateTree;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_NotePartsSearchNoteCategorySelectFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_NotePartsSearchNoteCategorySelectFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A view kept from an earlier creation is returned as is, so lists and adapters are not
		// reloaded.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.upgrade_category_list);
		lList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 0, null);

		reqCode = baseBundle.getInt("KeyRequestCode", -1);
		// REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE turns on the history rows and the "search all
		// of ..." rows added at each step.
		if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
			addNoteHistoryDataToList();
		}

		lAdapter = new UpgradeCategoryListAdapter(getApplicationContext(), R.layout.upgrade_category_list_row, lList);

		listView = (ListView)findViewById(R.id.upgrade_category_list_listview);
		listView.setAdapter(lAdapter);
		listView.setOnItemClickListener(this);
		return baseView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean trk = false;
		// Works through the adapter so added history and "search all" rows are returned like any
		// other row.
		UpgradeCategoryBean bean = (UpgradeCategoryBean)parent.getItemAtPosition(position);
		switch (stateTree) {
			case 0:
				// History rows are built with every id set by addNoteHistoryDataToList, so they
				// are returned without going deeper.
				if (bean.getName() != null && bean.getName().contains("履歴")) {
					baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
					setResult(Activity.RESULT_OK, baseBundle);
					finish();
				} else {
					lName = bean.getName();
					lId = bean.getlId();
					mList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 1, bean);
					if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
						UpgradeCategoryBean allBean = new UpgradeCategoryBean();
						allBean.setName(lName + " の全体を検索");
						// Index 0 puts the "search all" row above every second-level category.
						mList.add(0, allBean);
					}

					mAdapter = new UpgradeCategoryListAdapter(getApplicationContext(), R.layout.upgrade_category_list_row, mList);
					listView.setAdapter(mAdapter);
					// Only moves to a deeper list send a page view; tapped rows that finish do
					// not.
					trk = true;
				}
				break;

			case 1:
				if (bean.getName() != null && bean.getName().contains("の全体を検索")) {
					// A first-level "search all" carries only the first level's name and id.
					bean.setlName(lName);
					bean.setlId(lId);
					baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
					setResult(Activity.RESULT_OK, baseBundle);
					finish();
				} else {
					mName = bean.getName();
					mId = bean.getmId();
					sList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 2, bean);
					if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
						UpgradeCategoryBean allBean = new UpgradeCategoryBean();
						allBean.setName(lName + " > " + mName + " の全体を検索");
						sList.add(0, allBean);
					}

					sAdapter = new UpgradeCategoryListAdapter(getApplicationContext(), R.layout.upgrade_category_list_row, sList);
					listView.setAdapter(sAdapter);
					trk = true;
				}
				break;

			case 2:
				if (bean.getName() != null && bean.getName().contains("の全体を検索")) {
					// Both names are joined with ";" in the lName field, the same form history
					// rows use; for example "A" and "B" become "A;B".
					bean.setlName(lName + ";" + mName);
					bean.setlId(lId);
					bean.setmId(mId);
					baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
					setResult(Activity.RESULT_OK, baseBundle);
					finish();
				} else {
					// A third-level row is final; its own name and ids come from the DAO row, and
					// the parents' are added here.
					bean.setlName(lName);
					bean.setmName(mName);
					bean.setlId(lId);
					bean.setmId(mId);
					baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
					setResult(Activity.RESULT_OK, baseBundle);
					finish();

				}
				break;
		}
		// Runs after every tap, including ones that finish, so a second tap at level 2 would leave
		// it at 3, where no case matches.
		stateTree += 1;
		if (trk) {
			sendPV();
		}
	}
	@Override
	public void onBackPressed() {
		// At the first level Back cancels; deeper levels step back one without reloading.
		if (stateTree == 0) {
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
		if (stateTree == 1) {
			stateTree -= 1;
			listView.setAdapter(lAdapter);
			sendPV();
			return;
		}
		if (stateTree == 2) {
			stateTree -= 1;
			listView.setAdapter(mAdapter);
			sendPV();
			return;
		}
	}
	/**
	 * 保存済みの履歴(最大3件)をリストの先頭に追加する
	 */
	private void addNoteHistoryDataToList() {
		UpgradeCategoryBean objectBean;
		String[] his1 = null;
		String[] his2 = null;
		String[] his3 = null;
		String[] hisId1 = null;
		String[] hisId2 = null;
		String[] hisId3 = null;

		// Each stored path holds names joined by " > " and a matching id string joined by ";",
		// both split into at most three parts; "A > B" gives label "履歴1：A > B", lName "A;B", and
		// ids from the first two id parts.
		if (PrefUtils.getNotePartsSearchNoteCategoryHistory1(getApplicationContext()) != null) {
			his1 = PrefUtils.getNotePartsSearchNoteCategoryHistory1(getApplicationContext()).split(" > ", 3);
			hisId1 = PrefUtils.getNotePartsSearchNoteCategoryHistoryId1(getApplicationContext()).split(";", 3);
		}
		if (PrefUtils.getNotePartsSearchNoteCategoryHistory2(getApplicationContext()) != null) {
			his2 = PrefUtils.getNotePartsSearchNoteCategoryHistory2(getApplicationContext()).split(" > ", 3);
			hisId2 = PrefUtils.getNotePartsSearchNoteCategoryHistoryId2(getApplicationContext()).split(";", 3);
		}
		if (PrefUtils.getNotePartsSearchNoteCategoryHistory3(getApplicationContext()) != null) {
			his3 = PrefUtils.getNotePartsSearchNoteCategoryHistory3(getApplicationContext()).split(" > ", 3);
			hisId3 = PrefUtils.getNotePartsSearchNoteCategoryHistoryId3(getApplicationContext()).split(";", 3);
		}

		// The id string must have at least as many parts as the name path, since ids are read at
		// the same indexes.
		if (his1 != null && his1.length >= 3) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴1：" + his1[0] + " > " + his1[1] + " > " + his1[2]);
			objectBean.setlName(his1[0] + ";" + his1[1] + ";" + his1[2]);
			objectBean.setlId(hisId1[0]);
			objectBean.setmId(hisId1[1]);
			objectBean.setsId(hisId1[2]);

			lList.add(0, objectBean);
		} else if (his1 != null && his1.length >= 2) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴1：" + his1[0] + " > " + his1[1]);
			objectBean.setlName(his1[0] + ";" + his1[1]);
			objectBean.setlId(hisId1[0]);
			objectBean.setmId(hisId1[1]);

			lList.add(0, objectBean);
		} else if (his1 != null && his1.length >= 1) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴1：" + his1[0]);
			objectBean.setlName(his1[0]);
			objectBean.setlId(hisId1[0]);

			lList.add(0, objectBean);
		}

		if (his2 != null && his2.length >= 3) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴2：" + his2[0] + " > " + his2[1] + " > " + his2[2]);
			objectBean.setlName(his2[0] + ";" + his2[1] + ";" + his2[2]);
			objectBean.setlId(hisId2[0]);
			objectBean.setmId(hisId2[1]);
			objectBean.setsId(hisId2[2]);

			// Fixed indexes 0, 1 and 2 keep history 1, 2 and 3 in that order at the top when all
			// three exist.
			lList.add(1, objectBean);
		} else if (his2 != null && his2.length >= 2) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴2：" + his2[0] + " > " + his2[1]);
			objectBean.setlName(his2[0] + ";" + his2[1]);
			objectBean.setlId(hisId2[0]);
			objectBean.setmId(hisId2[1]);

			lList.add(1, objectBean);
		} else if (his2 != null && his2.length >= 1) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴2：" + his2[0]);
			objectBean.setlName(his2[0]);
			objectBean.setlId(hisId2[0]);

			lList.add(1, objectBean);
		}

		if (his3 != null && his3.length >= 3) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴3：" + his3[0] + " > " + his3[1] + " > " + his3[2]);
			objectBean.setlName(his3[0] + ";" + his3[1] + ";" + his3[2]);
			objectBean.setlId(hisId3[0]);
			objectBean.setmId(hisId3[1]);
			objectBean.setsId(hisId3[2]);

			lList.add(2, objectBean);
		} else if (his3 != null && his3.length >= 2) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴3：" + his3[0] + " > " + his3[1]);
			objectBean.setlName(his3[0] + ";" + his3[1]);
			objectBean.setlId(hisId3[0]);
			objectBean.setmId(hisId3[1]);

			lList.add(2, objectBean);
		} else if (his3 != null && his3.length >= 1) {
			objectBean = new UpgradeCategoryBean();
			objectBean.setName("履歴3：" + his3[0]);
			objectBean.setlId(hisId3[0]);
			objectBean.setlName(his3[0]);

			lList.add(2, objectBean);
		}
	}
}
