/*
 * These overrides supply the lap-time specifics for the user's own post list in
 * PostContentListFragment, and mirror the owner-review list. Listing and deleting are keyed by the
 * stored user id, with pageNum used for listing. Each JSON entry becomes a PostContentListItem of
 * content type 70, titled from its measurement time and circuit. The detail is shown as a web page
 * rather than a native activity.
 */
package jp.co.garlalio.minkara.minkara

import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import org.apache.commons.httpclient.NameValuePair
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * マイページ 投稿したラップタイム一覧
 */
class MyPostLapTimeListFragment : PostContentListFragment() {

    override fun getTitle(): String {
        return getMyString(R.string.title_MyPostLapTimeListFragment)
    }

    override fun getScreenName(): String
        = getMyString(R.string.screen_MyPostLapTimeListFragment)

    /**
     * Each array entry produces one item even if a key is missing. getString throws on a missing
     * key, the catch swallows it, and the item keeps only the fields set before the failure.
     */
    override fun convertToObjectFromJson(items: JSONArray?): ArrayList<PostContentListItem> {
        val result = ArrayList<PostContentListItem>()
        if (items != null) {
            val count = items.length()
            for (i in 0 until count) {
                val item = PostContentListItem()
                try {
                    val jsonObject = items[i] as JSONObject
                    // The title joins measuredAt and circuitName with a single space. Both keys
                    // are required, so if either is absent, title, id, postDate and contentType
                    // all stay unset.
                    item.title = jsonObject.getString("measuredAt") + " " + jsonObject.getString("circuitName")
                    item.id = jsonObject.getString("id")
                    item.postDate = jsonObject.getString("postedAt")
                    item.contentType = 70
                } catch (e: JSONException) {
                }
                result.add(item)
            }
        }
        return result
    }

    override fun getContentListRequestParams(): List<NameValuePair> {
        return WebAPIUtils.getLapTimeListPara(context, PrefUtils.getUserId(context), pageNum)
    }

    override fun getDeleteContentRequestParams(item: PostContentListItem?): List<NameValuePair> {
        return WebAPIUtils.getLapTimeDeletePara(context, PrefUtils.getUserId(context), item?.id)
    }

    override fun startContentDetail(item: PostContentListItem?) {
        // With no item or id there is no page to open, so this returns without navigating.
        val id = item?.id ?: return
        // The URL is built from the home URL, the user id and the post id. For example, user 5 and
        // post 9 give URL_HOME + "userid/5/laptime/9".
        val url = SystemState.URL_HOME + "userid/" + PrefUtils.getUserId(context) + "/laptime/" + id
        URLUtils.startContentDetailWithUrl(context, url, true, 0)
    }
}
