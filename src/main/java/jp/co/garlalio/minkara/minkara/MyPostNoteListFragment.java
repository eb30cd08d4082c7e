/*
 * Shows the current user's note posts for one car and opens a note's detail screen. onCreateView
 * stores the car id argument. That id then goes into the list request, onto every parsed item and
 * into the delete request. startContentDetail converts the item's string ids to integers and
 * passes them to NoteDetailActivity.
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
import jp.co.garlalio.minkara.minkarakt.view.note.NoteDetailActivity;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自分の投稿 整備ノートリスト
 * 
 */
public class MyPostNoteListFragment extends PostContentListFragment {
	
	/**
	 * Car id from the "KEY_USER_CAR_ID" argument, or "" when absent; copied onto each item so
	 * detail and delete can use it.
	 */
	private String carId;

	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostNoteListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MyPostNoteListFragment_seibi);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		carId = getArguments().getString("KEY_USER_CAR_ID");
		if (carId == null) {
			carId = "";
		}
		// No stored-view check here, so super.onCreateView runs on every call.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostNoteListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), carId, getPageNum());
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
				item.title = obj.getString("title");
				item.carId = carId;
				// Fixed type value 3 marks every item from this list.
				item.contentType = 3;
			}
			catch (JSONException e) {
			}
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeleteNotePara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id, item.carId);
	}

	@Override
	public void startContentDetail(PostContentListItem item) {
		// All three ids must be decimal integer strings. For example, "512" becomes 512, but an
		// empty carId (no argument given) makes Integer.parseInt throw NumberFormatException.
		int versionId = Integer.parseInt(item.id);
		int carReviewId = Integer.parseInt(item.carId);
		int carMemberId = Integer.parseInt(item.userId);

		NoteDetailActivity.Companion.startActivity(getMyActivity(), versionId, carReviewId, carMemberId, false, false);
	}
}
