/*
 * Describes an image by id, URL, aspect and edit time, and finds thumbnail URLs by size code in
 * its thumbnails array; each fixed-size getter delegates to getThumbnail.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

class ImageItem : Serializable {
    var imageId: String? = null
    var url: String? = null
    var aspect: Float? = null
    var editDateAt: Long? = null
    var thumbnails: Array<ThumbnailItem>? = null
    /**
     * Returns the url of the first thumbnail whose type equals type.typeName, or null when
     * thumbnails is null or nothing matches; with two "ls" entries the earlier one wins.
     */
    fun getThumbnail(type: ImageItem.ThumbnailType): String? {
        return thumbnails?.firstOrNull { it.type == type.typeName }?.url
    }

    /**
     * typeName is compared for exact string equality, so "LS" in the data would not match LS here.
     */
    enum class ThumbnailType(val typeName: String) {
        SS("ss"),
        S("s"),
        LS("ls"),
        M("m"),
        MM("mm")
    }

    fun getThumbnailSS(): String? {
        return getThumbnail(ImageItem.ThumbnailType.SS)
    }

    fun getThumbnailS(): String? {
        return getThumbnail(ImageItem.ThumbnailType.S)
    }

    fun getThumbnailLS(): String? {
        return getThumbnail(ImageItem.ThumbnailType.LS)
    }

    fun getThumbnailM(): String? {
        return getThumbnail(ImageItem.ThumbnailType.M)
    }

    fun getThumbnailMM(): String? {
        return getThumbnail(ImageItem.ThumbnailType.MM)
    }

    /**
     * Prefers the LS thumbnail and falls back to S, giving null only when neither is found.
     */
    val thumbnailUserImage: String?
        get() = getThumbnailLS() ?: getThumbnailS()
}
