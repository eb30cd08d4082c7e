/*
 * Lists the user's registered cars so one can be picked to browse that car's own posts, and in the
 * car target it also lets cars be deleted. A tap either opens the view chosen by the launching
 * screen or, in delete mode, stores the position and asks for confirmation. Confirming sends a
 * delete request through BaseTask, whose listener removes the row in onCarDeleteFinished. The same
 * method also runs when a LocalPostContentRemoveEvent arrives on RxBus. The adapter only exists
 * after setList has run, and the bus subscription made in onCreateView is disposed in onDestroy.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.adapter.BelovedCarListAdapterForMyPostList;
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.constants.IntentConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils;
import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.model.LocalPostContentRemoveEvent;
import jp.co.garlalio.minkara.minkarakt.model.RxBus;
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

public class BelovedCarListFragmentForMyPostList extends BelovedCarListFragment {

	/**
	 * Replaced on each setList call; every click, dialog, bus and delete handler reads rows
	 * through it.
	 */
	private BelovedCarListAdapterForMyPostList adapter;
	/**
	 * Set on a delete-mode tap and read later by the dialog's Yes button and by
	 * deleteItemListener, so it has to stay the same until the server replies.
	 */
	private int deletePos;

	/**
	 * Kept only so onDestroy can dispose the bus subscription.
	 */
	private Disposable deleteEvent;

	@Override
	public String getTitle() {
		return getString(R.string.title_BelovedCarListFragmentForMyPostList);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A view already built is reused as it is, which also stops a second bus subscription from
		// being made.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		setVisibilityDeleteModeButton();
		// For each row whose car id equals the event's id, the row is removed exactly as after a
		// delete done on this screen.
		deleteEvent = RxBus.INSTANCE.filter(LocalPostContentRemoveEvent.class).subscribe(event -> {
            for (int i=0; i<adapter.getCount(); i++) {
                if (adapter.getItem(i).getId().equals(event.getBelovedCarId())) {
                    onCarDeleteFinished(i);
                }
            }
        });
		return baseView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stays null when onCreateView never reached the subscription.
		if (deleteEvent != null) deleteEvent.dispose();
	}

	@Override
	protected void setCarListButtonAddCar() {
		// The inherited add-car button is always hidden on this list.
		findViewById(R.id.beloved_car_list_btn_add_car).setVisibility(View.GONE);
	}

	private void setVisibilityDeleteModeButton() {
		int state = getStateToActivity();
		View deleteModeBg = findViewById(R.id.delete_mode_button_bg);
		// Only the TO_MYPOST_CAR target shows the delete-mode button; the parts, notes, photos and
		// fuel targets hide it.
		if (state != IntentConst.TO_MYPOST_CAR) {
			deleteModeBg.setVisibility(View.GONE);
		} else {
			deleteModeBg.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {

		// In delete mode a tap never navigates; it only records the row and opens the confirm
		// dialog.
		if (adapter.isDeleteMode()) {
			deletePos = pos;
			showDialog(DialogConst.DELETE_ITEM);
		} else {
			BelovedCarListBean bean = (BelovedCarListBean)adapterView.getItemAtPosition(pos);
			// A target value other than the five listed makes the tap do nothing.
			switch (getStateToActivity()) {
				case IntentConst.TO_MYPOST_CAR:
					startCarDetail(bean);
					break;
				case IntentConst.TO_MYPOST_PARTS:
					startMyPostPartsListActivity(bean);
					break;
				case IntentConst.TO_MYPOST_NOTE:
					startMyPostNoteListActivity(bean);
					break;
				case IntentConst.TO_MYPOST_PHOTO:
					startMyPostPhotoListActivity(bean);
					break;
				case IntentConst.TO_MYPOST_FUEL:
					startMyPostFuelListActivity(bean);
					break;
			}
		}
	}

	private void startCarDetail(BelovedCarListBean bean) {
		String userId = PrefUtils.getUserId(getApplicationContext());
		// If no user id is stored, the tap is ignored.
		if (!userId.isEmpty()) {
			GarageActivity.Companion.startGarageActivity(getMyActivity(), userId, bean.getId());
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DialogConst.DELETE_ITEM:
				AlertDialog dialog = new AlertDialog.Builder(getActivity())
						.setTitle(R.string.dialog_title_confirm)
						.setMessage(R.string.dialog_delete_item)
						.setPositiveButton(R.string.dialog_btn_yes, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Reads deletePos at click time, so the row deleted is the one
								// most recently tapped in delete mode.
								deleteItem((BelovedCarListBean)getListView().getItemAtPosition(deletePos));
							}
						})
						.setNegativeButton(R.string.dialog_btn_no, null)
						.create();
				return dialog;
		}
		// Other dialog ids are left to the base fragment.
		return super.onCreateDialog(id);
	}

	private void deleteItem(BelovedCarListBean bean) {

		// Parameters are built from the car id only and posted to update.aspx on the main URL.
		List<NameValuePair> params = WebAPIUtils.getCarInfoDeletePara(getApplicationContext(), bean.getId());

		new BaseTask(getActivity(), this, params, deleteItemListener)
				.execute(new String[] { StringUtils.concat(SystemState.URL_MAIN, "update.aspx") });
	}

	private TaskListener deleteItemListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject jsonObject) {
			// Removes the row at deletePos once the task calls back.
			onCarDeleteFinished(deletePos);
		}
	};

	private void onCarDeleteFinished(int pos) {
		// The row is removed by its item, the list is redrawn, and then an analytics event and a
		// toast follow.
		adapter.remove(adapter.getItem(pos));
		adapter.notifyDataSetChanged();
		AnalyticsUtils.sendDeleteActionFromList(getApplicationContext());
		Toast.makeText(getApplicationContext(), R.string.common_deleted, Toast.LENGTH_SHORT).show();
	}


	/**
	 * 投稿したパーツ一覧へ遷移
	 * @param bean
	 */
	private void startMyPostPartsListActivity(BelovedCarListBean bean) {
		MyPostPartsListFragment fragment = new MyPostPartsListFragment();

		// The car id goes into this fragment's own baseBundle object, which then becomes the next
		// fragment's arguments; with a null bean the fragment gets no arguments.
		if (bean != null) {
			baseBundle.putString("KEY_USER_CAR_ID", bean.getId());
			fragment.setArguments(baseBundle);
		}
		pushFragment(this, fragment);
	}

	/**
	 * 投稿した感想一覧を表示
	 * @param bean
	 */
	private void startMyPostNoteListActivity(BelovedCarListBean bean) {
		MyPostNoteListFragment fragment = new MyPostNoteListFragment();

		if (bean != null) {
			// Same hand-off as for parts: car id under KEY_USER_CAR_ID in baseBundle.
			baseBundle.putString("KEY_USER_CAR_ID", bean.getId());
			fragment.setArguments(baseBundle);
		}

		pushFragment(this, fragment);
	}

	/**
	 * 投稿した写真一覧を表示
	 * @param bean
	 */
	private void startMyPostPhotoListActivity(BelovedCarListBean bean) {
		MyPostPhotoListFragment fragment = new MyPostPhotoListFragment();

		if (bean != null) {
			// Same hand-off as for parts: car id under KEY_USER_CAR_ID in baseBundle.
			baseBundle.putString("KEY_USER_CAR_ID", bean.getId());
			fragment.setArguments(baseBundle);
		}

		pushFragment(this, fragment);
	}

	/**
	 * 投稿した燃費一覧を表示
	 * @param bean
	 */
	private void startMyPostFuelListActivity(BelovedCarListBean bean) {
		MyPostFuelListFragment fragment = new MyPostFuelListFragment();

		if (bean != null) {
			// Same hand-off as for parts: car id under KEY_USER_CAR_ID in baseBundle.
			baseBundle.putString("KEY_USER_CAR_ID", bean.getId());
			fragment.setArguments(baseBundle);
		}
		pushFragment(this, fragment);
	}

	@Override
	public void setList(ArrayList<BelovedCarListBean> list) {
		// A new adapter is made for every list passed in, and it replaces the one the handlers
		// were using.
		adapter = new BelovedCarListAdapterForMyPostList(getActivity(), R.layout.beloved_car_list_row_for_mypost, list);
		getListView().setAdapter(adapter);
	}

	/**
	 * 「削除」モードボタン押下時の挙動
	 * ・通常モード<->削除モード切り替え
	 */
	protected void onDeleteModeButtonClick(View v) {
		// Flips the mode, then sets the button text to the mode a further press would switch to;
		// entering delete mode, for example, shows draft_change_regular_mode.
		adapter.setDeleteMode(!adapter.isDeleteMode());

		if (adapter.isDeleteMode()) {
			if (v instanceof Button) {
				((Button) v).setText(R.string.draft_change_regular_mode);
			}
		} else {
			if (v instanceof Button) {
				((Button) v).setText(R.string.draft_change_delete_mode);
			}
		}

		// Redraws the rows so they match the new mode.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void setOnClickListeners() {
		super.setOnClickListeners();
		// The base listeners stay, and the delete-mode button is added to them.
		setClickListener(R.id.delete_mode_button);
	}

	@Override
	protected void onClickBtn(View v) {
		// The base handles its own buttons first, and this class only adds the delete-mode case.
		super.onClickBtn(v);
		switch (v.getId()) {
			case R.id.delete_mode_button:
				onDeleteModeButtonClick(v);
				break;
		}
	}
}
