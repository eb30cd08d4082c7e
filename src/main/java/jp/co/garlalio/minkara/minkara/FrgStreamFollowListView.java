/*
 * Builds timeline requests with WebAPIUtils.getTimeLinePara from the member ID, the per-category
 * switches, the force-login check date and two offsets. setNewestOffset only moves newestOffset
 * forward, while setOldestOffset overwrites oldestOffset. getRequestParam sends one of the two
 * offsets, picked by whether the load is a refresh or a next load, and sends 0 for the other.
 */
package jp.co.garlalio.minkara.minkara;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;

/**
 * フォローのストリームリスト画面
 */
public class FrgStreamFollowListView extends FrgStreamListView {

	private long newestOffset = 0;
	private long oldestOffset = 0;

	public FrgStreamFollowListView(Context context) {
		super(context);
	}

	public FrgStreamFollowListView(Context context, AttributeSet attribute) {
		super(context, attribute);
	}

	public FrgStreamFollowListView(Context context, AttributeSet attribute,
			int defStyle) {
		super(context, attribute, defStyle);
	}

	@Override
	public void setNewestOffset(long offset) {
		// 既に保持しているオフセット以下のオフセットがきても無視する
		if (this.newestOffset >= offset) {
			return;
		}
		this.newestOffset = offset;
	}

	@Override
	public void setOldestOffset(long offset) {
		// Unlike the newest offset, this one is replaced every time, whether the new value is
		// smaller or larger.
		this.oldestOffset = offset;
	}

	@Override
	protected List<NameValuePair> getRequestParam(boolean isNext) {

		boolean findStreamSetting = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_BLOG", getStreamState());
		boolean nanishiteruSetting = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_NANISHITERU",
				getStreamState());
		boolean timelineSetting = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_CAR", getStreamState());
		boolean newPartsSetting = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_PARTS", getStreamState());
		boolean carMaintNote = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_NOTE", getStreamState());
		boolean carAlbum = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_PHOTO", getStreamState());
		boolean refillFuel = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_FUEL", getStreamState());
		boolean myAlbum = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_ALBUM", getStreamState());
		boolean lapTime = PrefUtils.getStreamSetting(getContext(),
				"KEY_STREAM_SETTING_LAP_TIME", getStreamState());
		String forceLoginCheck = PrefUtils.getForceLoginCheckDate(getContext());

		// 次へ取得の場合はnewestOffsetを、それ以外はoldestOffsetを0にする
		long userNewestOffset = isNext ? 0 : newestOffset;
		long userOldestOffset = isNext ? oldestOffset : 0;

		// The fixed pair 1, 0 after getRecommendTypes() is what sets this request apart from
		// FrgStreamMintomoListView, which passes 0, 1 there.
		return WebAPIUtils.getTimeLinePara(getContext(), PrefUtils
				.getUserId(getContext()), // 会員ID
				null, Long.toString(getNextId()), null, null, null, PrefUtils
						.getMaxLogId(getContext(), getStreamState()), // 現在表示されている最大のログID
				"0", findStreamSetting,
				nanishiteruSetting, timelineSetting, newPartsSetting,
				carMaintNote, carAlbum, refillFuel, myAlbum, lapTime,
				getRecommendTypes(), 1, 0, userNewestOffset, userOldestOffset,
				forceLoginCheck);
	}

	@Override
	protected int getStreamState() {
		// This value keys the PrefUtils switches and the max-log-ID lookup above.
		return 0;
	}
}
