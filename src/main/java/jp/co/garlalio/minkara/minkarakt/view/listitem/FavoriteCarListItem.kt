/*
 * Wraps a favorite-car DTO for list display by copying its maker, model, model-code, thumbnail and
 * label fields, and lets a row report itself for deletion by pushing itself into a shared
 * BehaviorSubject. Equality and hashing are keyed on the maker, model and model-code ids, so two
 * wrappers of the same car match in collections.
 */
package jp.co.garlalio.minkara.minkarakt.view.listitem

import io.reactivex.subjects.BehaviorSubject

class FavoriteCarListItem(item: FavoriteCarListDto, selectDeleteListSubject: BehaviorSubject<FavoriteCarListItem>){

    var item = item
    var makerId = item.makerId
    var makerName = item.makerName
    var modelId = item.modelId
    var modelName = item.modelName
    var modelCodeName = item.modelCodeName
    var modelCodeId : Long? = item.modelCodeId
    var thumbnailUrl = item.thumbnailUrl
    var itemLabel = item.itemLabel

    var selectDeleteListSubject : BehaviorSubject<FavoriteCarListItem>? = selectDeleteListSubject

    /**
     * Emits this item to the subject given at construction and does nothing once the subject is
     * set to null; being a BehaviorSubject, a later subscriber also receives the most recent item.
     */
    fun selectDelete() {
        selectDeleteListSubject?.onNext(this)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (javaClass != other.javaClass) return false

        when(other) {
            is FavoriteCarListDto -> {
                if (item != other) return false
            }
            is FavoriteCarListItem -> {
                if (makerId != other.makerId) return false
                if (modelId != other.modelId) return false
                if (modelCodeId != other.modelCodeId) return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = makerId.hashCode()
        result = 31 * result + modelId.hashCode()
        // A null modelCodeId hashes as 0, which agrees with equals, because equals treats two null
        // ids as equal.
        result = 31 * result + (modelCodeId?.hashCode() ?: 0)
        return result
    }


}
