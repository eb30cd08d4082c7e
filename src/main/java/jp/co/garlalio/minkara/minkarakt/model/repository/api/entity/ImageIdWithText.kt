/*
 * Pairs an image id with a caption, both passed as nullable constructor properties.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

class ImageIdWithText(
    var imageId: String?,
    var caption: String?
)
