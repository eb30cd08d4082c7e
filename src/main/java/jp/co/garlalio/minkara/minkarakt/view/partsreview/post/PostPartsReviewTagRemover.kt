/*
 * When invoked, removes the given hashtag item from the fragment's view model tags.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

internal class PostPartsReviewTagRemover(
    private val fragment: PostPartsReviewFragment
) : (HashTagListItem) -> Unit {
    override fun invoke(item: HashTagListItem) {
        fragment.viewModel.tags.remove(item)
    }
}
