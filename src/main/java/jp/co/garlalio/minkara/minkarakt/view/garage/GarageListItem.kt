/*
 * Base type for every row model of the garage list. Each subclass returns one of the constants
 * below from getViewType, which is how row kinds are told apart. The constants fall into two
 * groups. Top-level row types are all distinct values. Nested child types restart at 1 and 2 and
 * so reuse top-level values. Most top-level types lie between 1 and 37, with two outliers at 1000
 * and 2000.
 */
package jp.co.garlalio.minkara.minkarakt.view.garage

abstract class GarageListItem {

    // NOTE: ViewType
    abstract fun getViewType(): Int

    companion object {
        /**
         * This shares the value 1 with the next constant. A new constant only needs to be unique
         * among the items that appear in the same list.
         */
        const val GARAGE_TOP_ITEM_VIEW_TYPE = 1
        const val GARAGE_LIKE_USER_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE = 1

        const val GARAGE_CAR_IMAGE_ITEM_VIEW_TYPE = 2
        const val GARAGE_CAR_NAME_ITEM_VIEW_TYPE = 3
        const val GARAGE_CAR_INTRODUCTION_ITEM_VIEW_TYPE = 4
        const val GARAGE_USER_NAME_ITEM_VIEW_TYPE = 14
        const val GARAGE_USER_INTRODUCTION_ITEM_VIEW_TYPE = 15
        const val GARAGE_CAR_STATUS_UNDER_ITEM_VIEW_TYPE = 6
        const val GARAGE_PINNED_ITEM_VIEW_TYPE = 7
        /**
         * The pinned child values 1 and 2 equal the top and car-image row types. They stay
         * distinct only while these child items are kept out of the top-level list.
         */
        const val GARAGE_PINNED_ITEM_VIEW_RECYCLER_VIEW_ITEM_VIEW_TYPE = 1
        const val GARAGE_PINNED_ADD_PIN_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE = 2

        const val GARAGE_ATTACHED_PARTS_TITLE_ITEM_VIEW_TYPE = 8
        const val GARAGE_ATTACHED_PARTS_ATTACHED_ITEM_VIEW_TYPE = 22
        const val GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE = 1
        const val GARAGE_ATTACHED_PARTS_ITEM_RECYCLER_VIEW_LOADING_ITEM_VIEW_TYPE = 2

        const val GARAGE_LIKE_USER_ITEM_VIEW_TYPE = 13
        const val GARAGE_MORE_URL_ITEM_VIEW_TYPE = 21

        const val GARAGE_NOTE_ITEM_VIEW_TYPE = 10

        const val GARAGE_PHOTO_GALLERY_ITEM_VIEW_TYPE = 11
        const val GARAGE_PHOTO_GALLERY_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE = 1

        const val GARAGE_COMMENT_HEADER_ITEM_VIEW_TYPE = 29
        const val GARAGE_COMMENT_DETAIL_ITEM_VIEW_TYPE = 30
        const val GARAGE_COMMENT_LIST_ITEM_VIEW_TYPE = 31

        const val GARAGE_RECENTLY_POST_TAG_ITEM_VIEW_TYPE = 35
        const val GARAGE_RECENTLY_POST_TAG_ITEM_RECYCLER_VIEW_ITEM_VIEW_TYPE = 1

        const val GARAGE_GP_ITEM_VIEW_TYPE = 27
        const val GARAGE_GP_COMMENT_ITEM_VIEW_TYPE = 28

        const val GARAGE_FUEL_RECORD_ITEM_VIEW_TYPE = 12

        const val GARAGE_DIVIDER_ITEM_VIEW_TYPE = 24
        const val GARAGE_HTML_INTRODUCTION_ITEM_VIEW_TYPE = 23

        const val GARAGE_HI_TOUCH_BADGE_ITEM_VIEW_TYPE = 17

        const val GARAGE_PARTICIPATE_EVENT_ITEM_VIEW_TYPE = 18
        const val GARAGE_PARTICIPATE_EVENT_STATES_ITEM_VIEW_TYPE = 20

        const val GARAGE_OTHER_CONTENT_ITEM_VIEW_TYPE = 19

        const val GARAGE_STATUS_ITEM_VIEW_TYPE = 2000

        /**
         * This and GARAGE_STATUS_ITEM_VIEW_TYPE sit far above the 1–37 range, so new top-level
         * types must avoid both values as well.
         */
        const val GARAGE_ATTACHED_PARTS_ITEM_VIEW_TYPE_BASE = 1000

        const val SPACE_ITEM_VIEW_TYPE = 26

        const val GARAGE_CLIP_HISTORY_ITEM_VIEW_TYPE = 25

        const val GARAGE_BASIC_INFO_PROMOTION_ITEM_VIEW_TYPE = 32

        const val GARAGE_CAR_REVIEW_ITEM_VIEW_TYPE = 33
        const val GARAGE_CAR_REVIEW_POST_ITEM_VIEW_TYPE = 34

        const val GARAGE_TOP_BLOCKING_ITEM_VIEW_TYPE = 37
        const val GARAGE_BLOCK_ITEM_VIEW_TYPE = 36
    }
}
