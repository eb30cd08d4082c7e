/*
 * Shows a user's cars, fetched from get.aspx through BaseTask, and routes the car chosen according
 * to a mode read from arguments or baseBundle. Photo-gallery and fuel modes push the matching post
 * fragment for a result. Car-profile mode opens GarageActivity. When exactly one car comes back,
 * it is chosen without showing the list. In four posting modes, a stored auto-save draft id
 * triggers a confirmation dialog before the fetch. After a post screen has been pushed,
 * isTransitioned, kept across state saving, makes the next list load close this fragment with
 * RESULT_OK. A result returned under the post request code closes this fragment with the same
 * result code.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.BelovedCarListAdapter;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.bean.URLBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditActivity;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 愛車一覧のFragment
 */
public class BelovedCarListFragment extends BaseFragment implements AdapterView.OnItemClickListener{
	/**
	 * Mode constant from IntentConst; getInt gives 0 when the key is missing.
	 */
	private int stateToActivity;
	private int carPhotoState;
	/**
	 * Built once in onCreateView and reused by every fetch, including the fetches started from the
	 * dialog buttons.
	 */
	List<NameValuePair> para;
	private ListView listView;
	/**
	 * The fetch in progress. It stays null while the draft dialog waits for an answer.
	 */
	private BaseTask task;
	private String userId;
	/**
	 * Forwarded to the post fragment when present.
	 */
	private Uri photoUri;
	/**
	 * True once a post fragment has been pushed.
	 */
	private Boolean isTransitioned = false;
	private final String IS_TRANSITIONED = "IS_TRANSITIONED";

