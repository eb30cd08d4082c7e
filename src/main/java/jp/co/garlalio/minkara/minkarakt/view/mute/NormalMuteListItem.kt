/*
 * A mute-list row holding display text and a user ID, reported to adapters as the normal-item view
 * type.
 */
package jp.co.garlalio.minkara.minkarakt.view.mute

class NormalMuteListItem
    : MuteListItem() {
    var text = ""
    var userId: String = ""

    fun setValue(text: String) {
        this.text = text
    }

    override fun getViewType(): Int {
        return MuteListItem.Companion.ViewType.NORMAL_ITEM_VIEW_TYPE.ordinal
    }
}
