/*
 * Splits a combined tag string into tag items for the tag line and sets visible when at least one
 * tag remains.
 */
package jp.co.garlalio.minkara.minkarakt.view.note

import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.DetailTagListItem

/**
 * 記事詳細 タグライン部分
 */
class NoteDetailTagAreaCellData(
        tagCombinedString: String
): NoteDetailCellData {
    var tags: ArrayList<DetailTagListItem> = ArrayList()
    var visible = false

    init {
        // For "#a #b" the leading # is dropped and splitting on " #" gives a and b; without a
        // leading #, "a b" is split on spaces.
        val mTags = (if (tagCombinedString.startsWith("#")) {
            //"#"で始まるとき
            tagCombinedString.substring(1).split(" #")
        } else {
            tagCombinedString.split(" ")
        })
        // Empty pieces are dropped, so an empty input gives no tags and leaves visible false.
        tags.addAll(mTags.filter { it.isNotEmpty() }.map { DetailTagListItem(it) })
        visible = tags.size > 0
    }

    override fun getType(): NoteDetailCellType {
        return NoteDetailCellType.TAG_AREA
    }
}
