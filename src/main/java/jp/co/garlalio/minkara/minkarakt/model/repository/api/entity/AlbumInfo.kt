/*
 * Serializable holder for one album URL, null until set.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

import java.io.Serializable

/**
 * パーツレビューのアルバム情報(関連アルバムのURL)
 */
class AlbumInfo : Serializable {
    var url: String? = null
}
