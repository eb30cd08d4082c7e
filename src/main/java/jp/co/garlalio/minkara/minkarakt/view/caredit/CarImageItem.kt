/*
 * Holds the car photo URLs for the image row in a fixed slot order of main, front, left, right,
 * rear and interior. It also holds a slot index and a loading flag. The placeholder icon and text
 * lookups use the same slot indexes.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import jp.co.garlalio.minkara.minkarakt.view.caredit.CarEditListItem.Companion.ViewType
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import jp.co.garlalio.minkara.minkara.R

/**
 * 車両画像EX
 */
class CarImageItem : CarEditListItem() {
    var userCarImages = ObservableArrayList<String?>()
    /**
     * Starts at slot 0, the main image.
     */
    var imageIndex = ObservableInt(0)
    var isLoadingImageVisible = ObservableBoolean(false)

    /**
     * Appends rather than replaces, so the six slots line up with indexes 0 to 5 only when the
     * list starts empty. Null entries are kept so that each one holds its slot.
     */
    fun setValue(imageUrl: String?, imageFront: String?, imageLeft: String?, imageRight: String?,
                         imageRear: String?, imageInterior: String?) {
        userCarImages.add(imageUrl)
        userCarImages.add(imageFront)
        userCarImages.add(imageLeft)
        userCarImages.add(imageRight)
        userCarImages.add(imageRear)
        userCarImages.add(imageInterior)
    }

    /**
     * Returns null for any index outside 0 to 5, so callers must handle a missing icon;
     * getNoPhotoTextResource behaves the same way.
     */
    fun getNoPhotoIconResource(index: Int): Int?{
        return when(index){
            0 -> R.drawable.car_main_add
            1 -> R.drawable.car_front_add
            2 -> R.drawable.car_left_add
            3 -> R.drawable.car_right_add
            4 -> R.drawable.car_rear_add
            5 -> R.drawable.car_interia_add
            else -> null
        }
    }

    fun getNoPhotoTextResource(index: Int): Int? {
        return when (index) {
            0 -> R.string.car_edit_no_photo_main_add
            1 -> R.string.car_edit_no_photo_front_add
            2 -> R.string.car_edit_no_photo_left_add
            3 -> R.string.car_edit_no_photo_right_add
            4 -> R.string.car_edit_no_photo_rear_add
            5 -> R.string.car_edit_no_photo_interior_add
            else -> null
        }
    }

    override fun getViewType(): Int {
        return ViewType.GROUP_LATEST_TALKS_TOP_ITEM_VIEW_TYPE.ordinal
    }
}
