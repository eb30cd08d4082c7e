/*
 * Shows the current user's photo posts for one car, taken from the fragment arguments.
 * onCreateView stores the car id in carId first. The list request sends it with the user id and
 * page number, each parsed item copies it, and the delete request sends it back with the item id.
 * A view built earlier is reused instead of being built again.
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

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自分の投稿 写真リスト
 * 
 */
public class MyPostPhotoListFragment extends PostContentListFragment {
	
	/**
	 * Car id from "KEY_USER_CAR_ID", or "" when no such string is present; read by requests and
	 * parsing.
	 */
	private String carId;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostPhotoListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MyPostPhotoListFragment_photo);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		carId = getArguments().getString("KEY_USER_CAR_ID");
		if (carId == null) {
			carId = "";
		}
		// Once preCreateView has run, an existing baseView is returned directly, so
		// super.onCreateView runs only while none is stored.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		return baseView;
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostPhotoListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), carId, getPageNum());
	}

	@Override
	protected ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray jsonArray) {
		ArrayList<PostContentListItem> postBlogItemList = new ArrayList<PostContentListFragment.PostContentListItem>();
		
		// Every index yields one item, even when a key is missing; fields after the failing key
		// keep their defaults.
		for (int i = 0; jsonArray.length() > i; i++) {
			PostContentListItem item = new PostContentListItem();

			try {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				
				item.id = obj.getString("id");
				item.userId = obj.getString("userid");
				item.postDate = obj.getString("entrydate");
				item.commentCount = obj.getString("commentcount");
				item.title = obj.getString("title");
				// The car id is set from the fragment so that deletion can send it through
				// item.carId.
				item.carId = carId;
				item.contentType = 4;
			}
			catch (JSONException e) {
			}
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeletePhotoPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id, item.carId);
	}
}
