/*
 * Builds the requests for a stream list from the member ID, the per-category switches in
 * PrefUtils, the stream bean's maker and model, and a page counter. getRequestParam serves both
 * refresh and next loads. onReceivedRefreshData sets nextPage to 2 and onReceivedNextLoadingData
 * adds one to it, so after the first refresh, nextPage holds the page the next load will ask for.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONObject;

/**
 * 「みんなのクルマ」リスト画面
 */
public class FrgStreamCarListView extends FrgStreamListView {

	private long newestOffset = 0;
	private long oldestOffset = 0;

	// 次へ取得するときに渡すパラメータnextを保持
	int nextPage = 1;

	public FrgStreamCarListView(Context context) {
		super(context);
	}

	public FrgStreamCarListView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	public FrgStreamCarListView(Context context, AttributeSet attribute,
			int defStyle) {
		super(context, attribute, defStyle);
	}

	@Override
	public void setNewestOffset(long offset) {
		this.newestOffset = offset;
	}

	@Override
	public void setOldestOffset(long offset) {
		this.oldestOffset = offset;
	}

	@Override
	protected List<NameValuePair> getRequestParam(boolean isNext) {

		// Every category switch is read with the same stream state, so the flags sent are the ones
		// stored for this list's state.
		boolean findStreamSetting = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_BLOG", getStreamState());
		boolean nanishiteruSetting = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_NANISHITERU", getStreamState());
		boolean timelineSetting = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_CAR", getStreamState());
		boolean newPartsSetting = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_PARTS", getStreamState());
		boolean carMaintNote = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_NOTE", getStreamState());
		boolean carAlbum = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_PHOTO", getStreamState());
		boolean refillFuel = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_FUEL", getStreamState());
		boolean myAlbum = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_ALBUM", getStreamState());
		boolean lapTime = PrefUtils.getStreamSetting(getContext(), "KEY_STREAM_SETTING_LAP_TIME", getStreamState());
		
		// If the stream bean has no maker or no model, null is passed for that ID instead of
		// failing.
		String makerId = (getStreamBean().getMaker() != null) ? getStreamBean().getMaker().getId() : null;
		
		String modelId = (getStreamBean().getModel() != null) ? getStreamBean().getModel().getId() : null;
		
		// The last page argument is 1 for a refresh and nextPage for a next load. After a refresh
		// nextPage is 2, so the first next load asks for page 2; once its data arrives, nextPage
		// becomes 3.
		return WebAPIUtils.getStreamCarPara(
				getContext(),
				PrefUtils.getUserId(getContext()), // 会員ID
				null,
				Long.toString(getNextId()),
				makerId, // メーカーID
				modelId, // 車種ID
				null,
				PrefUtils.getMaxLogId(getContext(), getStreamState()), // 現在表示されている最大のログID
				"0", 
				findStreamSetting, nanishiteruSetting, timelineSetting, newPartsSetting, carMaintNote, carAlbum, refillFuel, myAlbum, lapTime,
				isNext ? nextPage : 1, getRecommendTypes());
	}

	@Override
	protected void onStartRefresh() {
		// 新着情報の取得
		super.onStartRefresh();
	}

	@Override
	protected void onReceivedRefreshData(JSONObject json) {
		// 「次へ」のときの１ページ目指定であるnextを２で保持する
		nextPage = 2;
		// nextPage is reset before the superclass handles the data, so a refresh always starts
		// paging again at 2, whatever page had been reached.
		super.onReceivedRefreshData(json);
	}

	@Override
	protected void onReceivedNextLoadingData(JSONObject json) {
		// 「次へ」のときの現在ページであるnextをインクリメントする
		nextPage = nextPage + 1;
		// The counter moves only when data arrives, not when getRequestParam builds a request, so
		// building a request never skips a page.
		super.onReceivedNextLoadingData(json);
	}

	@Override
	protected int getStreamState() {
		// This value keys every PrefUtils switch and max-log-ID lookup in getRequestParam.
		return 2;
	}
}
