/*
 * Supplies PostContentListFragment with the paged list request, JSON conversion and delete request
 * for the signed-in user's posted albums, using the user id from PrefUtils for both requests and
 * the current page number for listing.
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

public class MyPostAlbumListFragment extends PostContentListFragment {

    @Override
    public String getTitle() {
        return getMyString(R.string.title_MyPostAlbumListFragment);
    }

    @Override
    protected String getScreenName() {
        return getMyString(R.string.screen_MyPostAlbumListFragment);
    }

    @Override
    protected List<NameValuePair> getContentListRequestParams() {
        return WebAPIUtils.getPostAlbumListPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), getPageNum());
    }

    @Override
    protected ArrayList<PostContentListItem> convertToObjectFromJson(JSONArray array) {
        ArrayList<PostContentListItem> list = new ArrayList<PostContentListItem>();
        for (int i = 0; array.length() > i; i++) {
            PostContentListItem item = new PostContentListItem();

            try {
                // A missing key throws a JSONException that is swallowed, so the item is still
                // added with the fields read before the failure; an entry without "title" keeps
                // id, userId, postDate and commentCount but not contentType 47.
                JSONObject json = (JSONObject) array.get(i);
                item.id = json.getString("id");
                item.userId = json.getString("userid");
                item.postDate = json.getString("entrydate");
                item.commentCount = json.getString("commentcount");
                item.title = json.getString("title");

                item.contentType = 47;

            } catch (JSONException e) {
            }

            list.add(item);
        }
        return list;
    }

    @Override
    protected  List<NameValuePair> getDeleteContentRequestParams(PostContentListItem item) {
        // The album is identified by item.id together with the signed-in user's id.
        return WebAPIUtils.getDeleteAlbumPara(getApplicationContext(), PrefUtils.getUserId(getApplicationContext()), item.id);
    }
}
