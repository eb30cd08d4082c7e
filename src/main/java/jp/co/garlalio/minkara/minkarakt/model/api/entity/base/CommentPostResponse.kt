package jp.co.garlalio.minkara.minkarakt.model.api.entity.base

/////////////////////////////////////
// コメント投稿APIのレスポンス(内容を読む箇所はまだない)
/////////////////////////////////////
class CommentPostResponse
