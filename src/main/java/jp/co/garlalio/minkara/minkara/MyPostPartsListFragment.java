/*
 * Shows the current user's parts review posts, optionally filtered by car. The car id comes from
 * the arguments when present and travels into the list request, each item and the delete request.
 * Each item's title is built from the maker and brand fields. startContentDetail converts the
 * item's ids to integers and passes them to PartsDetailActivity.
 */
package jp.co.garlalio.minkara.minkara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;
import jp.co.garlalio.minkara.minkarakt.view.partsreview.detail.PartsDetailActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自分の投稿 実践インプレ・カスタムレポートリスト
 * 
 */
public class MyPostPartsListFragment extends PostContentListFragment {
	
	/**
	 * Car id from the arguments; "" when none was given. Because it is a field, a later
	 * onCreateView call without the key keeps the value from before.
	 */
	private String carId;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostPartsListFragment);
	}

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_MyPostPartsListFragment_parts);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Null arguments or a missing key are tolerated here. On the first call carId is then null
		// and becomes "" below.
		if (getArguments() != null && getArguments().containsKey("KEY_USER_CAR_ID")) {
			carId = getArguments().getString("KEY_USER_CAR_ID");
		}
		if (carId == null) {
			carId = "";
		}
		// After preCreateView, a stored baseView is reused and super.onCreateView is skipped.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		return baseView;
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostPartsListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), carId, getPageNum());
	}

	@Override
	protected ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray jsonArray) {
		ArrayList<PostContentListItem> postBlogItemList = new ArrayList<PostContentListFragment.PostContentListItem>();
		
		for (int i = 0; jsonArray.length() > i; i++) {
			PostContentListItem item = new PostContentListItem();

			try {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				
				item.id = obj.getString("id");
				item.userId = obj.getString("userid");
				item.postDate = obj.getString("entrydate");
				item.commentCount = obj.getString("commentcount");
				// Maker and brand are joined by one space; for example, maker "X" and brand "Y"
				// give "X Y". If either key is missing, the exception is thrown before the
				// assignment and the title stays unset.
				item.title = obj.getString("maker") + " " + obj.getString("brand");
				item.carId = carId;
				item.contentType = 2;
			}
			catch (JSONException e) {
			}
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeletePartsPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id, item.carId);
	}

	@Override
	public void startContentDetail(PostContentListItem item) {
		// Each id must parse as an int, or NumberFormatException is thrown; an empty carId fails
		// this way. The local carId shadows the field of the same name.
		int reviewId = Integer.parseInt(item.id);
		int userId = Integer.parseInt(item.userId);
		int carId = Integer.parseInt(item.carId);

		PartsDetailActivity.Companion.startActivity(getMyActivity(), reviewId, userId, carId);
	}
}
