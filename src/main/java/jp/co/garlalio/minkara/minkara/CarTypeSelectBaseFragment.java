/*
 * Shows a grid of car types fetched from the server and decides where a tap leads, leaving the
 * title, analytics name, result bundle and routing choices to subclasses. onCreateView reads the
 * model and model-code IDs and selection beans from the argument bundle, inflates the grid and
 * starts a BaseTask request to get.aspx. The task's listener parses the "items" array into
 * CarTypeListBean rows and installs a new adapter on the grid. onItemClick has three outcomes:
 * push a sales/grade selection fragment for a result, hand the bundle back to the caller and
 * finish, or push the next fragment. The progress dialog's cancel handler uses the same task
 * field, so cancelling the dialog stops the running request.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.ListImageTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean;
import jp.co.garlalio.minkara.minkara.bean.model.CarTypeListBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.tab.model.CarModelFragment;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 車種選択の基底クラス
 */
public abstract class CarTypeSelectBaseFragment extends BaseFragment implements AdapterView.OnItemClickListener{
	/** グリッドビュー */
	private GridView gridView;
	
	/** ベースタスク */
	private BaseTask task;

	/** リクエストパラメータ */
	protected BelovedCarSelectBean makerBean;
	/**
	 * Protected so subclasses can use them, for example when building the bundle in createBundle;
	 * each stays null when its bundle key is absent.
	 */
	protected BelovedCarSelectBean modelBean;
	protected BelovedCarSelectBean modelCodeBean;
	/**
	 * Both IDs stay 0 when their key is absent; they are sent as request parameters and copied
	 * into every parsed bean.
	 */
	private int modelID;
	private int modelCodeID;

	/**
	 * タイトル
	 * @return
	 */
	@Override
	public String getTitle() { return getNaviTitle(); }
	/**
	 * Google Analytics用 画面名
	 * @return
	 */
	@Override
	public String getScreenName() { return getScreenNameForGA(); }

	/**
	 * Feeds getTitle; the on-screen heading set in onCreateView comes from a fixed string resource
	 * instead.
	 */
	protected abstract String getNaviTitle();

	protected abstract String getScreenNameForGA();

	/**
	 * Consulted only when useCarSalesList returns false: true makes a tap return the bundle
	 * through setResult and finish, false pushes getNextFragment.
	 */
	protected abstract boolean isSelectAndBack();

