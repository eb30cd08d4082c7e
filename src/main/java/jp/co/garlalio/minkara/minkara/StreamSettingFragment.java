/*
 * Shows nine toggle rows that choose which kinds of posts appear in one stream, with the stream
 * picked by the int passed as "KEY_SELECT_LIST" (0, 1 or 2 picks the title, and 2 also hides four
 * rows). onCreateView loads each row's stored flag through PrefUtils, keyed by the row's key plus
 * the stream type. Clicking a row only flips its on-screen check. The save button writes all nine
 * flags back and returns the stream type as the result, so leaving any other way discards the
 * toggles.
 */
package jp.co.garlalio.minkara.minkara;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;

public class StreamSettingFragment extends BaseFragment {
	private CheckedTextView blogCheckTextView;
	private CheckedTextView nanishiteruCheckTextView;
	private CheckedTextView albumCheckTextView;
	private CheckedTextView belovedCarCheckTextView;
	private CheckedTextView partsCheckTextView;
	private CheckedTextView noteCheckTextView;
	private CheckedTextView photoCheckTextView;
	private CheckedTextView fuelCheckTextView;
	private CheckedTextView lapTimeCheckTextView;

	/**
	 * Stays -1 until onCreateView reads the bundle. The same value goes into every PrefUtils read
	 * and write, so each stream type keeps its own set of nine flags.
	 */
	int streamType = -1;

	@Override
	public String getTitle() {
		return this.getMyString(R.string.title_StreamSettingFragment);
	}

	@Override
	protected String getScreenName() {
		return this.getMyString(R.string.screen_StreamSettingFragment);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		preCreateView();
		// When the view already exists it is returned as is, skipping the preference reload, so
		// the rows keep whatever check states they last had, including unsaved toggles.
		if(baseView != null) return baseView;
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		this.setContentView(R.layout.stream_setting);
		setOnClickListeners();

        // A missing key gives -1, which matches no title case (empty title) and hides no rows, and
        // the flags are then read and written under -1.
        streamType = baseBundle.getInt("KEY_SELECT_LIST", -1);

        TextView top = (TextView)findViewById(R.id.stream_setting_title);
        top.setText(getTitleText(streamType));

        blogCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_blog);
        nanishiteruCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_nanishiteru);
        albumCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_album);
        belovedCarCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_beloved_car);
		partsCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_parts);
		noteCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_note);
		photoCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_photo);
        fuelCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_fuel);
		lapTimeCheckTextView = (CheckedTextView)findViewById(R.id.setting_checkedtxt_lap_time);

		// Car stream: hide the items that do not apply to a car
		if(streamType == 2) {
			// Hidden rows keep the values loaded for them and are still written back by
			// saveStreamSetting, unchanged because they cannot be clicked.
			blogCheckTextView.setVisibility(View.GONE);
            nanishiteruCheckTextView.setVisibility(View.GONE);
            fuelCheckTextView.setVisibility(View.GONE);
            albumCheckTextView.setVisibility(View.GONE);
			belovedCarCheckTextView.setBackgroundResource(R.drawable.cell_top_onoff);
        }

 		// Must run after all nine findViewById assignments above, since it dereferences every
 		// field.
 		readStreamSetting();

		return baseView;
	}

    /**
     * Copies each stored flag into its row; pairs one-to-one with saveStreamSetting, which uses
     * the same nine keys in the same order.
     */
    private void readStreamSetting(){
        blogCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_BLOG", streamType));
        nanishiteruCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_NANISHITERU", streamType));
		albumCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_ALBUM", streamType));
		belovedCarCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_CAR", streamType));
		partsCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_PARTS", streamType));
		noteCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_NOTE", streamType));
		photoCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_PHOTO", streamType));
        fuelCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_FUEL", streamType));
		lapTimeCheckTextView.setChecked(PrefUtils.getStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_LAP_TIME", streamType));
	}

	/**
	 * Writes every row, visible or not, so a key read by readStreamSetting is always written back
	 * here.
	 */
	private void saveStreamSetting(){
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_BLOG", streamType, blogCheckTextView.isChecked());
        PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_NANISHITERU", streamType, nanishiteruCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_ALBUM", streamType, albumCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_CAR", streamType, belovedCarCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_PARTS", streamType, partsCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_NOTE", streamType, noteCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_PHOTO", streamType, photoCheckTextView.isChecked());
        PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_FUEL", streamType, fuelCheckTextView.isChecked());
		PrefUtils.setStreamSetting(getApplicationContext(), "KEY_STREAM_SETTING_LAP_TIME", streamType, lapTimeCheckTextView.isChecked());

	}
	
	/**
	 * Only 0, 1 and 2 have a title; for example 2 gives the car-stream title, while -1 or any
	 * other value returns the empty string.
	 */
	private String getTitleText(int streamType) {
		String text = "";
		switch(streamType){
		case 0:
            text = getString(R.string.stream_setting_title_for_follow);
			break;
		case 1:
			text = getString(R.string.stream_setting_title_for_mintomo);
			break;
        case 2:
            text = getString(R.string.stream_setting_title_for_car);
            break;
		}
		return text;
	}

	/**
	 * The stream type goes back in the result so the caller knows which stream changed. The
	 * settings are written before finish().
	 */
	private void onClickSaveButton(View v) {
		// The result bundle carries only the stream type; the chosen flags travel through
		// preferences, not the result.
		Bundle b = new Bundle();
		b.putInt("KEY_SELECT_LIST", streamType);
		setResult(Activity.RESULT_OK,b);
		saveStreamSetting();
		finish();
	}

	@Override
	protected void setOnClickListeners() {
		setClickListener(R.id.setting_btn_save);
        // The title is registered as clickable too; its clicks reach the toggle branch in
        // onClickBtn, which acts only if the view is a CheckedTextView.
        setClickListener(R.id.stream_setting_title);

        setClickListener(R.id.setting_checkedtxt_blog);
        setClickListener(R.id.setting_checkedtxt_nanishiteru);
		setClickListener(R.id.setting_checkedtxt_album);
        setClickListener(R.id.setting_checkedtxt_beloved_car);
		setClickListener(R.id.setting_checkedtxt_parts);
		setClickListener(R.id.setting_checkedtxt_note);
		setClickListener(R.id.setting_checkedtxt_photo);
        setClickListener(R.id.setting_checkedtxt_fuel);
		setClickListener(R.id.setting_checkedtxt_lap_time);

	}

	@Override
	protected void onClickBtn(View v) {
		// Toggling changes only the view's state; nothing is stored until the save button runs
		// saveStreamSetting.
		switch (v.getId()) {
		case R.id.setting_btn_save:
			onClickSaveButton(v);
			break;
        case R.id.setting_checkedtxt_blog:
        case R.id.setting_checkedtxt_nanishiteru:
        case R.id.setting_checkedtxt_album:
        case R.id.setting_checkedtxt_beloved_car:
        case R.id.setting_checkedtxt_parts:
        case R.id.setting_checkedtxt_note:
        case R.id.setting_checkedtxt_photo:
        case R.id.setting_checkedtxt_fuel:
        case R.id.setting_checkedtxt_lap_time:
        case R.id.stream_setting_title:
            if(v instanceof CheckedTextView) {
                CheckedTextView checkedView = (CheckedTextView)v;
                // Flips the current state, so two clicks leave the row as it was.
                checkedView.setChecked(!checkedView.isChecked());
            }
            break;
		}
	}
	
}
