/*
 * Copies the current state of a parts review post form from PostPartsReviewViewModel into a
 * PartsReviewItem subclass, and adds a local main image path and a list of additional images that
 * may not be uploaded yet. The second constructor reads each observable field's current value and
 * parses the price strings to Long. It also sorts each additional image as local (no id, so its
 * URL is kept as a path) or uploaded (id and URL kept). clearLocal afterwards drops both local
 * image fields.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post

import android.text.TextUtils

import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.HashTagListItem
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.PartsReviewImageListItem

/**
 * パーツレビュー投稿ローカル画像付きアイテムクラス
 */
open class PartsReviewLocalItem : PartsReviewItem {

    /** 登録 or 編集画面のローカル画像パス */
    var localMainImagePath: String? = null

    /** 登録 or 編集画面のローカル画像ギャラリーリスト */
    var localAdditionalImages: MutableList<LocalAdditionalImage>? = null

    constructor()

    constructor(viewModel: PostPartsReviewViewModel) {
        userCarId = viewModel.userCarId
        userCarName = viewModel.userCarName.get()
        mainImageId = viewModel.mainImageId
        mainImageUrl = viewModel.mainImageUrl.get()
        largeCategoryId = viewModel.largeCategoryId.get()
        largeCategoryName = viewModel.largeCategoryName.get()
        smallCategoryId = viewModel.smallCategoryId
        smallCategoryName = viewModel.smallCategoryName.get()
        makerId = viewModel.makerId
        makerName = viewModel.makerName.get()
        partsId = viewModel.partsId
        partsName = viewModel.partsName.get()
        partsImageUrl = viewModel.partsImageUrl.get()
        mainText = viewModel.mainText.get()
        ratingValue = viewModel.ratingValue.get()
        purchaseRouteTypeId = viewModel.purchaseRouteTypeId.get()
        purchaseRouteTypeName = viewModel.purchaseRouteTypeName.get()
        purchaseRouteId = viewModel.purchaseRouteId.get()
        purchaseRouteName = viewModel.purchaseRouteName.get()
        purchaseRouteMemo = viewModel.purchaseRouteMemo.get()
        // Null or empty price text becomes null; any other text goes through toLong, so a value
        // that is not a plain integer throws NumberFormatException.
        purchasePrice = if (TextUtils.isEmpty(viewModel.purchasePrice.get())) null else viewModel.purchasePrice.get()?.toLong()
        regularPrice = if (TextUtils.isEmpty(viewModel.regularPrice.get())) null else viewModel.regularPrice.get()?.toLong()
        linkToItems = viewModel.linkToItems

        // Only the tag string of each HashTagListItem is kept, in the same order.
        tags = viewModel.tags.map { it.tag }

        localMainImagePath = viewModel.localMainImagePath

        // 画像IDが無いものは未アップロードのローカル画像として、URLをパスに持たせる
        localAdditionalImages =  viewModel.additionalImages.map {
            // An image with a null imageId becomes path = its imageUrl with empty imageId and url;
            // a null URL or caption becomes "" in either branch.
            if(it.imageId == null) {
                LocalAdditionalImage(it.imageUrl.get() ?: "","","", it.text.get() ?: "")
            } else {
                LocalAdditionalImage("",it.imageId ?: "",it.imageUrl.get() ?: "", it.text.get() ?: "")
            }
        }.toMutableList()

        // partsOptions and rereviewOriginId come from the view model's existing partsReviewItem,
        // not from form fields.
        partsOptions = viewModel.partsReviewItem.partsOptions
        rereviewId = viewModel.rereviewId

        rereviewOriginId = viewModel.partsReviewItem.rereviewOriginId
    }

    fun reflectFromViewModel(viewModel: PostPartsReviewViewModel) {
    }

    /**
     * For example, modelCodeId 3 with modelCode "ABC" gives userCarName plus " [ABC]", while
     * modelCodeId 0 or an empty code gives userCarName alone.
     */
    fun toConcatenatedName(modelCodeId: Int, modelCode: String): String {
        return StringUtils.concat(userCarName ,
                if (modelCodeId > 0 && StringUtils.isNotEmpty(modelCode))  " ["+ modelCode + "]"  else "")
    }

    /**
     * Both fields become null rather than empty, so callers must null-check them afterwards.
     */
    fun clearLocal(){
        localMainImagePath = null
        localAdditionalImages = null
    }

    /**
     * Keeps the base id, url and caption and adds path, which is the local location for a
     * not-yet-uploaded image and "" for an uploaded one.
     */
    class LocalAdditionalImage(path: String, imageId: String?, url: String, caption: String)
        : PartsReviewItem.AdditionalImage(imageId, url, caption) {

        var path: String

        init {
            this.path = path
        }
    }
}
