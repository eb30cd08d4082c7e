/*
 * Builds the bindable data for one section of the car model top screen from one of four API
 * response types. Each copy overload reads the response's content type string and sets a title, an
 * icon resource and the "more" button text. The custom overload also sets an analytics label and a
 * SearchConditionBean. Fields are ObservableFields, so bound views see each set call, and copy
 * only writes the fields it handles. In the custom overload, contentId must be assigned before
 * getSearchConditionBean runs, because that method branches on the field. onClickMoreUrl pushes a
 * value into onClickMoreUrlSubject for whoever subscribes.
 */
package jp.co.garlalio.minkara.minkarakt.model.dataModel.carModel

import android.content.Context

import androidx.databinding.ObservableField

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.SearchConditionBean
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean
import jp.co.garlalio.minkara.minkarakt.extension.castString2Int
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCampaignResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopCustomResponse.CarTopCustomContent
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopRankingResponse.CarTopRankingContent
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.GetCarTopThumbListResponse.CarTopThumbListContent

/**
 * 車モデルトップセクション情報の実装クラス
 */
class CarModelTopSectionInfo {
    /** セクションコンテンツid　　　　*/
    var contentId: Int = 0
    /** セクション名　　　　*/
    var sectionName: ObservableField<String> = ObservableField()
    /** セクションイメージ　　　　*/
    var sectionImage: ObservableField<Int> = ObservableField()
    /** コンテンツタイプ　　　　*/
    var contentType: ObservableField<String> = ObservableField()
    /** もっと見るボタンテキスト　　　　*/
    var moreViewButtonText: ObservableField<String> = ObservableField()

    /** もっと見るクリック通知　　*/
    var onClickMoreUrlSubject: PublishSubject<Boolean> = PublishSubject.create()
    var disposableOnClickMoreItemSubject: Disposable? = null

    /** 検索条件　　*/
    var searchConditionBean: SearchConditionBean? = null
    /**
     * Only the custom copy overload assigns this. It stays null until then, and is an empty string
     * when the custom content type is not one of the three that getGALabel recognises.
     */
    var gaLabel: String? = null

    /**
     * Thumb-list sections: five content types map to a title and an icon, and an unknown or null
     * type gives an empty title and icon 0. contentId is parsed from the response's string id with
     * castString2Int.
     */
    fun copy(context: Context, sectionsResponse: CarTopThumbListContent) {
        contentId = castString2Int(sectionsResponse.contentid)
        sectionName.set(getSectionName(context, sectionsResponse.contenttype))
        sectionImage.set(getSectionNameIcon(sectionsResponse.contenttype))
        contentType.set(sectionsResponse.contenttype ?: "")
        // With isCustom false, getMoreViewButtonText returns the generic read-more string at once,
        // so the empty type and keyword passed here are never read.
        moreViewButtonText.set(getMoreViewButtonText(context, "", "", false))
    }

    /**
     * Ranking sections: the title and icon come from the ranking-specific mappers, which handle
     * fewer content types than the thumb-list ones.
     */
    fun copy(context: Context, sectionsResponse: CarTopRankingContent) {
        sectionName.set(getSectionNameForRanking(context, sectionsResponse.contenttype))
        sectionImage.set(getSectionNameIconForRanking(sectionsResponse.contenttype))
        contentType.set(sectionsResponse.contenttype ?: "")
        // USER_CAR_LIST はコンテンツid 8 として扱う
        contentId = if ((sectionsResponse.contenttype
                        ?: "") == CarTopRankingContent.ContentType.USER_CAR_LIST.enumName())
            // Any type other than USER_CAR_LIST falls back to parsing contentid. A null type is
            // compared as "", so it also takes this branch.
            8 else castString2Int(sectionsResponse.contentid)
        moreViewButtonText.set(getMoreViewButtonText(context, "", "", false))
    }

    /**
     * Campaign sections set only the title and a fixed icon, and the response argument is not
     * read. contentId, contentType and the button text keep their previous values: 0 and unset
     * ObservableFields on a new instance.
     */
    fun copy(context: Context, sectionsResponse: GetCarTopCampaignResponse) {
        sectionName.set(context.getString(R.string.model_top_section_name_campaign))
        sectionImage.set(R.drawable.icon_plus_b_60)
    }

