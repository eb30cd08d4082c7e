/*
 * Shows the current user's Nanishiteru posts. One page is requested at a time with the stored user
 * id and page number. Each JSON entry becomes a list item whose title is read from the "murmur"
 * key. Deletion sends the user id with the item's id; no car id is involved.
 */
package jp.co.garlalio.minkara.minkara;

import java.util.ArrayList;
import java.util.List;

import jp.co.garlalio.minkara.minkara.util.PrefUtils;
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils;

import org.apache.commons.httpclient.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自分の投稿 なにしてる？リスト
 *
 */
public class MyPostNanishiteruListFragment extends PostContentListFragment {
	
	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostNanishiteruListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MyPostNanishiteruListFragment);
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostNanisihteruListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), getPageNum());
	}

	@Override
	protected ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray jsonArray) {
		ArrayList<PostContentListItem> postBlogItemList = new ArrayList<PostContentListFragment.PostContentListItem>();
		
		// Every index adds one item. If a key is missing, filling stops there; for example, an
		// entry without "murmur" keeps its id, user id and date but no title. These items have no
		// comment count or car id.
		for (int i = 0; jsonArray.length() > i; i++) {
			PostContentListItem item = new PostContentListItem();

			try {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				
				item.id = obj.getString("id");
				item.userId = obj.getString("userid");
				item.postDate = obj.getString("entrydate");
				item.title = obj.getString("murmur");
				item.contentType = 11;
			}
			catch (JSONException e) {
			}
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeleteNanishiteruPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id);
	}
}
