/*
 * Shows a grid of model codes for a maker and model chosen earlier, loaded as JSON from the
 * server's get.aspx, and turns a choice into a result or a move to the next screen. onCreateView
 * reads the arguments into makerBean, modelBean, key and vtype, sets up the optional all-models
 * button, then starts a BaseTask whose listener turns the "items" array into rows for the adapter.
 * A tapped row or the all-models button goes through onSelectModelCode, which records history and
 * then either returns a result with finish or pushes the next fragment. Subclasses supply the
 * result bundle, the titles and whether a choice returns at once.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarModelCodeListBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.util.HistoryUtil;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CarModelCodeSelectBaseFragment extends CarSelectBaseFragment implements AdapterView.OnItemClickListener {

	/** サーバーから車名選択へ遷移した際のフラグ */
	private static final int LTYPE_FROM_MAKER = 1;

	/** 車種選択 */
	private static final int VTYPE_CAR = 1;

	/** データ取得用タスク **/
	private BaseTask task;

	/** 表示するリスト デフォルト:CAR */
	private int vtype = VTYPE_CAR;

	/** Key */
	private int key;

	/**
	 * Both beans come from the arguments; their ids are parsed with Integer.parseInt when rows and
	 * the all-models item are built, so they must hold numeric strings.
	 */
	protected CarSelectBean makerBean;
	protected CarSelectBean modelBean;
	/** 選択済みの型式 */
	private CarSelectBean modelCodeBean;

	private GridView gridView;
	protected String modelImage;

	/**
	 * When still null as the button is built, the label is made from the model name, so a subclass
	 * can set it beforehand to override it.
	 */
	protected String useModelAllBtnTitle;

	private TaskListener setListListener = new TaskListener() {

		// Runs when the request finishes; a JSONException is only printed, so a malformed reply
		// leaves the grid as it was.
		public void onPostExecute(JSONObject json) {
			try {
				// 戻って来たJSONデータから、itemsの項目を取得する
				JSONArray items = json.getJSONArray("items");
				// データの追加
				getContentListDataOnPostExecute(items);
				int rowCountItem = items.length();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	public String getTitle() {
		return getNaviTitle(vtype);
	}

	public String getScreenName() {
		return getScreenNameForGA(vtype);
	}

	/** 次画面を取得 */
	protected BaseFragment getNextFragment() {
		return new CarModelFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Once baseView exists it is returned as is, so the arguments are read and the list is
		// fetched only on the first creation of the view.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		// Must come before the header and the request: the button text needs modelBean, and the
		// request parameters use vtype and key.
		setBaseData(baseBundle);

		setContentView(R.layout.activity_car_modelcode_list);

		getModelAllHeader();

		// 表示設定
		gridView = (GridView) findViewById(R.id.car_modelcode_gridview);

		gridView.setOnItemClickListener(this);

		// リストデータを取得
		getContentListData();

		return baseView;
	}

	/**
	 * Keys that are absent leave the field defaults. The model bean overrides "key", so "key"=5
	 * with a model id of "123" sends 123. The body type string wins as the title; getTitle is used
	 * only when neither it nor a maker was passed.
	 */
	private void setBaseData(Bundle extras) {
		if (extras.containsKey("vtype")) {
			vtype = extras.getInt("vtype", VTYPE_CAR);
		}
		if (extras.containsKey("key")) {
			key = extras.getInt("key", 1);
		}
		// The maker bean is read whenever it is passed; the all-models button and row building
		// both dereference it.
		if (extras.containsKey("KEY_CAR_MAKER")) {
			makerBean = (CarSelectBean) extras.getSerializable("KEY_CAR_MAKER");
		}
		if (extras.containsKey("KEY_CAR_BODY_TYPE")) {
			((TextView) findViewById(R.id.title)).setText(extras.getString("KEY_CAR_BODY_TYPE"));
		} else if (!extras.containsKey("KEY_CAR_MAKER")) {
			((TextView) findViewById(R.id.title)).setText(getTitle());
		}

		if (extras.containsKey("KEY_CAR_MODEL")) {
			modelBean = (CarSelectBean) extras.getSerializable("KEY_CAR_MODEL");
			key = Integer.parseInt(modelBean.getId());
		}
		if (extras.containsKey("KEY_CAR_MODELCODE")) {
			modelCodeBean = (CarSelectBean) extras.getSerializable("KEY_CAR_MODELCODE");
			key = Integer.parseInt(modelBean.getId());
		}

		if (extras.containsKey("KEY_IMAGE_URL")) {
			modelImage = extras.getString("KEY_IMAGE_URL");
		}


	}
	
	/**
	 * 全モデル指定用ボタン
	 */
	private void getModelAllHeader() {
		
		LinearLayout headerArea = (LinearLayout) findViewById(R.id.car_modelcode_list_view_allbtn_area);
		
		// 全モデル指定ボタンが必要ない場合は、領域自体表示しない
		if (!useModelAll()) {
			// GONE rather than INVISIBLE, so the hidden area takes no space above the grid.
			headerArea.setVisibility(View.GONE);
		} else {
			headerArea.setVisibility(View.VISIBLE);
	
			TextView modelAllBtnText = (TextView) findViewById(R.id.car_modelcode_list_model_all_btn);
			
			if (this.useModelAllBtnTitle == null) {
				// 全モデル指定のボタンの表示名
				this.useModelAllBtnTitle = modelBean.getName() + "の全モデルを指定";
			}
			
			modelAllBtnText.setText(this.useModelAllBtnTitle);
	
			modelAllBtnText.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					CarModelCodeListBean selectedItem = new CarModelCodeListBean();
					
					// The item carries only maker and model data plus the image; no model code id
					// or name is set on it.
					selectedItem.setMakerId(Integer.parseInt(makerBean.getId()));
					selectedItem.setMakerName(makerBean.getName());
					selectedItem.setModelId(Integer.parseInt(modelBean.getId()));
					selectedItem.setModelName(modelBean.getName());
					//画像パス
					selectedItem.setImageUrl(modelImage);
					
					// Passing true takes the return path even when isSelectAndBack is false.
					onSelectModelCode(selectedItem, true);
				}
			});
		}
	}

	/**
	 * Both the grid and the all-models button call this. History is written before the screen
	 * returns or moves on.
	 */
	protected void onSelectModelCode(CarModelCodeListBean selectedItem, Boolean isModelAll) {
		
		//履歴へ追加
		addMakerModelHistory(selectedItem);

		Bundle bundle = createBundle(selectedItem, selectedItem.getMakerName());

		//モデル・型式選択もしくは、全モデル指定から遷移した場合は内容をセットして戻る
		if (isSelectAndBack() || isModelAll) {
			setResult(Activity.RESULT_OK, bundle);
			finish();
		} else {
			BaseFragment modelFragment = getNextFragment();
			// The bundle is marked as a tab root and pushed for a result; the reply comes back
			// through onFragmentResult with REQUEST_CODE_CAR_SELECT.
			bundle.putBoolean("KEY_IS_TAB_ROOT", true);
			modelFragment.setArguments(bundle);
			pushFragmentForResult(this, modelFragment, bundle, IntentConst.REQUEST_CODE_CAR_SELECT);
		}
	}

	/** 履歴格納 */
	protected void addMakerModelHistory(CarModelCodeListBean selectedItem) {
		//カテゴリ（メーカー・モデル）を履歴に追加
		if (isSetHistory()) {
			// A maker id of zero or less is stored as an empty string, and a null name as an empty
			// string. The entry is added only when the model id is positive.
			String makerId = "";
			if (selectedItem.getMakerId() > 0) {
				makerId = Integer.toString(selectedItem.getMakerId());
			}
			String modelName = "";
			if (selectedItem.getName() != null) {
				modelName = selectedItem.getName();
			}

			if (selectedItem.getModelId() > 0) {
				HistoryUtil.addMakerModelHistory(getApplicationContext(), selectedItem.getMakerName(), makerId, selectedItem.getModelName(), Integer.toString(selectedItem.getModelId()), modelName, Integer.toString(selectedItem.getId()), selectedItem.getImageUrl());
			}
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);

		//モデル選択もしくは全モデル指定の場合にはモデルコード選択画面から値をセットして戻っているのでそのまま戻る
		if (resultCode == IntentConst.RESULT_CODE_CAR_SELECT) {
			setResult(resultCode, data);
			finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * データを取得し再表示
	 */
	protected void getContentListData() {
		// タイムアウトなどをまつ場合があるので何回かけても問題ないように実装
		if (task != null) {
			// Cancelling the previous task before starting a new one means repeated calls, such as
			// retries after a timeout, keep only one request in flight.
			task.cancel(true);
			task = null;
		}
		// パラメータ取得
		List<NameValuePair> params = WebAPIUtils
				.getCarModelCodeListPara(getActivity().getApplicationContext(), 1, vtype, key);

		// The fixed 1 is passed together with vtype and key to build the request parameters.
		task = new BaseTask(getActivity(), this, params, setListListener);
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	/**
	 * 取得したデータからリストを作成
	 * 
	 * @param jsonItems
	 */
	protected void getContentListDataOnPostExecute(JSONArray jsonItems) throws JSONException {

		// 行アイテムのリスト
		List<CarModelCodeListBean> rowList = new ArrayList<CarModelCodeListBean>();

		// リスト作成（選択して戻る場合はモデル未指定を除外）
		for (int i = 0; i < jsonItems.length(); i++) {
			JSONObject jsonModel = jsonItems.getJSONObject(i);

			// In select-and-back mode, entries with an id below 1 are dropped; otherwise every
			// entry is kept. For ids 0 and 12, only 12 is shown in that mode.
			if (!isSelectAndBack() || jsonModel.getInt("id") >= 1) {
				CarModelCodeListBean rowItem = new CarModelCodeListBean();
	
				rowItem.setId(jsonModel.getInt("id"));
				rowItem.setName(jsonModel.getString("name"));
				rowItem.setDate(jsonModel.getString("date"));
				rowItem.setImageUrl(jsonModel.getString("imageurl"));
	
				//JSONとプロパティ名が一致しないもの
				rowItem.setMakerId( Integer.parseInt(makerBean.getId()) );
				rowItem.setMakerName(makerBean.getName());
				rowItem.setModelId( Integer.parseInt(modelBean.getId()) );
				rowItem.setModelName(modelBean.getName());
	
				rowList.add(rowItem);
			}
		}

		// リスト作成
		CarModelCodeListAdapter boardListAdapter = new CarModelCodeListAdapter(getActivity(), R.layout.car_modelcode_list_list_item, rowList);
		gridView.setAdapter(boardListAdapter);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CarModelCodeListBean selectedItem = (CarModelCodeListBean)parent.getItemAtPosition(position);

		onSelectModelCode(selectedItem, false);
	}

	@Override
	public void finish() {
		super.finish();
	}

	/** 車種情報：カスタムアダプタ */
	private class CarModelCodeListAdapter extends ArrayAdapter<CarModelCodeListBean> {

		private LayoutInflater inflater;
		private Activity activity;
		private int viewResId;

		public CarModelCodeListAdapter(Activity activity, int id, List<CarModelCodeListBean> items) {
			super(activity, id, items);

			this.activity = activity;
			this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.viewResId = id;
		}

		// 表示設定（一行ごと）
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view;
			// Only a newly inflated row builds a ViewHolder; a recycled convertView already
			// carries one in its tag.
			if (convertView == null) {
				// ここではViewを表示するリソースIDからViewを生成する
				view = inflater.inflate(viewResId, null);

				ImageView image = (ImageView) view.findViewById(R.id.car_modelcode_list_item_thumbnail);
				TextView carModelCode = (TextView) view.findViewById(R.id.car_modelcode_list_item_comment);
				TextView carModelCodeDate = (TextView) view.findViewById(R.id.car_modelcode_list_item_date);

				ViewHolder vh = new ViewHolder();
				vh.image = image;
				vh.carModelCode = carModelCode;
				vh.carModelCodeDate = carModelCodeDate;

				view.setTag(vh);
			} else {
				view = convertView;
			}

			CarModelCodeListBean item = getItem(position);

			ViewHolder vh = (ViewHolder) view.getTag();

			vh.carModelCode.setText(item.getName());
			vh.carModelCodeDate.setText(item.getDate());
			// An image load starts on every bind, including recycled rows; with no URL the
			// placeholder is set directly so a recycled row does not keep an old picture.
			if (!StringUtils.isEmpty(item.getImageUrl())) {
				// 画像セット
				new ListImageTask(activity, vh.image, R.drawable.nophoto_icon_s).execute(item.getImageUrl());
			} else {
				// 画像がないように強制的にセット
				vh.image.setImageResource(R.drawable.nophoto_icon_s);
			}

			return view;
		}
	}

	/** ViewHolderパターン */
	private static class ViewHolder {
		ImageView image;
		TextView carModelCode;
		TextView carModelCodeDate;
	}

	/**
	 * 履歴に登録するかを戻す
	 *
	 * @return
	 */
	protected boolean isSetHistory() {
		// Subclasses override this to return false and skip writing history.
		return true;
	}

	/**
	 * ModelCode選択後に呼び出すFragmentIntentのBundleを作成する
	 * 
	 * @param item
	 * @param makerName
	 * @return
	 */
	protected abstract Bundle createBundle(CarModelCodeListBean item, String makerName);

	/**
	 * このFragmentを選択後に戻すかを判定する
	 * 
	 * @return true:選択後に戻す、false:選択後に次のFragmentへ進む
	 */
	protected abstract boolean isSelectAndBack();

	/**
	 * ナビゲーションバータイトルを取得
	 * 
	 * @return
	 */
	protected abstract String getNaviTitle(int vtype);

	/**
	 * 解析用のスクリーン名の設定
	 * 
	 * @return
	 */
	protected abstract String getScreenNameForGA(int vtype);

	/**
	 * 全モデル指定ボタンを使用するかを戻す
	 *
	 * @return
	 */
	protected boolean useModelAll() {
		// Subclasses override this to show the all-models area.
		return false;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DialogConst.PROGRESS:
			ProgressDialog pDialog = new ProgressDialog(getActivity());
			pDialog.setTitle(R.string.dialog_title_connecting);
			pDialog.setCanceledOnTouchOutside(false);
			// The dialog cannot be dismissed by a touch outside it, but the back key cancels it,
			// which cancels the running request.
			pDialog.setCancelable(true);
			pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					// 処理を中断する
					if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
						task.cancel(true);
					}
				}
			});
			return pDialog;

		default:
			break;
		}
		return super.onCreateDialog(id);
	}
}
