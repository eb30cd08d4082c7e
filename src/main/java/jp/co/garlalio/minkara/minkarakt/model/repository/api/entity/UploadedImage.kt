package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Holds the id and URL of an image; both start null.
 */
class UploadedImage {
    var imageId: String? = null
    var imageUrl: String? = null
}
