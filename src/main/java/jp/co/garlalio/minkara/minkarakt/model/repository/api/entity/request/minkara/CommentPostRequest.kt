/*
 * Carries a comment post's content id, content type, image list, optional parent comment id and
 * text as mutable properties.
 */
package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.request.minkara

class CommentPostRequest(
    contentId: Int?,
    contentType: String?,
    images: List<String?>,
    parentCommentId: Long?,
    text: String?
) {
    var contentId: Int? = contentId
    var contentType: String? = contentType
    var images: List<String?> = images
    var parentCommentId: Long? = parentCommentId
    var text: String? = text
}
