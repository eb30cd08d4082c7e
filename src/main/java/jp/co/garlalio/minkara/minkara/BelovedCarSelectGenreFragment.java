/*
 * Genre picker for owned-car registration: a multiple-choice list built from a string array that
 * allows at most three picks. Positions picked earlier arrive as KEY_CAR_GENRE_POSITION_ARRAY,
 * taken from the arguments or otherwise the intent, and are checked again when the view is built.
 * Each tap recounts the checked rows and unchecks the tapped one once there are more than three.
 * OK returns the checked positions under the same key with RESULT_OK; Cancel closes without
 * setting a result here.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 愛車登録画面の車種選択画面
 * <p/>
 * ジャンル選択画面
 */
public class BelovedCarSelectGenreFragment extends BaseFragment
		implements AdapterView.OnItemClickListener {

	/*
	 * リストビュー
	 */
	private ListView listview;
	/*
	 * アダプタ
	 */
	private ArrayAdapter<String> adapter;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_BelovedCarSelectGenreFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_BelovedCarSelectGenreFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		preCreateView();
		// A view already built is reused, so the earlier checks and the adapter stay in place.
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);


		// The layout is set first so that the list and the buttons below can be found.
		setContentView(R.layout.beloved_car_select_genre);

		setOnClickListeners();

		listview = (ListView) findViewById(R.id.beloved_car_select_genre_listview);

		adapter = new ArrayAdapter<String>(
				getApplicationContext(),
				R.layout.beloved_car_select_genre_row,
				getStringArray(R.array.beloved_car_info_post_genre));

		listview.setAdapter(adapter);

		// Multiple-choice mode makes the list keep a checked flag for each position, which both
		// onItemClick and OK read.
		listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listview.setOnItemClickListener(this);

		ArrayList<Integer> idArray = null;
		Bundle bundle = this.getArguments();
		// Arguments have to be set, because they are read directly; the intent is used only when
		// the key is missing from them.
		if (bundle.containsKey("KEY_CAR_GENRE_POSITION_ARRAY")) {
			idArray = this.getArguments().getIntegerArrayList("KEY_CAR_GENRE_POSITION_ARRAY");
		} else {
			idArray = this.getIntent().getIntegerArrayListExtra("KEY_CAR_GENRE_POSITION_ARRAY");
		}

		if (idArray != null) {
			for (Integer id : idArray) {
				// Each stored value is a list position and has to lie within the genre array.
				listview.setItemChecked(id, true);
			}
		}
		return baseView;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The sparse array can also hold false entries for positions that were unchecked, so each
		// value is tested before it counts.
		SparseBooleanArray checked = listview.getCheckedItemPositions();

		List<Integer> selectedIDs = new ArrayList<Integer>();

		for (int i = 0; i < checked.size(); i++) {
			if (checked.get(checked.keyAt(i))) {
				selectedIDs.add(checked.keyAt(i));
			}
		}

		// 選択は3件まで。超えた場合はチェックを外して通知する
		if (selectedIDs.size() > 3) {
			// Only a row that has just been checked is undone; for example, with 0, 1 and 2
			// already checked, tapping 5 makes four, so 5 is unchecked again.
			if (listview.isItemChecked(position)) {
				listview.setItemChecked(position, false);

				// The limit 3 is formatted into the message text.
				String msg = String.format(
						getString(R.string.beloved_car_select_genre_select_limit),
						3);
				Toast.makeText(
						getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.beloved_car_select_genre_btn_ok);
		setClickListener(R.id.beloved_car_select_genre_btn_cancel);
	}

	@Override
	protected void onClickBtn(View v) {
		switch (v.getId()) {
			case R.id.beloved_car_select_genre_btn_cancel:
				this.finish();
				break;
			case R.id.beloved_car_select_genre_btn_ok:

				// The picks are collected the same way as in onItemClick, in ascending position
				// order.
				SparseBooleanArray checked = listview.getCheckedItemPositions();

				List<Integer> selectedIDs = new ArrayList<Integer>();

				for (int i = 0; i < checked.size(); i++) {
					if (checked.get(checked.keyAt(i))) {
						selectedIDs.add(checked.keyAt(i));
					}
				}
				// Copied into an ArrayList because putIntegerArrayList only accepts that type.
				ArrayList<Integer> list = new ArrayList<Integer>();
				list.addAll(selectedIDs);
				// Saved under the same key that is read on entry, so reopening the picker with
				// this bundle restores the checks, for example positions 0 and 2.
				baseBundle.putIntegerArrayList("KEY_CAR_GENRE_POSITION_ARRAY", list);
				setResult(Activity.RESULT_OK, baseBundle);
				this.finish();
		}
	}
}
