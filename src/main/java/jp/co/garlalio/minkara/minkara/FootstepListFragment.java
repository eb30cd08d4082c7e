/*
 * Shows a footprint list, fetched as HTML from get.aspx, in a CustomWebview, with two segment
 * buttons that switch between two lists. onCreateView builds the view once, starts in the visitor
 * state and calls getFootprintList. That method creates a BaseTask whose parameters depend on
 * footprintState, and getListListener loads the response's contents field into the web view. A
 * button press changes footprintState, cancels the running task, fetches again and sends a page
 * view.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import jp.co.garlalio.minkara.minkara.asynctask.BaseTask;
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener;
import jp.co.garlalio.minkara.minkara.constants.DialogConst;
import jp.co.garlalio.minkara.minkara.state.SystemState;
import jp.co.garlalio.minkara.minkara.util.StringUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.common.CustomWebview;

import org.json.JSONException;
import org.json.JSONObject;

public class FootstepListFragment extends BaseFragment {
	
	/**
	 * Values of footprintState. DESTINATION sends list type "0" and VISITOR sends "1"; both send
	 * the same second value "1".
	 */
	private final static int FOOTSTEP_STATE_DESTINATION = 0;
	private final static int FOOTSTEP_STATE_VISITOR = 1;
	

	private CustomWebview webView;

	private int footprintState;

	/**
	 * Holds the latest request and is replaced on each getFootprintList call. The progress
	 * dialog's cancel listener and onClickBtn both cancel whatever task holds at that moment.
	 */
	private BaseTask task;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_FootstepListFragment);
	}
	
	@Override
	protected String getScreenName() {
		// Uses the superclass name only when footprintState holds neither constant.
		switch (footprintState) {
		case FOOTSTEP_STATE_DESTINATION:
			return getMyString(R.string.screen_FootstepListFragment_visit);

		case FOOTSTEP_STATE_VISITOR:
			return getMyString(R.string.screen_FootstepListFragment_come);
		}
		return super.getScreenName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preCreateView();

		// The view is built only once and reused when the fragment's view is recreated. So
		// footprintState and the loaded page survive, and the visitor default is not reapplied.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		
		footprintState = FOOTSTEP_STATE_VISITOR;
		
		setContentView(R.layout.footprint);
		setOnClickListeners();
		
		View header = findViewById(R.id.header);
		header.bringToFront();
		setSubHeaderView(findViewById(R.id.footstep_radio_btn));

		webView = (CustomWebview)findViewById(R.id.footstep_layout_webview);
		
		webView.init(null, null, getId());
		getFootprintList();

		return baseView;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(
				getActivity());

		switch (id) {
		case DialogConst.PROGRESS:
			// 通信中ダイアログ
			ProgressDialog progDialog = new ProgressDialog(getActivity());
			progDialog.setTitle(R.string.dialog_title_connecting);
			progDialog.setMessage(String.format(
					getString(R.string.dialog_getting),
					getString(R.string.common_footmark)));
			progDialog.setCanceledOnTouchOutside(false);
			progDialog.setCancelable(true);
			progDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					task.cancel(true);
				}
			});
			return progDialog;
		default:
			break;
		}

		return builder.create();
	}

	private TaskListener getListListener = new TaskListener() {
		@Override
		public void onPostExecute(JSONObject json) {
			try {
				// The HTML is in the response's contents string. If that key is missing, the
				// JSONException is only printed and the web view keeps its earlier page.
				setFootprintList(json.getString("contents"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	public void setFootprintList(String text) {
		// URL_HOME is the base URL, so relative links and images in the returned HTML resolve
		// against it.
		webView.loadDataWithBaseURL(SystemState.URL_HOME, text, "text/html", "UTF-8", null);
	}

	/**
	 * Both buttons are first set to their flat backgrounds. The branch below sets the active one's
	 * background again.
	 */
	private void getFootprintList() {
		((Button) findViewById(R.id.footstep_btn_menu_visitor))
				.setBackgroundResource(R.drawable.btn_2seg_left_flat);
		((Button) findViewById(R.id.footstep_btn_menu_destination))
				.setBackgroundResource(R.drawable.btn_2seg_right_flat);

		String footstepState = "";

		switch (footprintState) {
		case FOOTSTEP_STATE_DESTINATION:
			footstepState = Integer.toString(0);
			task = new BaseTask(getActivity(),
					this, WebAPIUtils.getFootstepListPara(
							getApplicationContext(), footstepState, Integer
									.toString(1)), getListListener);
			((Button) findViewById(R.id.footstep_btn_menu_destination))
					.setBackgroundResource(R.drawable.btn_2seg_right_flat);
			break;
		case FOOTSTEP_STATE_VISITOR:
			footstepState = Integer.toString(1);
			task = new BaseTask(getActivity(),
					this, WebAPIUtils.getFootstepListPara(
							getApplicationContext(), footstepState, Integer
									.toString(1)), getListListener);
			((Button) findViewById(R.id.footstep_btn_menu_visitor))
					.setBackgroundResource(R.drawable.btn_2seg_left_flat);
			break;
		}
		// The request always goes to get.aspx under URL_MAIN; only the parameters change with the
		// state.
		task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"));
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.footstep_btn_menu_visitor);
		setClickListener(R.id.footstep_btn_menu_destination);
	}

	@Override
	protected void onClickBtn(View view) {
		switch (view.getId()) {
		case R.id.footstep_btn_menu_visitor:
			// Pressing the button for the list already shown does nothing. Otherwise the old
			// request is cancelled before task is replaced. sendPV runs after the state change so
			// that getScreenName reports the new list.
			if (footprintState != FOOTSTEP_STATE_VISITOR) {
				footprintState = FOOTSTEP_STATE_VISITOR;
				task.cancel(true);
				getFootprintList();
				sendPV();
			}
			break;

		case R.id.footstep_btn_menu_destination:
			if (footprintState != FOOTSTEP_STATE_DESTINATION) {
				footprintState = FOOTSTEP_STATE_DESTINATION;
				task.cancel(true);
				getFootprintList();
				sendPV();
			}
			break;
		}
	}
}
