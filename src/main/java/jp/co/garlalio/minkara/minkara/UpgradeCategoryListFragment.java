/*
 * Loads the top level of upgrade categories from MasterDataDao and drills down through three
 * levels in one ListView by swapping adapters, with stateTree tracking the level on screen and
 * onBackPressed stepping back up. Choosing a bottom-level row, a history row at the top, or a
 * "whole level" row ends the screen, passing the chosen bean as "KEY_UPGRADE_CATEGORY_BEAN" in the
 * result bundle. For the note parts search request code, up to three stored history strings are
 * placed at the head of the top list. If the bundle carries "KEY_CATEGORY_ID", a confirmation
 * dialog offers that category directly.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import jp.co.garlalio.minkara.minkara.adapter.UpgradeCategoryListAdapter;
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.db.MasterDataDao;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;

/**
 * Picks an upgrade category by walking lList, then mList, then sList in a single ListView. With
 * REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE it also offers history rows and "search whole
 * level" rows.
 */
public class UpgradeCategoryListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Each level keeps its own adapter so onBackPressed can put the previous list back without
	 * querying MasterDataDao again.
	 */
	private UpgradeCategoryListAdapter mAdapter;
	private UpgradeCategoryListAdapter lAdapter;
	private UpgradeCategoryListAdapter sAdapter;
	private ArrayList<UpgradeCategoryBean> mList;
	private ArrayList<UpgradeCategoryBean> lList;
	private ArrayList<UpgradeCategoryBean> sList;
	private ListView listView;
	/**
	 * Names chosen at the middle and top levels; they are later joined into the ';'-separated
	 * lName path stored on the returned bean.
	 */
	private String mName;
	private String lName;
	/**
	 * 0 = top list, 1 = middle, 2 = bottom; onItemClick increments it after every click, including
	 * ones that finish the screen.
	 */
	private int stateTree;
	private int reqCode = -1;

	@Override
	public String getTitle() {
		return this.getMyString(R.string.title_UpgradeCategoryListFragment);
	}

	@Override
	protected String getScreenName() {
		// Screen names exist only for levels 0 to 2 and only while attached to an activity;
		// otherwise the base name is used.
		if (getActivity() != null) {
			if (stateTree == 0) {
				return this.getMyString(R.string.screen_UpgradeCategoryListFragment_l_my);
			} else if (stateTree == 1) {
				return this.getMyString(R.string.screen_UpgradeCategoryListFragment_m_my);
			} else if(stateTree == 2) {
				return this.getMyString(R.string.screen_UpgradeCategoryListFragment_s_my);
			}
		}
		return super.getScreenName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		preCreateView();
		if(baseView != null) return baseView;
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		this.setContentView(R.layout.upgrade_category_list);

		// Level 0 with a null parent bean fetches the top-level categories.
		lList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 0, null);

		reqCode = baseBundle.getInt("KEY_REQUEST_CODE", -1);
		// History rows must be inserted before lAdapter wraps lList below.
		if (reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
			addNoteHistoryDataToList();
		}

		lAdapter = new UpgradeCategoryListAdapter(this.getApplicationContext(), R.layout.upgrade_category_list_row, lList);
		listView = (ListView)this.findViewById(R.id.upgrade_category_list_listview);
		listView.setAdapter(lAdapter);
		listView.setOnItemClickListener(this);

		if (baseBundle.containsKey("KEY_CATEGORY_ID")) {
			// Shown immediately over the top list; choosing no leaves the normal drill-down in
			// place.
			showDialog(DialogConst.CATEGORY_SELECT_CONFIRM);
		}

		return baseView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Set only when a new list is shown (or in the fallback branch), so a page view is sent
		// per level displayed, not when the screen finishes.
		boolean sendPVFlag = false;
		UpgradeCategoryBean bean = (UpgradeCategoryBean) parent.getItemAtPosition(position);

		if(stateTree == 0) {
			// Any top-level row whose name contains this marker is returned as is; history rows
			// built in addNoteHistoryDataToList already carry their ';'-joined path in lName.
			if(bean.getName()!=null && bean.getName().contains("履歴")) {
				baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
				setResult(Activity.RESULT_OK, baseBundle);
				finish();
			}
			else {
				lName = bean.getName();

				mList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 1, bean);
				
				if(reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
					UpgradeCategoryBean allbean = new UpgradeCategoryBean();
					// For a top name "A" this prepends "A の全体を検索" at index 0; at level 1 it is
					// recognised by that suffix.
					allbean.setName(lName+" の全体を検索");
					mList.add(0,allbean);
				}
				
				mAdapter = new UpgradeCategoryListAdapter(this.getApplicationContext(), R.layout.upgrade_category_list_row,mList);
				listView.setAdapter(mAdapter);

				sendPVFlag = true;
			}
		}
		else if(stateTree == 1) {
			// The "whole level" row is a fresh bean with no id, so only its lName (the top name)
			// identifies the chosen range.
			if(bean.getName()!=null && bean.getName().contains("の全体を検索")) {
				bean.setlName(lName);
				baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
				setResult(Activity.RESULT_OK, baseBundle);
				finish();
			}
			else {
				mName = bean.getName();
				
				sList = MasterDataDao.getUpgradeCategoryList(getApplicationContext(), 2, bean);
				
				if(reqCode == IntentConst.REQUEST_CODE_NOTE_PARTS_SEARCH_CATEGORY_NOTE) {
					UpgradeCategoryBean allbean = new UpgradeCategoryBean();
					// For top "A" and middle "B" the row reads "A > B の全体を検索".
					allbean.setName(lName+" > "+mName+" の全体を検索");
					sList.add(0,allbean);
				}
				
				sAdapter = new UpgradeCategoryListAdapter(this.getApplicationContext(), R.layout.upgrade_category_list_row, sList);
				listView.setAdapter(sAdapter);
				sendPVFlag = true;
			}
		}
		else if(stateTree == 2) {
			if(bean.getName()!=null && bean.getName().contains("の全体を検索")) {
				// Packs the path as "A;B", the same ';' format the history entries use.
				bean.setlName(lName+ ";" +mName);
				baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
				setResult(Activity.RESULT_OK, baseBundle);
				finish();				
			}
			else {
				// A real bottom-level row is returned with both parent names attached.
				bean.setlName(lName);
				bean.setmName(mName);
	
				baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", bean);
				setResult(Activity.RESULT_OK, baseBundle);
				finish();
			}
		}
		else {
			// Reached only for stateTree above 2; nothing is chosen, but a page view is still
			// sent.
			sendPVFlag = true;
		}
		
		// Runs on every branch, so after showing a new list the counter names that list's level,
		// and after a finishing choice it moves past 2.
		stateTree++;

		if(sendPVFlag) {
			this.sendPV();
		}
	}

	@Override
	public void onBackPressed() {
		// Levels 1 and 2 step back one and restore the cached adapter; at level 0 (or above 2) the
		// base class handles back.
		if(stateTree == 1) {
			stateTree--;
			listView.setAdapter(lAdapter);
		}
		else if(stateTree == 2) {
			stateTree--;
			listView.setAdapter(mAdapter);
		}
		else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Each of the three stored history strings is split on ';' with a limit of 3, so any further
	 * ';' stays inside the third part. A row is built per string: for "X;Y" the name becomes
	 * "履歴1：X > Y" and lName "X;Y". Rows go to indexes 0, 1 and 2, so when an earlier history is
	 * absent, a later one lands after a real category instead of at the top.
	 */
	private void addNoteHistoryDataToList() {
		UpgradeCategoryBean historyData1 = null;
		UpgradeCategoryBean historyData2 = null;
		UpgradeCategoryBean historyData3 = null;
		String[] his1 = null;
		String[] his2 = null;
		String[] his3 = null;

		if(PrefUtils.getNotePartsSearchNoteCategoryHistory1(getApplicationContext()) != null) {
			// The getter is called twice, once for the null check and once for the split.
			his1 = PrefUtils.getNotePartsSearchNoteCategoryHistory1(getApplicationContext()).split(";",3);
		}
		if(PrefUtils.getNotePartsSearchNoteCategoryHistory2(getApplicationContext()) != null) {
			his2 = PrefUtils.getNotePartsSearchNoteCategoryHistory2(getApplicationContext()).split(";",3);
		}
		if(PrefUtils.getNotePartsSearchNoteCategoryHistory3(getApplicationContext()) != null) {
			his3 = PrefUtils.getNotePartsSearchNoteCategoryHistory3(getApplicationContext()).split(";",3);
		}

		if (his1 != null && his1.length >= 3) {
			historyData1 = new UpgradeCategoryBean();
			historyData1.setName("履歴1：" + his1[0] +" > " + his1[1] +" > "+ his1[2]);
			historyData1.setlName(his1[0]+";"+his1[1]+";"+his1[2]);
			lList.add(0, historyData1);
		} else if(his1 != null && his1.length >= 2) {
			historyData1 = new UpgradeCategoryBean();
			historyData1.setName("履歴1：" + his1[0] +" > " + his1[1]);
			historyData1.setlName(his1[0]+";"+his1[1]);
			lList.add(0, historyData1);
		} else if(his1 != null && his1.length >= 1) {
			historyData1 = new UpgradeCategoryBean();
			historyData1.setName("履歴1：" + his1[0]);
			historyData1.setlName(his1[0]);
			lList.add(0, historyData1);
		}
		if(his2 != null && his2.length >= 3) {
			historyData2 = new UpgradeCategoryBean();
			historyData2.setName("履歴2：" + his2[0] +" > " + his2[1] +" > "+ his2[2]);
			historyData2.setlName(his2[0]+";"+his2[1]+";"+his2[2]);
			lList.add(1, historyData2);		
		} else if (his2 != null && his2.length >= 2) {
			historyData2 = new UpgradeCategoryBean();
			historyData2.setName("履歴2：" + his2[0] +" > " + his2[1]);
			historyData2.setlName(his2[0]+";"+his2[1]);
			lList.add(1, historyData2);		
		} else if (his2 != null && his2.length >= 1) {
			historyData2 = new UpgradeCategoryBean();
			historyData2.setName("履歴2：" + his2[0]);
			historyData2.setlName(his2[0]);
			lList.add(1, historyData2);		
		}
		if (his3 != null && his3.length >= 3){
			historyData3 = new UpgradeCategoryBean();
			historyData3.setName("履歴3：" + his3[0] +" > " + his3[1] +" > "+ his3[2]);
			historyData3.setlName(his3[0]+";"+his3[1]+";"+his3[2]);
			lList.add(2, historyData3);
		} else if (his3 != null && his3.length >= 2){
			historyData3 = new UpgradeCategoryBean();
			historyData3.setName("履歴3：" + his3[0] +" > " + his3[1]);
			historyData3.setlName(his3[0]+";"+his3[1]);
			lList.add(2, historyData3);
		} else if(his3 != null && his3.length >= 1) {
			historyData3 = new UpgradeCategoryBean();
			historyData3.setName("履歴3：" + his3[0]);
			historyData3.setlName(his3[0]);
			lList.add(2, historyData3);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == DialogConst.CATEGORY_SELECT_CONFIRM) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.dialog_title_category_select_confirm);

			// The id is read as an int and converted to a string for the lookup; the message lists
			// the top name, middle name and the category's own name on three lines.
			final UpgradeCategoryBean upgradeCategoryBean = MasterDataDao.getUpgradeCategory(getApplicationContext(), String.valueOf(baseBundle.getInt("KEY_CATEGORY_ID")));
			String message = upgradeCategoryBean.getlName() + "\n" +
			upgradeCategoryBean.getmName() + "\n" +
			upgradeCategoryBean.getName();
			builder.setMessage(message);

			builder.setPositiveButton(R.string.dialog_btn_yes, new Dialog.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Returns the looked-up bean directly, without the drill-down; the negative
					// button just dismisses the dialog.
					baseBundle.putSerializable("KEY_UPGRADE_CATEGORY_BEAN", upgradeCategoryBean);
					setResult(Activity.RESULT_OK, baseBundle);
					finish();
				}
			});
			builder.setNegativeButton(R.string.dialog_btn_no, new Dialog.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			return builder.create();
		} else {
			return super.onCreateDialog(id);
		}
	}
}
