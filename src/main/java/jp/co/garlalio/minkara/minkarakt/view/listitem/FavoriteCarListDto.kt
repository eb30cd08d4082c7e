/*
 * Holds one chosen maker, model and optional model code for a favourite-car list. It builds a
 * display label once at construction and bases equality only on the three ids.
 */
package jp.co.garlalio.minkara.minkarakt.view.listitem

import jp.co.garlalio.minkara.minkara.bean.CarSelectBean

class FavoriteCarListDto(var makerId: Long, var makerName: String, var modelId: Long, var modelName: String, modelCodeId: Long?, var modelCodeName: String?, var thumbnailUrl: String?) {
    /**
     * A null code id becomes 0, which createItemLabel treats as having no code.
     */
    var modelCodeId: Long = modelCodeId ?: 0L
    var itemLabel: String

    constructor(makerBean: CarSelectBean, modelBean: CarSelectBean, modelCodeBean: CarSelectBean?, thumbnailUrl: String?) :
            this(makerBean.id.toLong(), makerBean.name, modelBean.id.toLong(), modelBean.name, modelCodeBean?.let { it.id.toLong() }, modelCodeBean?.name, thumbnailUrl)

    init {
        // This init runs after modelCodeId is set because it comes after that property; the label
        // is not rebuilt if names or ids change later.
        itemLabel = createItemLabel()
    }

    private fun createItemLabel(): String {
        // For example, makerName "A", modelName "B", modelCodeId 3 and modelCodeName "C" give "A
        // B[C]", and with id 0 the label is "A B".
        val code = if (modelCodeId <= 0) {""} else "[$modelCodeName]"
        return "$makerName $modelName$code"
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (this === other) {
            return true
        }
        if (javaClass != other.javaClass) {
            return false
        }

        // Names, thumbnail and label are ignored, so entries with equal ids match even when their
        // texts differ.
        val dto = other as FavoriteCarListDto

        if (makerId != dto.makerId) {
            return false
        }
        return if (modelId != dto.modelId) {
            false
        } else modelCodeId == dto.modelCodeId

    }

    /**
     * Uses the same three ids as equals, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = makerId.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + modelCodeId.hashCode()
        return result
    }
}
