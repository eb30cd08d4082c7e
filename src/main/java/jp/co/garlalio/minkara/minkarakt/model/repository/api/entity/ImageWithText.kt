/*
 * Serializable pair of an image and its caption; either may be null.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * キャプション付きの画像(パーツレビューの追加画像)
 */
class ImageWithText : Serializable {
    var image: ImageItem? = null
    var caption: String? = null
}
