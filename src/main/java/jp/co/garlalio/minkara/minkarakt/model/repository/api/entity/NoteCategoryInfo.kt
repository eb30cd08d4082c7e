package jp.co.garlalio.minkara.minkarakt.model.repository.api.entity

/**
 * Holds non-null id and name pairs for the lCat, mCat and sCat category levels.
 */
class NoteCategoryInfo(
    var lCatId: Int,
    var lCatName: String,
    var mCatId: Int,
    var mCatName: String,
    var sCatId: Int,
    var sCatName: String
)
