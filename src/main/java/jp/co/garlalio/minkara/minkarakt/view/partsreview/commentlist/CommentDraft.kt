/*
 * Holds an unsent comment or reply's text together with its content and comment ids.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.commentlist

class CommentDraft(var contentId: Int, var commentId: Long, var parentCommentId: Long?, var text: String)
