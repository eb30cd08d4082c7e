/*
 * Builds the current user's own blog post list on top of PostContentListFragment. It supplies a
 * title and screen name from string resources and the request parameters for one page of posts,
 * keyed by the stored user id. It converts the returned JSON array into list items and supplies
 * the parameters for deleting one post by its id.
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
 * 自分の投稿 ブログリスト
 *
 */
public class MyPostBlogListFragment extends PostContentListFragment {
	
	@Override
	public String getTitle() {
		return getMyString(R.string.title_MyPostBlogListFragment);
	}

	@Override
	protected String getScreenName() {
		return getMyString(R.string.screen_MyPostBlogListFragment);
	}

	@Override
	protected List<NameValuePair> getContentListRequestParams() {
		return WebAPIUtils.getPostBlogListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), getPageNum());
	}

	@Override
	protected ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray jsonArray) {
		ArrayList<PostContentListItem> postBlogItemList = new ArrayList<PostContentListFragment.PostContentListItem>();
		
		// Every array index adds one item, even when a key is missing. A JSONException stops
		// filling at that key, so that field and all later ones keep their defaults.
		for (int i = 0; jsonArray.length() > i; i++) {
			PostContentListItem item = new PostContentListItem();

			try {
				JSONObject obj = (JSONObject) jsonArray.get(i);
				
				item.id = obj.getString("id");
				item.userId = obj.getString("userid");
				item.postDate = obj.getString("entrydate");
				item.commentCount = obj.getString("commentcount");
				item.title = obj.getString("title");
				item.contentType = 1;
				// "publishscope" is read with getInt, so the value must convert to an int or the
				// item is listed without a publish scope.
				item.publishScopeId = obj.getInt("publishscope");
			}
			catch (JSONException e) {
			}
			postBlogItemList.add(item);
		}
		
		return postBlogItemList;
	}

	@Override
	protected List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
		return WebAPIUtils.geDeleteBlogPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id);
	}
}