    /**
     * Custom sections: the title and button text can embed the model name or the popular keyword,
     * and a search condition is prepared for the "more" action.
     */
    fun copy(context: Context, sectionsResponse: CarTopCustomContent, cid: Int, modelCodeId: Int,
             modelName: String) {
        contentId = castString2Int(sectionsResponse.contentid)
        sectionName.set(getSectionNameForCustom(
                context, sectionsResponse.contenttype, sectionsResponse.popularkeyword ?: "",
                modelName))
        // Custom sections use icon 0 for every content type.
        sectionImage.set(0)
        contentType.set(sectionsResponse.contenttype ?: "")
        gaLabel = getGALabel(context, sectionsResponse.contenttype)
        // isCustom is true, so PARTS_REVIEW_LIST and NOTE_LIST sections get the keyword in front
        // of the button text. Other types get the generic text.
        moreViewButtonText.set(getMoreViewButtonText(context, sectionsResponse.contenttype,
                sectionsResponse.popularkeyword ?: "", true))
        // usekeyword arrives as a string and is parsed to an int. Only the value 1 makes the
        // keyword go into the search condition.
        searchConditionBean = getSearchConditionBean(sectionsResponse, cid, modelCodeId,
                castString2Int(sectionsResponse.usekeyword), context)
    }

    /**
     *
     * 共通アイテムにメンテナンスデータを設定する
     *
     * @param context
     */
    fun setMaintenanceData(context: Context){
        // Overwrites only the title and the icon, with the ranking user-car title and the user-car
        // icon. contentId, contentType and the button text are left unchanged.
        sectionName.set(context.getString(R.string.model_top_section_name_ranking_user_car))
        sectionImage.set(R.drawable.icon_aisha_b_60)
    }

    /**
     * セクションタイアイコン取得
     *
     * @param contentType 車モデルトップセクションタイトル
     * @return アイコンID
     */
    private fun getSectionNameIcon(contentType: String?): Int {
        // The inner return statements exit the function directly. The outer return of the when
        // value does the same thing. A null type matches no branch and yields 0.
        return when (contentType) {
            CarTopThumbListContent.ContentType.USER_CAR_LIST.enumName() ->
                return R.drawable.icon_aisha_b_60
            CarTopThumbListContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                return R.drawable.icon_parts_b_60
            CarTopThumbListContent.ContentType.NOTE_LIST.enumName() ->
                return R.drawable.icon_seibi_b_60
            CarTopThumbListContent.ContentType.USER_REPORT_LIST.enumName() ->
                return R.drawable.icon_review_b_60
            CarTopThumbListContent.ContentType.BLOG_LIST.enumName() ->
                return R.drawable.icon_blog_b_60
            else -> return  0
        }
    }

    /**
     * セクションタイアイコン取得（ランキング用）
     *
     * @param contentType 車モデルトップセクションタイトル
     * @return アイコンID
     */
    private fun getSectionNameIconForRanking(contentType: String?): Int {
        // Only three types map to an icon here. Any other string, or null, yields 0.
        return when (contentType) {
            CarTopRankingContent.ContentType.USER_CAR_LIST.enumName() ->
                return R.drawable.icon_aisha_b_60
            CarTopRankingContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                return R.drawable.icon_parts_b_60
            CarTopRankingContent.ContentType.NOTE_LIST.enumName() ->
                return R.drawable.icon_seibi_b_60
            else -> return  0
        }
    }

