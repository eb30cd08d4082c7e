/*
 * Swallows every Throwable passed in and returns Unit.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

internal object NoteDetailViewModelGetOgTagErrorIgnorer: (Throwable) -> Unit{
    override fun invoke(e: Throwable) = // エラーは無視する
            Unit
}
