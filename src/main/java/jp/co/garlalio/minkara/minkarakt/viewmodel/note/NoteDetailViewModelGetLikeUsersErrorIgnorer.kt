/*
 * Accepts any Throwable and discards it, so callers see no error.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

/**
 * 高階関数の置き換えです.
 */
internal object NoteDetailViewModelGetLikeUsersErrorIgnorer: (Throwable) -> Unit{
    override fun invoke(e: Throwable) = // エラーは無視する
            Unit
}