    /**
     * セクションタイア取得
     *
     * @param context
     * @param contentType 車モデルトップセクションタイトル
     * @return タイトル
     */
    private fun getSectionName(context: Context, contentType: String?): String {
        // Each recognised type gives its localised title. A null or unknown type gives an empty
        // title, so the section has no visible name.
        return when (contentType) {
            CarTopThumbListContent.ContentType.USER_CAR_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_user_car)
            CarTopThumbListContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_parts)
            CarTopThumbListContent.ContentType.NOTE_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_note)
            CarTopThumbListContent.ContentType.USER_REPORT_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_user_report)
            CarTopThumbListContent.ContentType.BLOG_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_blog)
            else -> ""
        }
    }

    /**
     * セクションタイア取得(ランキング用)
     *
     * @param context
     * @param contentType 車モデルトップセクションタイトル
     * @return タイトル
     */
    private fun getSectionNameForRanking(context: Context, contentType: String?): String {
        // Uses the ranking title strings, which are separate resources from the thumb-list titles
        // for the same type names.
        return when (contentType) {
            CarTopRankingContent.ContentType.USER_CAR_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_ranking_user_car)
            CarTopRankingContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_ranking_parts)
            CarTopRankingContent.ContentType.NOTE_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_ranking_note)
            else -> ""
        }
    }

    /**
     * コンテンツタイプより、セクションタイトル名を取得（カスタム情報用）
     *
     * @param contentType    コンテンツタイプ
     * @param keyword        キーワード
     * @param modelName 　　 車種名
     * @return セクション名
     */
    private fun getSectionNameForCustom(context: Context, contentType: String?,
                                        keyword: String, modelName: String): String {
        // USER_CAR_LIST appends the model name, while parts and note append the keyword. For
        // example, keyword "K" on PARTS_REVIEW_LIST gives the custom-parts prefix followed by "K".
        // An empty keyword leaves just the prefix.
        return when (contentType) {
            CarTopCustomContent.ContentType.USER_CAR_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_custom_user_car)+modelName
            CarTopCustomContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_custom_parts) + keyword
            CarTopCustomContent.ContentType.NOTE_LIST.enumName() ->
                context.getString(R.string.model_top_section_name_custom_note) + keyword
            else -> ""
        }
    }

    /**
     * コンテンツタイプより、GAラベル名を取得
     *
     * @param contentType    コンテンツタイプ
     * @return GAラベル名
     */
    private fun getGALabel(context: Context, contentType: String?): String {
        // Each label is a shared base string concatenated with a suffix for the type. Unknown
        // types give "" rather than only the base.
        return when (contentType) {
            CarTopCustomContent.ContentType.USER_CAR_LIST.enumName() ->
                context.getString(R.string.event_label_car_model_top_more_view_base) + context.getString(R.string.event_label_car_model_top_more_view_user_car)
            CarTopCustomContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                context.getString(R.string.event_label_car_model_top_more_view_base) + context.getString(R.string.event_label_car_model_top_more_view_parts)
            CarTopCustomContent.ContentType.NOTE_LIST.enumName() ->
                context.getString(R.string.event_label_car_model_top_more_view_base) + context.getString(R.string.event_label_car_model_top_more_view_note)
            else -> ""
        }
    }

    /**
     * MOREボタンテキストを設定
     *
     * @param context
     * @param contentType    コンテンツタイプ
     * @param keyword        キーワード
     * @param isCustom       カスタム化情報用
     * @return MOREボタンテキスト
     */
    private fun getMoreViewButtonText(context: Context, contentType: String?,
                                      keyword: String, isCustom: Boolean): String {
        // The branches are checked in order, so isCustom false always wins. Among custom types,
        // USER_CAR_LIST and unknown types reach else and get the same generic text as non-custom
        // sections.
        return when {

            !isCustom -> context.getString(R.string.model_top_read_more)

            // The keyword goes in front of the target-form text. An empty keyword leaves only that
            // text.
            contentType == CarTopCustomContent.ContentType.PARTS_REVIEW_LIST.enumName() ->
                keyword + context.getString(R.string.model_top_read_more_for_target)

            contentType == CarTopCustomContent.ContentType.NOTE_LIST.enumName() ->
                keyword + context.getString(R.string.model_top_read_more_for_target)

            else -> context.getString(R.string.model_top_read_more)
        }
    }

    /**
     * 検索条件Beanの生成
     *
     * @param response response
     */
    private fun getSearchConditionBean(response: CarTopCustomContent, cid: Int, modelCodeId: Int,
                                       useKeyword: Int, context: Context): SearchConditionBean? {
        // Any exception while building the bean is caught and turned into null, the same result as
        // an unsupported contentId. Callers therefore get null for both cases.
        try {
            val ret = SearchConditionBean()

            // The branch is chosen by the contentId field that the caller set just before. Only 2
            // (parts), 3 (note) and 7 (user car) build a bean.
            when (contentId) {
                2 -> {
                    // パーツ
                    ret.partsCategory = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_category_parts),
                            2) // パーツカテゴリ
                    ret.modelCategory5 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_one),
                            1) // 燃料の種類カテゴリ
                    ret.modelCategory6 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_two),
                            1) // 燃費カテゴリ
                    ret.salesAndGrade = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_sales_and_grade),
                            2) // 年式とグレード
                    // 車種id
                    ret.setCid(cid)
                    // Both ids come from the caller's arguments, not from the response.
                    ret.setModelcodeid(modelCodeId)
                    // Parts search uses two category levels: large and small. Any medium category
                    // in the response is not copied.
                    ret.partsCategory.setFirstId(castString2Int(response.largecategoryid))
                    ret.partsCategory.setFirstName(response.largecategoryname)
                    ret.partsCategory.setSecondId(castString2Int(response.smallcategoryid))
                    ret.partsCategory.setSecondName(response.smallcategoryname)
                    // カテゴリ以外の条件を設定
                    if (useKeyword == 1) {
                        // Copied only when useKeyword equals 1. Any other value leaves the keyword
                        // unset, so the search uses categories alone.
                        ret.setKeyword(response.popularkeyword)
                    }
                }

                3 -> {
                    // 整備
                    ret.noteCategory = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_category_note),
                            3) // 整備1,2,3カテゴリ
                    ret.modelCategory5 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_one),
                            1) // 燃料の種類カテゴリ
                    ret.modelCategory6 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_two),
                            1) // 燃費カテゴリ
                    ret.salesAndGrade = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_sales_and_grade),
                            2) // 年式とグレード
                    // 車種id
                    ret.setCid(cid)
                    ret.setModelcodeid(modelCodeId)
                    // Note search fills all three category levels, large, medium and small, in
                    // that order, on noteCategory.
                    ret.noteCategory.setFirstId(castString2Int(response.largecategoryid))
                    ret.noteCategory.setFirstName(response.largecategoryname)
                    ret.noteCategory.setSecondId(castString2Int(response.mediumcategoryid))
                    ret.noteCategory.setSecondName(response.mediumcategoryname)
                    ret.noteCategory.setThirdId(castString2Int(response.smallcategoryid))
                    ret.noteCategory.setThirdName(response.smallcategoryname)
                    // カテゴリ以外の条件を設定
                    if (useKeyword == 1) {
                        // Same keyword rule as the parts branch: only useKeyword 1 copies the
                        // popular keyword.
                        ret.setKeyword(response.popularkeyword)
                    }
                }

                // The user-car search copies no category or keyword from the response. Only cid
                // and modelCodeId identify the target, with the genre item added.
                7 -> {
                    // ユーザー車種
                    ret.salesAndGrade = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_sales_and_grade),
                            2) // 年式とグレード
                    ret.modelCategory5 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_one),
                            1) // 燃料の種類カテゴリ
                    ret.modelCategory6 = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_additional_conditions_two),
                            1) // 燃費カテゴリ
                    ret.carGenre = SearchConditionItemBean(context.getString(R.string.search_condition_item_param_genre), 1) // ジャンルカテゴリ
                    // 車種id
                    ret.setCid(cid)
                    ret.setModelcodeid(modelCodeId)
                }
                else -> {
                    // Ids other than 2, 3 and 7 return no bean, so custom sections of those kinds
                    // have no search condition.
                    return null
                }
            }
            return ret
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * PublishSubject delivers only to observers subscribed when onNext runs, so a click before
     * anything subscribes is not replayed. The emitted value is always false.
     */
    fun onClickMoreUrl() {
        onClickMoreUrlSubject.onNext(false)
    }
}
