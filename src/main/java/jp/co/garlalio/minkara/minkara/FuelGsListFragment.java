/*
 * Shows the gas stations matching the region, type and city passed in the fragment's bundle, and
 * hands the tapped one back to the caller. onCreateView builds the list view, adds those three
 * values to the request parameters and starts a BaseTask against get.aspx. setListListener turns
 * the returned items into GsSearchBean objects, and setList binds them through a new adapter.
 * onItemClick stores the chosen bean in baseBundle under KEY_FUEL_GS_SEARCH, sets RESULT_OK and
 * finishes.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.FuelGsListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.GsSearchBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ガソリンスタンド一覧を表示するFragmentクラス
 */
public class FuelGsListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	private ListView listView;

	// GsSearchBeanが複数入ったリスト
	private ArrayList<GsSearchBean> list;

	// GSリストを表示するアダプタ
	private FuelGsListAdapter adapter;

	/**
	 * Held so the progress dialog's cancel listener can stop the request started in onCreateView.
	 */
	private BaseTask task;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_FuelGsListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_FuelGsListFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A retained view is returned as is, so the list request below runs only when baseView is
		// still null.
		if(baseView != null) { return baseView; }
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.fuel_gs_list);

		listView = (ListView) findViewById(R.id.fuel_gs_list_listview);
		listView.setOnItemClickListener(FuelGsListFragment.this);

		// The region, type and city filters come from FuelGsSearchFragment's bundle, where region
		// is already the one-based index.
		List<NameValuePair> params = WebAPIUtils.getFuelGsListPara(getApplicationContext(), "0");

		String gsregion = baseBundle.getString("KEY_FUEL_GS_REGION");
		String gstype = baseBundle.getString("KEY_FUEL_GS_TYPE");
		String gscity = baseBundle.getString("KEY_FUEL_GS_CITY");
		params.add(new NameValuePair("gsregion", gsregion));
		params.add(new NameValuePair("gstype", gstype));
		params.add(new NameValuePair("gscity", gscity));

		// The reply is handled by setListListener.
		task = new BaseTask(getActivity(), this, params,setListListener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));

		return baseView;
	}

	/**
	 * 取得したガソリンスタンド情報を一覧に反映する。
	 */
	private TaskListener setListListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject result) {
			try{
				/* jsonObjectからJSONArray構造の抜き取り */
				JSONArray array = result.getJSONArray("items");
				// An empty items array gives an empty list, which still replaces the adapter.
				int listCount = array.length();

				/* 最終的にsetListに返すリスト */
				ArrayList<GsSearchBean> tempList = new ArrayList<GsSearchBean>();
				// A missing field in any item throws JSONException, which ends the loop, so
				// setList is not called and the previous list stays shown.
				for (int i = 0; i < listCount; i++) {
					JSONObject object = array.getJSONObject(i);
					GsSearchBean bean = new GsSearchBean();
					bean.setGsStoreCd(object.getString("gsstorecd"));
					bean.setGsStoreName(object.getString("gsstorename"));
					bean.setGsStoreAddress(object.getString("gsstoreaddress"));
					tempList.add(bean);
				}
				setList(tempList);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};


	/**
	 * 一覧をタップした際
	 * 
	 * 選択したガソリンスタンドを結果として戻す
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast expects the adapter's items to be the GsSearchBean objects passed to setList.
		GsSearchBean bean = (GsSearchBean)parent.getItemAtPosition(position);
		// FuelGsSearchFragment reads this key in onFragmentResult and passes the bean on to its
		// own caller.
		baseBundle.putSerializable("KEY_FUEL_GS_SEARCH", bean);
		setResult(Activity.RESULT_OK, baseBundle);
		finish();
	}

	/**
	 * ダイアログ作成系
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// 通信時のインターバルダイアログ
		case DialogConst.PROGRESS:
			ProgressDialog dialog = new ProgressDialog(getActivity());
			dialog.setTitle(R.string.dialog_title_connecting);
			// Touches outside do not dismiss it, but the back key does, and that cancel stops the
			// request.
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(true);
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialogInterface) {
					// 通信を中止
					task.cancel(true);
				}
			});
			return dialog;
		}
		return super.onCreateDialog(id);
	}

	/**
	 * GsSearchBeanが複数入ったArrayList「list」を入れるSetter
	 * 
	 * @param list
	 */
	public void setList(ArrayList<GsSearchBean> list) {
		this.list = list;
		// Each call builds a new adapter rather than updating the old one, so the view shows
		// exactly the last list passed.
		adapter = new FuelGsListAdapter(getActivity(), R.layout.fuel_gs_list_row, this.list);
		listView.setAdapter(adapter);
	}
}