	/**
	 * Set only in car-profile mode, and read only in that mode.
	 */
	private URLBean urlBean;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_BelovedCarListFragment);
	}

	@Override
	protected String getScreenName() {
		if (stateToActivity == IntentConst.TO_MYPOST_CAR) {
			return getMyString(R.string.screen_BelovedCarListFragmentForMyPostList);
		}else {
			return getMyString(R.string.screen_BelovedCarListFragment);
		}
	}

	public ListView getListView() {
		return listView;
	}

	public int getStateToActivity() {
		return stateToActivity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setContentView(R.layout.fragment_beloved_car_list);
		setOnClickListeners();
		listView = (ListView) findViewById(R.id.beloved_car_list_listview);
		listView.setOnItemClickListener(BelovedCarListFragment.this);
		// Arguments win over baseBundle. When arguments exist, baseBundle is not read for the mode
		// or the photo URI.
		if (getArguments() != null) {
			stateToActivity = getArguments().getInt("KEY_TO_BELOVED_CAR_LIST");
			if (getArguments().containsKey("KEY_PHOTO_URI")) {
				photoUri = (Uri)getArguments().getParcelable("KEY_PHOTO_URI");
			}
		}else if (baseBundle != null) {
			stateToActivity = baseBundle.getInt("KEY_TO_BELOVED_CAR_LIST");
			if (baseBundle.containsKey("KEY_PHOTO_URI")) {
				photoUri = (Uri)baseBundle.getParcelable("KEY_PHOTO_URI");
			}
		}
		// Car-profile mode lists the cars of the user named in KEY_URL_BEAN, which baseBundle must
		// carry. Other modes list the signed-in user's cars.
		if (stateToActivity == IntentConst.TO_CAR_PROFILE) {
			urlBean = (URLBean) baseBundle.getSerializable("KEY_URL_BEAN");
			userId = urlBean.getUserId();

			para = WebAPIUtils.getCarInfoPara(getApplicationContext(),"0", userId, "0");
		} else {
			if (baseBundle.containsKey("KEY_CAR_PHOTO")) {
				carPhotoState = baseBundle.getInt("KEY_CAR_PHOTO", 0);
			}
			userId = PrefUtils.getUserId(getApplicationContext());
			para = WebAPIUtils.getCarInfoPara(getApplicationContext(),"0",  userId , "0");
		}
		// In modes 0, 1, 2 and 5, a stored draft id above 0 asks first. The car list is then
		// fetched only if the user answers No, or in modes 0 and 1 either way.
		boolean isShowConfirmBackup = isForPost() && getAutoSaveDraftId(stateToActivity) > 0;
		// On the dialog path no fetch starts here; the Yes and No buttons start it.
		if (isShowConfirmBackup) {
			showDialog(DialogConst.CONFIRM_USED_AUTO_SAVE_DATA);
		} else {
			// 車名一覧を取得
			this.task = new BaseTask(getActivity(), this, para, setListListener);
			task.setDeleteMuteUser(false);
			task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
		}
		return baseView;
	}


	@Override
	public void onBackPressed() {
		// Detaches the listener, cancels the fetch and drops the reference before leaving. Nothing
		// is cancelled when no fetch has started.
		if (task != null) {
			task.removeTaskListener();
			task.cancel(true);
			task = null;
		}
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private boolean isForPost() {
		// True only for the parts-review, upgrade-note, fuel and photo-gallery modes.
		boolean isForpost = false;
		if(stateToActivity == IntentConst.TO_PARTS_REVIEW) isForpost = true;
		if(stateToActivity == IntentConst.TO_UPGRADE_NOTE) isForpost = true;
		if(stateToActivity == IntentConst.TO_FUEL) isForpost = true;
		if(stateToActivity == IntentConst.TO_PHOTO_GALLERY)isForpost = true;
		return isForpost;
	}

	/**
	 * Returns the stored draft id for the mode's post type. It returns 0 for any other mode, so no
	 * dialog is shown in those modes.
	 */
	private int getAutoSaveDraftId(int mode) {
		switch (mode) {
		case IntentConst.TO_PHOTO_GALLERY:
			return PrefUtils.getAutoSavePhotoDraftId(getApplicationContext());
		case IntentConst.TO_PARTS_REVIEW:
			return PrefUtils.getAutoSavePartsDraftId(getApplicationContext());
		case IntentConst.TO_UPGRADE_NOTE:
			return PrefUtils.getAutoSaveNoteDraftId(getApplicationContext());
		case IntentConst.TO_FUEL:
			return PrefUtils.getAutoSaveFuelDraftId(getApplicationContext());
		default:
			return 0;
		}
	}

	/**
	 * 自分の愛車一覧の場合のみ車追加ボタンを表示する
	 */
	protected void setCarListButtonAddCar() {
		// Shown only when the listed cars belong to the signed-in user. In car-profile mode,
		// another user's list hides the button.
		if(userId.equals(PrefUtils.getUserId(getApplicationContext()))){
			findViewById(R.id.beloved_car_list_btn_add_car).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.beloved_car_list_btn_add_car).setVisibility(View.GONE);
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		BelovedCarListBean data = (BelovedCarListBean) parent.getItemAtPosition(position);
		jumpToContentsPostFragment(data);
	}

	private void resetAutoSave() {
		// Sets the stored draft id for the current mode back to 0, so the dialog is not offered
		// again. Other modes' drafts are left alone.
		switch (stateToActivity) {
		case IntentConst.TO_PHOTO_GALLERY:
			PrefUtils.setAutoSavePhotoDraftId(getApplicationContext(), 0);
			break;
		case IntentConst.TO_PARTS_REVIEW:
			PrefUtils.setAutoSavePartsDraftId(getApplicationContext(), 0);
			break;
		case IntentConst.TO_UPGRADE_NOTE:
			PrefUtils.setAutoSaveNoteDraftId(getApplicationContext(), 0);
			break;
		case IntentConst.TO_FUEL:
			PrefUtils.setAutoSaveFuelDraftId(getApplicationContext(), 0);
			break;
		}
	}

	/*
	 * ダイアログ
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		// Cancelling this dialog also cancels the running fetch.
		case DialogConst.PROGRESS://通信中ダイアログ
			ProgressDialog progressDialog = new ProgressDialog(getActivity());
			progressDialog.setTitle(R.string.dialog_title_connecting);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					task.cancel(true);
				}
			});
			return progressDialog;
		case DialogConst.CONFIRM_USED_AUTO_SAVE_DATA:
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(R.string.dialog_title_confirm);
			builder.setMessage(R.string.dialog_confrim_used_backup_data);
			builder.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					AutoSavePostFragment nextFragment = null;
					Bundle args = new Bundle();
					// Read before resetAutoSave, because that call sets the stored value to 0.
					int draftId = getAutoSaveDraftId(stateToActivity);
					resetAutoSave();
					switch (stateToActivity) {
					case IntentConst.TO_PHOTO_GALLERY:
						nextFragment = new PhotoGalleryPostFragment();
						break;
					case IntentConst.TO_FUEL:
						nextFragment = new FuelPostFragment();
						break;
					default:
						break;
					}
					args.putInt("KEY_DRAFT_ID", draftId);
					// Request code 34 is shared with the list route, so returning from the post
					// screen closes this list too. Parts and note modes have no post screen here,
					// so they fetch the car list as No does.
					if (nextFragment != null) {
						pushFragmentForResult(BelovedCarListFragment.this, nextFragment, args, IntentConst.REQUEST_CODE_POST_ACTIVITY_FORM_CAR_LIST);
					} else {
						task = new BaseTask(getActivity(), BelovedCarListFragment.this, para, setListListener);
						task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
					}
				}

			});
			builder.setNegativeButton(R.string.dialog_btn_no, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// No discards the draft and loads the car list normally.
					resetAutoSave();
					task = new BaseTask(getActivity(), BelovedCarListFragment.this, para, setListListener);
					task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
				}
			});
			return builder.create();
		default:
			return super.onCreateDialog(id);
		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
		super.onFragmentResult(requestCode, resultCode, data);
		// Only the result code is passed up; the data bundle is not forwarded.
		if (requestCode == IntentConst.REQUEST_CODE_POST_ACTIVITY_FORM_CAR_LIST) {
			//結果を戻すだけなのでPVを送らない
			this.notSendPVonBase = true;
			setResult(resultCode);
			finish();
		}
	}

	/**
	 * Each item needs all seven keys. A missing one throws JSONException, which is only printed,
	 * so neither setList nor the add-car button update runs.
	 */
	private TaskListener setListListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject json) {
			try {
				JSONArray items = json.getJSONArray("items");
				ArrayList<BelovedCarListBean> result = new ArrayList<BelovedCarListBean>();

				int len=items.length();
				JSONObject jsonData;
				BelovedCarListBean element;
				for (int i=0; i<len; i++) {
					element = new BelovedCarListBean();

					jsonData = items.getJSONObject(i);

					element.setId(jsonData.getString("id"));
					element.setImageUrl(jsonData.getString("imageurl"));
					element.setCarStatus(jsonData.getString("carstatus"));
					element.setOwnFromDate(jsonData.getString("ownfromdate"));
					element.setOwnToDate(jsonData.getString("owntodate"));
					element.setBrandName(jsonData.getString("brandname"));
					element.setModelName(jsonData.getString("modelname"));

					result.add(element);
				}
				// The list is handled before the add-car button, so the button is still updated
				// after setList pushes a post screen.
				setList(result);
				setCarListButtonAddCar();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};


	public void setList(ArrayList<BelovedCarListBean> result) {
		//遷移済みの場合は一覧を表示せずに閉じる(onSaveInstanceStateでフラグを保存している)
		if(isTransitioned){
			setResult(Activity.RESULT_OK);
			finish();
			return;
		}

		// A single car skips the list and is routed as if it had been tapped.
		if (result.size() == 1) {
			BelovedCarListBean carListBean = result.get(0);
			jumpToContentsPostFragment(carListBean);
			return;
		}
		BelovedCarListAdapter adapter = new BelovedCarListAdapter(
				getActivity(),
				R.layout.beloved_car_list_row,
				result);
		listView.setAdapter(adapter);
	}

	protected void jumpToContentsPostFragment(BelovedCarListBean carListBean) {
		// Stays null in car-profile mode and any other mode, so nothing is pushed and
		// isTransitioned stays false.
		BaseFragment nextFragment = null;
		Bundle bundle = new Bundle();
		switch (stateToActivity) {
		case IntentConst.TO_PHOTO_GALLERY:
			nextFragment = new PhotoGalleryPostFragment();
			break;
		case IntentConst.TO_FUEL:
			nextFragment = new FuelPostFragment();
			break;
		case IntentConst.TO_CAR_PROFILE:
			String myPostUserId = urlBean.getUserId();
			// An empty user id skips the garage screen.
			if (!myPostUserId.isEmpty()) {
				GarageActivity.Companion.startGarageActivity(getMyActivity(), myPostUserId,carListBean.getId());
			}
			break;
		default:
			break;
		}
		bundle.putSerializable("KEY_BELOVED_CAR_LIST_BEAN", carListBean);
		if (photoUri != null) {
			bundle.putParcelable("KEY_PHOTO_URI", photoUri);
		}

		//投稿画面へ遷移した場合は戻ったときに一覧を閉じるためフラグを立てる
		if(nextFragment!=null) {
			// Set before the push, so onSaveInstanceState records it even if the post screen is
			// open when state is saved.
			this.isTransitioned = true;
			nextFragment.setArguments(bundle);
			pushFragmentForResult(BelovedCarListFragment.this, nextFragment, bundle, IntentConst.REQUEST_CODE_POST_ACTIVITY_FORM_CAR_LIST);
		}
	}

	@Override
	protected void setOnClickListeners() {
		// The add-car button's clicks go to onClickBtn.
		setClickListener(R.id.beloved_car_list_btn_add_car);
	}

	@Override
	protected void onClickBtn(View v) {
		int id = v.getId();
		if(id==R.id.beloved_car_list_btn_add_car){
			// Opens car editing as a new-task activity, leaving this list where it is.
			CarEditActivity.CarEditActivityIntent
					.createIntent(getApplicationContext())
					.setFlagActivityNewTask(true)
					.startActivity();
		}
	}

	@Override
	protected String getContentsUserId() {
		// Uses the listed user's id once it is set, otherwise the base class's value.
		if(this.userId!=null) return this.userId;
		return super.getContentsUserId();
	}

	//遷移済みフラグを保存する
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the flag so that setList can still close the list after the fragment is recreated.
		outState.putBoolean(IS_TRANSITIONED,isTransitioned);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// On a fresh start savedInstanceState is null, and the field keeps its default of false.
		if(savedInstanceState!=null) isTransitioned = savedInstanceState.getBoolean(IS_TRANSITIONED);
	}
}
