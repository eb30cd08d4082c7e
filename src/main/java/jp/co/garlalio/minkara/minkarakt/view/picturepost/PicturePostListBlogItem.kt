/*
 * A picture post list row of the blog view type, carrying a PublishSubject for its click events.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import io.reactivex.subjects.PublishSubject

class PicturePostListBlogItem(val blogClickPublishSubject: PublishSubject<Unit>) : PicturePostListItem() {

    override val viewType: Int
        get() = PICTURE_POST_LIST_BLOG_ITEM_VIEW_TYPE
}
