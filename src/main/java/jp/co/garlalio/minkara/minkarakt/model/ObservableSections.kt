/*
 * Holds one recommend-tab section as data-binding observables, filled from a
 * RecommendTabResponse.SectionsResponse. ObservableSections.copy writes the header fields into
 * SectionsInfo and appends one RecommendTabItem per response item. Each item's copy turns the
 * response's nullable strings into strings, ints, floats and pairs, falling back to empty or zero.
 * Clicks from bound views are pushed into PublishSubjects for the more link, the item and the like
 * button, and the paired Disposable fields hold the subscriptions made on them.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.base.RecommendTabResponse
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection

class ObservableSections {
    var sectionsInfo: ObservableField<SectionsInfo> = ObservableField(SectionsInfo())
    var items: ObservableArrayList<RecommendTabItem> = ObservableArrayList<RecommendTabItem>()

    /**
     * Items are appended, never cleared, so copying the same response twice leaves every item in
     * the list twice; header fields are simply overwritten.
     */
    fun copy(sectionsResponse: RecommendTabResponse.SectionsResponse) {
        // If sectionsInfo has been set to null, the header update is skipped without error.
        sectionsInfo.get()?.copy(sectionsResponse)
        // A null item list leaves items unchanged.
        sectionsResponse.items?.forEach { item ->
            items.add(RecommendTabItem().apply { copy(item) })
        }
    }

    class SectionsInfo() {
        var sectionName: ObservableField<String> = ObservableField("")
        var sectionImage: ObservableField<String> = ObservableField("")
        var viewType: ObservableField<String> = ObservableField("")
        var moreUrl: ObservableField<String> = ObservableField("")
        var moreUrlGaLabel: ObservableField<String> = ObservableField("")
        var adUnitID: ObservableField<String> = ObservableField("")
        var googleID: ObservableField<String> = ObservableField("")
        /**
         * Emits false on each click; as a PublishSubject it reaches only observers already
         * subscribed at that moment.
         */
        var onClickMoreUrlSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
        var disposableOnClickMoreUrlSubject: Disposable? = null

        /**
         * Each null response field becomes "", so bound views never receive null.
         */
        fun copy(sectionsResponse: RecommendTabResponse.SectionsResponse) {
            this.sectionName.set(sectionsResponse.sectionName ?: "")
            this.sectionImage.set(sectionsResponse.sectionImage ?: "")
            this.viewType.set(sectionsResponse.viewType ?: "")
            this.moreUrl.set(sectionsResponse.moreUrl ?: "")
            this.moreUrlGaLabel.set(sectionsResponse.moreUrlGaLabel ?: "")
            this.adUnitID.set(sectionsResponse.adUnitID ?: "")
            this.googleID.set(sectionsResponse.googleID ?: "")
        }

        fun onClickMoreUrl() {
            onClickMoreUrlSubject.onNext(false)
        }

    }

    class RecommendTabItem() {
        var title: ObservableField<String> = ObservableField("")
        var subTitle: ObservableField<String> = ObservableField("")
        var body: ObservableField<String> = ObservableField("")
        var contentURL: String = ""
        var impURL: String = ""
        var ribbon1: ObservableField<String> = ObservableField("")
        var ribbon2: ObservableField<String> = ObservableField("")
        var labelString: ObservableField<String> = ObservableField("")
        var likeHash: String = ""
        /**
         * Both hold ints parsed from response strings: "1" gives 1, while null or a non-numeric
         * value such as "yes" gives 0.
         */
        var isOwnLike: ObservableField<Int> = ObservableField(0)
        var showLike: ObservableField<Int> = ObservableField(0)
        var itemGaLabel: String = ""
        var itemAdUnitID: String = ""
        var clickURL: String = ""

        class ContentsImage(var contentImageURL: String, var contentNoPhotoImageURL: String)

        var contentsImage: ObservableField<ContentsImage> = ObservableField(ContentsImage("", ""))

        class SubInfoImage(var subInfoImageURL1: String, var subInfoNoPhotoImageURL1: String)

        var subInfoImage: ObservableField<SubInfoImage> = ObservableField(SubInfoImage("", ""))
        var subInfoImage2: ObservableField<SubInfoImage> = ObservableField(SubInfoImage("", ""))

        class IconsInfo(
            var labelInt: Int,
            var labelMax: Int,
            var labelIconName: String,
            var labelOffIconName: String
        )

        var labelInfo: ObservableField<IconsInfo> = ObservableField(IconsInfo(0, 0, "", ""))
        var subInfo: ObservableField<Pair<String, String>> = ObservableField(Pair("", ""))
        /**
         * Width divided by height from contentImageAspectRatio; it stays 0f, the same value as
         * NO_GONE_ASPECT_RATIO, when the ratio is missing or unusable.
         */
        var itemViewAspectRatio: ObservableField<Float> = ObservableField(0f)
        var subInfoImageViewSize: ObservableField<Pair<Float, Float>> =
            ObservableField<Pair<Float, Float>>()

        var onClickItemSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
        var disposableOnClickItemSubject: Disposable? = null

        val loadingLike: ObservableBoolean = ObservableBoolean(false)
        fun copy(item: RecommendTabResponse.SectionsResponse.Item) {
            this.title.set(item.title ?: "")
            this.subTitle.set(item.subTitle ?: "")
            this.body.set(item.body ?: "")
            this.contentURL = item.contentURL ?: ""

            // Example: "16:9" gives 16/9 ≈ 1.78, and "4:3:2" uses only 4 and 3. "abc:9" falls back
            // to 1 for the width, giving 1/9. "16:abc" or a single part such as "16" leaves the
            // previous value in place.
            item.contentImageAspectRatio?.split(":")?.let { aspects ->
                if (aspects.size >= ASPECT_LIST_SIZE) {
                    aspects[1].toFloatOrNull()?.let {
                        this.itemViewAspectRatio.set((aspects[0].toFloatOrNull()
                            ?: 1f) / it)
                    }
                }
            }
            this.contentsImage.set(
                ContentsImage(
                    item.contentImageURL ?: "",
                    item.contentNoPhotoImageURL ?: ""
                )
            )
            this.impURL = item.impURL ?: ""
            this.ribbon1.set(item.ribbon1 ?: "")
            this.ribbon2.set(item.ribbon2 ?: "")
            this.labelString.set(item.labelString ?: "")
            // Only the first component, a height, comes from the response. The second keeps its
            // earlier value, or 0f while the field is still unset, since it starts with no pair.
            this.subInfoImageViewSize.set(
                Pair(
                    item.subInfoImageHeight1?.toFloatOrNull() ?: 0f,
                    this.subInfoImageViewSize.get()?.second ?: 0f
                )
            )
            this.subInfoImage.set(
                SubInfoImage(
                    item.subInfoImageURL1 ?: "",
                    item.subInfoNoPhotoImageURL1 ?: ""
                )
            )
            this.subInfoImage2.set(
                SubInfoImage(
                    item.subInfoImageURL2 ?: "",
                    item.subInfoNoPhotoImageURL2 ?: ""
                )
            )
            this.likeHash = item.likeHash ?: ""
            this.isOwnLike.set(item.isOwnLike?.toIntOrNull() ?: 0)
            this.showLike.set(item.showLike?.toIntOrNull() ?: 0)
            this.itemGaLabel = item.itemGaLabel ?: ""
            this.itemAdUnitID = item.itemAdUnitID ?: ""
            // Example: labelIconName "star" with labelMax null or "0" forces both labelInt and
            // labelMax to "1", giving IconsInfo(1, 1, "star", …). This writes back into the
            // response item itself. An empty icon name passes the parsed values through unchanged.
            if (!item.labelIconName.isNullOrEmpty()) {
                // ラベルがある場合で、ラベルの最大数が指定されてない場合、オンを表示する
                if ((item.labelMax?.toIntOrNull() ?: 0) == 0) {
                    item.labelInt = "1"
                    item.labelMax = "1"
                }
            }
            this.labelInfo.set(
                IconsInfo(
                    item.labelInt?.toIntOrNull() ?: 0,
                    item.labelMax?.toIntOrNull() ?: 0,
                    item.labelIconName ?: "",
                    item.labelOffIconName ?: ""
                )
            )
            this.subInfo.set(Pair(item.subInfo1 ?: "", item.subInfo2 ?: ""))

        }

        /**
         * Emits false to observers subscribed at the time; the result is held in
         * disposableOnClickItemSubject.
         */
        fun onClickItem() {
            onClickItemSubject.onNext(false)
        }


        var onClickGoodButtonSubject: PublishSubject<LikeButtonForCustomizableSection> =
            PublishSubject.create<LikeButtonForCustomizableSection>()

        companion object {
            const val NO_GONE_ASPECT_RATIO = 0f
            // Minimum number of ":"-separated parts an aspect ratio string needs before it is
            // used.
            const val ASPECT_LIST_SIZE = 2
        }

        var disposableOnClickGoodButtonSubject: Disposable? = null

        // リスナー当てる
        fun onClickGoodButton(view: View) {
            // The bound view must be a LikeButtonForCustomizableSection; the pressed button itself
            // is emitted so subscribers can act on it.
            onClickGoodButtonSubject.onNext(view as LikeButtonForCustomizableSection)
        }

        /**
         * copy never sets these two; they stay at 0 until written from outside this class.
         */
        var itemViewWidth: ObservableInt = ObservableInt(0)
        var itemViewHeight: ObservableInt = ObservableInt(0)
    }

}
