/*
 * These overrides supply the owner-review specifics for the user's own post list in
 * PostContentListFragment: the screen title and name, the request parameters for listing and
 * deleting, the JSON conversion and the detail screen to open. List requests use the stored user
 * id and the current pageNum. Each JSON entry becomes a PostContentListItem tagged with content
 * type 12. The optional blog id is carried along so it can be passed back on delete.
 */
package jp.co.garlalio.minkara.minkara

import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.view.carreview.CarReviewDetailActivity
import org.apache.commons.httpclient.NameValuePair
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * マイページ 投稿したオーナーズレビュー一覧
 */
class MyPostCarReviewListFragment : PostContentListFragment() {

    override fun getTitle(): String {
        return getMyString(R.string.title_MyPostCarReviewListFragment)
    }

    override fun getScreenName(): String
        = getMyString(R.string.screen_MyPostCarReviewListFragment)

    /**
     * A null array gives an empty list. Each entry yields exactly one item, even when parsing
     * fails part way. For example, an entry missing "entrydate" makes getString throw, and the
     * empty catch keeps the item with title and id set but no postDate or contentType.
     */
    override fun convertToObjectFromJson(items: JSONArray?): ArrayList<PostContentListItem> {
        val result = ArrayList<PostContentListItem>()
        if (items != null) {
            val count = items.length()
            for (i in 0 until count) {
                val item = PostContentListItem()
                try {
                    val jsonObject = items[i] as JSONObject
                    item.title = jsonObject.getString("title")
                    item.id = jsonObject.getString("id")
                    item.postDate = jsonObject.getString("entrydate")
                    item.contentType = 12

                    // blogid is optional, so it is only read when present. Otherwise blogId keeps
                    // its default and that value reaches getCarReviewDeletePara.
                    if (jsonObject.has("blogid")) {
                        item.blogId = jsonObject.getString("blogid")

                    }
                } catch (e: JSONException) {
                }

                result.add(item)
            }
        }
        return result
    }

    override fun getContentListRequestParams(): List<NameValuePair> {
        return WebAPIUtils.getCarReviewListPara(context, PrefUtils.getUserId(context), pageNum)
    }

    override fun getDeleteContentRequestParams(item: PostContentListItem?): List<NameValuePair> {
        return WebAPIUtils.getCarReviewDeletePara(
            context,
            PrefUtils.getUserId(context),
            item?.id,
            true,
            item?.blogId
        )
    }

    override fun startContentDetail(item: PostContentListItem?) {
        // The string id is converted with toInt for the detail activity. A null item or id does
        // nothing.
        item?.id?.let { CarReviewDetailActivity.startActivityNewTask(applicationContext, it.toInt()) }
    }
}
