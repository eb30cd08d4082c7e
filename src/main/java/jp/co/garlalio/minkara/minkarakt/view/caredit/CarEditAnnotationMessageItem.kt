/*
 * A list row that holds no data and only reports the annotation message view type.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType

class CarEditAnnotationMessageItem : CarEditListItem() {
    override fun getViewType(): Int {
        return ViewType.CAR_EDIT_ANNOTATION_MESSAGE_VIEW_TYPE.ordinal
    }
}
