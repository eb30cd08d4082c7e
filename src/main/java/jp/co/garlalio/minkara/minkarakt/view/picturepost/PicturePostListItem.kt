/*
 * Base type for picture post list rows; each row reports its kind through viewType, using one of
 * the constants below.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

abstract class PicturePostListItem {
    companion object {
        const val PICTURE_POST_LIST_BLOG_ITEM_VIEW_TYPE = 1
        const val PICTURE_POST_LIST_PARTS_REVIEW_ITEM_VIEW_TYPE = 2
        const val PICTURE_POST_LIST_NOTE_ITEM_VIEW_TYPE = 3
        const val PICTURE_POST_LIST_PHOTO_GALLERY_ITEM_VIEW_TYPE = 4
    }

    /**
     * Each row kind has its own value: 1 blog, 2 parts review, 3 note, 4 photo gallery.
     */
    abstract val viewType: Int
}
