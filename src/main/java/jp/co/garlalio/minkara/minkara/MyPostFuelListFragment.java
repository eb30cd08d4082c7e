/*
 * Shows the current user's fuel posts, filtered by a car id taken from the fragment arguments.
 * onCreateView stores that id in carId before anything else. getContentListRequestParams then
 * sends it with the user id and page number. convertToObjectFromJson copies it onto each parsed
 * item, and getDeleteContentRequestParams sends it back with the item id.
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
 * 自分の投稿 燃費リスト
 * 
 */
public class MyPostFuelListFragment extends PostContentListFragment {
	
	/**
	 * Car id read from the "KEY_USER_CAR_ID" argument, or "" when no such string is present. List
	 * requests, parsing and deletion all read it.
	 */
	private String carId;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostFuelListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MyPostFuelListFragment_nempi);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		carId = getArguments().getString("KEY_USER_CAR_ID");
		if (carId == null) {
			carId = "";
		}
		// carId is set before the view work, so it is ready for later requests. Once preCreateView
		// has run, an already stored baseView is returned as is, and super.onCreateView runs only
		// while baseView is still null.
		preCreateView();
		if (baseView != null) {
			return baseView;
		}
		baseView = super.onCreateView(inflater, container, savedInstanceState);
		return baseView;
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostFuelListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), carId, getPageNum());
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
				item.title = obj.getString("title");
				// The car id comes from this fragment, not from the JSON, so the delete request
				// can pass it back through item.carId.
				item.carId = carId;
				item.contentType = 9;
			}
			catch (JSONException e) {
			}
			// One item per index even after a JSONException. These items carry no comment count.
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeleteFuelPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id, item.carId);
	}
}
