/*
 * One note step: an image URL and its text, both nullable.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara

/**
 * 整備手帳の作業ステップ(画像と本文)
 */
class NoteStep {
    var imageUrl: String? = null
    var text: String? = null
}