    /**
     * 選択後に販売・グレード選択画面へ進むかどうか
     * @return
     */
	@SuppressWarnings("static-method")
    protected boolean useCarSalesList(){
        // Default true sends every tap to sales/grade selection, so a subclass that keeps this
        // must override getNewCarSalesAndGradeSelectBaseFragmentInstance to return a fragment.
        return true;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view built earlier, for example when returning from the back stack, is returned as-is,
		// so the grid keeps its data and no second request is started.
		preCreateView();
		if(baseView != null)
			return baseView;
		baseView = super.onCreateView(inflater, container, savedInstanceState);

		// リクエストパラメータを取得
		if(baseBundle.containsKey("KEY_CAR_MAKER"))
			makerBean = (BelovedCarSelectBean) baseBundle.getSerializable("KEY_CAR_MAKER");
		if(baseBundle.containsKey("KEY_CAR_MODEL"))
			modelBean = (BelovedCarSelectBean) baseBundle.getSerializable("KEY_CAR_MODEL");
		if(baseBundle.containsKey("KEY_CAR_MODELCODE"))
			modelCodeBean = (BelovedCarSelectBean) baseBundle.getSerializable("KEY_CAR_MODELCODE");
		// getInt is used only when the key exists, so an absent key leaves the field at its
		// current value rather than forcing 0.
		if(baseBundle.containsKey("KEY_CAR_MODEL_ID"))
			this.modelID = baseBundle.getInt("KEY_CAR_MODEL_ID");
		if(baseBundle.containsKey("KEY_CAR_MODELCODE_ID"))
			this.modelCodeID = baseBundle.getInt("KEY_CAR_MODELCODE_ID");

		// レイアウト設定
		setContentView(R.layout.activity_car_modelcode_list);

		// リスンナアタッチ
		gridView = (GridView) findViewById(R.id.car_modelcode_gridview);
		gridView.setOnItemClickListener(this);

		// タイトル設定
		TextView titleText = (TextView) findViewById(R.id.car_modelcode_list_title);
		titleText.setText(R.string.title_BelovedCarTypeSelectFragment);

		// データ取得
		getContentListData();

		return baseView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * データ取得(サーバから)
	 */
	private void getContentListData() {
		// タスクを破棄
		if(task != null) {
			// An earlier request is cancelled before a new one is created, so at most one task is
			// held in the field that the dialog's cancel handler reads.
			task.cancel(true);
			task = null;
		}

		// リクエストデータ準備
		List<NameValuePair> data = WebAPIUtils.getCarTypeListPara(getActivity().getApplicationContext(), modelID, modelCodeID);

		// リクエストタスク作成
		task = new BaseTask(getActivity(), this, data, setListListener);

		// 非同期処理開始
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	/**
	 * リストデータの設定
	 */
	private TaskListener setListListener = new TaskListener() {
		/**
		 * 非同期終了後の処理
		 */
		@Override
		public void onPostExecute(JSONObject result) {

			// A JSONException, from a missing "items" array or any row lacking id, name or
			// imageurl, aborts the whole list: no adapter is set and the grid keeps what it showed
			// before.
			List<CarTypeListBean> carTypeList;
			try {
				// 中身取り出し
				JSONArray objects = result.getJSONArray("items");
				int length = objects.length();
				carTypeList = new ArrayList<CarTypeListBean>();
				for(int i = 0; i < length; i++) {
					JSONObject carType = objects.getJSONObject(i);
					// リストに追加
					CarTypeListBean bean = new CarTypeListBean();
					bean.setId(carType.getInt("id"));
					bean.setName(carType.getString("name"));
					bean.setImageUrl(carType.getString("imageurl"));
					// The request's IDs are copied into each bean so the tapped item carries them
					// into createBundle.
					bean.setModelId(modelID);
					bean.setModelCodeId(modelCodeID);
					carTypeList.add(bean);
				}
				// A fresh adapter is built per response, replacing any previous list rather than
				// appending to it.
				CarTypeListAdapter adapter = new CarTypeListAdapter(getActivity(), R.layout.car_modelcode_list_list_item, carTypeList);
				gridView.setAdapter(adapter);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * リストビューアダプタ
	 */
	private class CarTypeListAdapter extends ArrayAdapter<CarTypeListBean> {
		/** アクティビティ */
		private Activity activity;
		/** レイアウトイフレータ */
		private LayoutInflater inflater = null;
		/** リソースID */
		private int viewResId;

		/**
		 * コンストラクタ
		 * @param activity
		 * @param resource
		 * @param obList
		 */
		public CarTypeListAdapter(Activity activity, int resource, List<CarTypeListBean> obList) {
			super(activity, resource, obList);
			this.activity = activity;
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			this.viewResId = resource;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView;
			// Rows are inflated only when no recycled view is given; the holder is stored in the
			// tag so later binds skip the findViewById lookups.
			if(view == null) {
				// レイアウト設定
				view = inflater.inflate(viewResId, null);
				ImageView image = (ImageView) view.findViewById(R.id.car_modelcode_list_item_thumbnail);
				TextView carModelCode = (TextView) view.findViewById(R.id.car_modelcode_list_item_comment);

				ViewHolder vh = new ViewHolder();
				vh.image = image;
				vh.carModelCode = carModelCode;
				view.setTag(vh);
			}

			ViewHolder holder = (ViewHolder) view.getTag();
			CarTypeListBean item = this.getItem(position);
			holder.carModelCode.setText(item.getName());
			// 画像読み込み
			if(!StringUtils.isEmpty(item.getImageUrl())) {
				ListImageTask imgTask = new ListImageTask(activity, holder.image, R.drawable.nophoto_icon_s);
				imgTask.execute(item.getImageUrl());
			} else {
				holder.image.setImageResource(R.drawable.nophoto_icon_s);
			}
			return view;
		}
	}

	/**
	 * ビュー保持クラス
	 */
	private static class ViewHolder {
		ImageView image;
		TextView carModelCode;
	}

	/**
	 * リスン処理
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		CarTypeListBean carType = (CarTypeListBean) parent.getItemAtPosition(position);
		/* 次のフラグメントに情報を渡す準備 */
		Bundle bundle = createBundle(carType);

		if(useCarSalesList()){
			CarSalesAndGradeSelectBaseFragment nextFragment = getNewCarSalesAndGradeSelectBaseFragmentInstance();
			// The request code goes both into the bundle under "KeyRequestCode" and to
			// pushFragmentForResult.
			bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_CAR_SELECT);
			nextFragment.setArguments(bundle);
			pushFragmentForResult(this, nextFragment, bundle, IntentConst.REQUEST_CODE_CAR_SELECT);
		}
		else {
			if(isSelectAndBack()){
				// Selection mode: the caller receives the same bundle createBundle built, and this
				// fragment closes without pushing anything.
				setResult(Activity.RESULT_OK, bundle);
				finish();
				return;
			}
			BaseFragment nextFragment = getNextFragment();
			nextFragment.setArguments(bundle);
			pushFragment(this, nextFragment);
		}

	}
    protected CarSalesAndGradeSelectBaseFragment getNewCarSalesAndGradeSelectBaseFragmentInstance(){
    	return null;
    }

    protected abstract Bundle createBundle(CarTypeListBean carType);

	/**
	 * Default destination when neither sales/grade selection nor select-and-back applies;
	 * subclasses may return another fragment.
	 */
	protected BaseFragment getNextFragment() {
		return new CarModelFragment();
	}

	@Override
    public void finish() {
        super.finish();
    }

	/**
	 * ダイアログを生成する
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		// Only DialogConst.PROGRESS is built here; every other id falls through to the base
		// implementation.
		switch(id) {
		case DialogConst.PROGRESS:
			ProgressDialog dialog = new ProgressDialog(getActivity());
			// タイトル
			dialog.setTitle(R.string.dialog_title_connecting);
			// 外側タップではキャンセルしない
			dialog.setCanceledOnTouchOutside(false);
			// The back key can cancel the dialog while a tap outside it cannot; cancelling runs
			// the listener below.
			dialog.setCancelable(true);
			// ダイアログキャンセル時の処理
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					// Only a task still in RUNNING state is cancelled; a finished or absent task
					// is left alone.
					if(task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
						task.cancel(true);
					}
				}
			});
			return dialog;
		}
		return super.onCreateDialog(id);
	}
}
