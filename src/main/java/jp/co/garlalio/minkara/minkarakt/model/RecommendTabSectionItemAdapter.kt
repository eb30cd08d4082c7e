/*
 * Binds recommend-tab item data to views through data-binding adapters: each @BindingAdapter ties
 * a layout attribute to one static method that fills a text view, an icon row, an image view or a
 * like button. The image adapters share one path. They cancel any pending Picasso request on the
 * view, map a few known file names to bundled drawables, and load any other string as a URL. In
 * the load callback they set visibility, and on failure they try a fallback URL. The object holds
 * only constants, so each call depends only on its arguments and the loads it starts.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.graphics.Typeface
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.view.common.button.imageButton.goodButton.LikeButtonForCustomizableSection

import kotlin.jvm.JvmStatic

object RecommendTabSectionItemAdapter {

    /**
     * These names are compared with the incoming strings so that known icons come from bundled
     * drawables rather than a network load.
     */
    private const val STAR_ICON_ON_FILE_NAME = "star_on.png"
    private const val STAR_ICON_OFF_FILE_NAME = "star_off.png"
    private const val SPANNER_ICON_ON_FILE_NAME = "icon_note_on.png"
    private const val SPANNER_ICON_OFF_FILE_NAME = "icon_note_off.png"
    private const val ICON_LIKE_WHITE_FILE_NAME = "icon_like_white.png"
    private const val GROUP_ICON_FILE_NAME = "icon_group_white.png"

    private const val NO_PHOTO_USER_FILE_NAME = "nophoto_user.png"
    private const val RANKING_USER_FILE_NAME = "ranking_user.png"
    private const val SPOT_ICON_FILE_NAME = "icon_spot_gray.png"
    private const val CARVIEW_ICON_FILE_NAME = "icon_carview.png"

    private const val ICON_PLUS_LOGO_30 = "icon_plus_logo_30.png"
    /**
     * Target width in pixels for Picasso's resize; the height is passed as 0, so Picasso scales
     * the height to keep the aspect ratio.
     */
    private const val SMALL_IMAGE_SIZE = 100
    /**
     * Left and right padding in pixels on each icon, so two neighbouring icons sit 4 px apart.
     */
    private const val GAPS_BETWEEN_ICONS = 2

    /*
    ユーザー名などを太字表示するバインドアダプター
     */
    @BindingAdapter("subInfo")
    @JvmStatic
    fun setSubInfo(text: AppCompatTextView, subInfo: Pair<String, String>) {
        val subInfoTextBuilder = SpannableStringBuilder()
        subInfoTextBuilder.append(subInfo.first)
        // The bold span is set before the second part is appended, and exclusive-exclusive spans
        // do not grow over text added at their end. So for ("Taro", " posted") only "Taro" is
        // bold.
        subInfoTextBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            subInfoTextBuilder.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        subInfoTextBuilder.append(subInfo.second)
        text.text = subInfoTextBuilder
    }

    /*
    バインドアダプター。画像の下に表示されるアイコンを設定する。
    ONのアイコンを labelInt の数だけ、OFFのアイコンを残りの数だけ横並びに表示し、合計 labelMax 個にする
     */
    @BindingAdapter("labelIcon")
    @JvmStatic
    fun setLabelIcon(blackBarIcons: LinearLayout, iconsInfo: ObservableSections.RecommendTabItem.IconsInfo) {
        // onはiconsInfoの設定をするため、中のviewをremoveする必要がある。
        blackBarIcons.removeAllViews()

        //アイコン名が空の場合、一つもアイコンはないという表示なので、Addせず、Viewのリサイクルのためにremoveだけしたら終わり
        if (iconsInfo.labelIconName.isEmpty()) return

        // Adds one "on" icon per counted unit; a fresh ImageView is built each time because
        // removeAllViews above dropped the old ones.
        for (i in 0 until iconsInfo.labelInt) {
            val imageView = ImageView(App.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setPadding(GAPS_BETWEEN_ICONS, 0, GAPS_BETWEEN_ICONS, 0)
            }
            // The exact known names pick a bundled drawable; the first match wins.
            if (iconsInfo.labelIconName == STAR_ICON_ON_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_star_on_2)
            } else if (iconsInfo.labelIconName == SPANNER_ICON_ON_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_note_on)
            } else if (iconsInfo.labelIconName == GROUP_ICON_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_group_white)
            } else if (iconsInfo.labelIconName == ICON_LIKE_WHITE_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_like_white)
            } else if (iconsInfo.labelIconName.isNotEmpty()) {
                // Any other non-empty name is loaded as a URL. The callbacks do nothing, so a
                // failed load leaves a blank icon that still takes its place in the row.
                Picasso.get().load(iconsInfo.labelIconName).resize(SMALL_IMAGE_SIZE, 0)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            }
            blackBarIcons.addView(imageView)
        }

        // The remaining slots are filled with "off" icons: labelMax 5 and labelInt 3 give 2 off
        // icons and 5 in total. If labelMax is below labelInt the count is negative, and the range
        // below runs zero times.
        val countOffIcon = iconsInfo.labelMax - iconsInfo.labelInt
        for (i in 0 until countOffIcon) {
            val imageView = ImageView(App.context).apply {
                setPadding(GAPS_BETWEEN_ICONS, 0, GAPS_BETWEEN_ICONS, 0)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            if (iconsInfo.labelOffIconName == STAR_ICON_OFF_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_star_off_2)
            } else if (iconsInfo.labelOffIconName == SPANNER_ICON_OFF_FILE_NAME) {
                imageView.setImageResource(R.drawable.icon_note_off)
            } else if (iconsInfo.labelOffIconName.isNotEmpty()){
                Picasso.get().load(iconsInfo.labelOffIconName).resize(SMALL_IMAGE_SIZE, 0)
                    .into(imageView, object : Callback {
                        override fun onSuccess() {
                        }

                        override fun onError(e: Exception) {
                        }
                    })
            }
            blackBarIcons.addView(imageView)
        }
    }


    /*
    コンテントイメージを表示する。
    -> コンテントイメージがない、または取得できない場合はデフォルト画像を表示
    -> それもない場合はImageViewを非表示にする
     */
    @BindingAdapter("urlToImage")
    @JvmStatic
    fun setImage(view: ImageView, contentsImage: ObservableSections.RecommendTabItem.ContentsImage?) {
        // Cancels any earlier load into this view so that a late result cannot overwrite the image
        // being set now.
        Picasso.get().cancelRequest(view)
        // A null contentsImage takes this branch as well, because the safe call yields null and
        // isNullOrEmpty is true for null.
        if (contentsImage?.contentImageURL.isNullOrEmpty()) {
            if (contentsImage?.contentNoPhotoImageURL.isNullOrEmpty()){
                view.visibility = View.GONE
                return
            }
            Picasso.get().load(contentsImage?.contentNoPhotoImageURL)
                .into(view, object : Callback {
                    override fun onSuccess() {
                        view.visibility = View.VISIBLE
                    }

                    override fun onError(e: Exception?) {
                        // When only the fallback URL was available and it fails, the bundled
                        // placeholder is shown rather than hiding the view.
                        view.setImageResource(R.drawable.no_img_minkara)
                        view.visibility = View.VISIBLE
                    }
                })
            return
        }

        Picasso.get().load(contentsImage?.contentImageURL)
            .into(view, object : Callback {
                    override fun onSuccess() {
                        view.visibility = View.VISIBLE
                    }

                    // When the main URL fails, the fallback URL is tried. Unlike the branch above,
                    // a failure there hides the view instead of showing the placeholder.
                    override fun onError(e: Exception?) {
                        if (contentsImage?.contentNoPhotoImageURL.isNullOrEmpty()){
                            // デフォルト写真URLがないなら非表示
                            view.visibility = View.GONE
                            return
                        }
                        Picasso.get().load(contentsImage?.contentNoPhotoImageURL)
                            .into(view, object : Callback {
                                override fun onSuccess() {
                                    view.visibility = View.VISIBLE
                                }

                                override fun onError(e: Exception?) {
                                    view.visibility = View.GONE
                                }
                            })
                    }
                }
            )
    }


    /*
    セクション画像を設定する。
    URLが空なら非表示にし、取得できない場合も非表示にする。
     */
    @BindingAdapter("urlToImageForSectionImage")
    @JvmStatic
    fun setUrlToImageForSectionImage(view: ImageView, url: String?) {
        // Cancels the previous request first, so a hidden or bundled result cannot be overwritten
        // by an older load that finishes later.
        Picasso.get().cancelRequest(view)
        if (url.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        } else if (url == CARVIEW_ICON_FILE_NAME) {
            view.setImageResource(R.drawable.icon_carview)
            view.visibility = View.VISIBLE
            return
        }
        // Any other string is loaded as a URL at 100 px width; the view is shown on success and
        // hidden on failure.
        Picasso.get().load(url)
            .resize(SMALL_IMAGE_SIZE, 0)
            .into(view, object : Callback {
                override fun onSuccess() {
                    view.visibility = View.VISIBLE
                }
                override fun onError(e: Exception) {
                    view.visibility = View.GONE
                }
            })
    }

    /*
    ユーザーのアイコンを表示する。
     */
    @BindingAdapter("urlToUserImage")
    @JvmStatic
    fun setUserImage(view: ImageView, subInfoImage: ObservableSections.RecommendTabItem.SubInfoImage) {
        Picasso.get().cancelRequest(view)
        // The parameter is non-null here, so only an empty primary string hides the view; the
        // three known names below show bundled drawables.
        if (subInfoImage.subInfoImageURL1.isEmpty()) {
            view.visibility = View.GONE
            return
        } else if (subInfoImage.subInfoImageURL1 == SPOT_ICON_FILE_NAME) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.drawable.icon_spot_gray)
            return
        } else if (subInfoImage.subInfoImageURL1 == RANKING_USER_FILE_NAME) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.drawable.ranking_user)
            return
        } else if (subInfoImage.subInfoImageURL1 == NO_PHOTO_USER_FILE_NAME) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.drawable.nophoto_user)
            return
        }

        Picasso.get().load(subInfoImage.subInfoImageURL1)
            .resize(SMALL_IMAGE_SIZE, 0)
            .into(view, object : Callback {
                override fun onSuccess() {
                    view.visibility = View.VISIBLE
                }

                // On failure the fallback string is checked the same way. Empty hides the view,
                // the no-photo name shows the bundled drawable, and any other value is loaded as a
                // URL, hiding the view if that load fails too.
                override fun onError(e: Exception) {
                    if (subInfoImage.subInfoNoPhotoImageURL1.isEmpty()) {
                        view.visibility = View.GONE
                        return
                    } else if (subInfoImage.subInfoNoPhotoImageURL1 == NO_PHOTO_USER_FILE_NAME) {
                        view.visibility = View.VISIBLE
                        view.setImageResource(R.drawable.nophoto_user)
                        return
                    }
                    Picasso.get().load(subInfoImage.subInfoNoPhotoImageURL1)
                        .resize(SMALL_IMAGE_SIZE, 0)
                        .into(view, object : Callback {
                            override fun onSuccess() {
                                view.visibility = View.VISIBLE
                            }

                            override fun onError(e: Exception?) {
                                view.visibility = View.GONE
                            }
                        })
                }
            })
    }

    @BindingAdapter("subInfoImageViewSize")
    @JvmStatic
    fun setSubInfoImageViewSize(view: ImageView, subInfoImageViewSize: kotlin.Pair<Float, Float>) {
        // Sets a square whose side is the product of the pair, truncated toward zero; (24f, 2.5f)
        // gives 60 for both width and height.
        val layoutParamsTemp = view.layoutParams
        (subInfoImageViewSize.first * subInfoImageViewSize.second).toInt().apply {
            layoutParamsTemp.height = this
            layoutParamsTemp.width = this
        }
        view.layoutParams = layoutParamsTemp
    }

    @BindingAdapter("urlToCustomizableRightImage")
    @JvmStatic
    fun setTextRightImage(view: ImageView, subInfoImage: ObservableSections.RecommendTabItem.SubInfoImage?) {
        // A null subInfoImage also hides the view, because the safe call gives null.
        if (subInfoImage?.subInfoImageURL1.isNullOrEmpty()) {
            view.visibility = View.GONE
            return
        }
        // The plus-logo name on the primary or the fallback string is shown from the bundled
        // drawable.
        if (subInfoImage?.subInfoImageURL1 == ICON_PLUS_LOGO_30) {
            view.visibility = View.VISIBLE
            view.setImageResource(R.drawable.icon_plus_logo_30)
            return
        }
        Picasso.get().load(subInfoImage?.subInfoImageURL1)
            .resize(SMALL_IMAGE_SIZE, 0)
            .into(view, object : Callback {
                override fun onSuccess() {
                    view.visibility = View.VISIBLE
                }

                // The fallback string follows the same rules as the primary one: empty hides, the
                // plus-logo name uses the drawable, and any other value is loaded and hidden on
                // failure.
                override fun onError(e: Exception?) {
                    if (subInfoImage?.subInfoNoPhotoImageURL1.isNullOrEmpty()) {
                        view.visibility = View.GONE
                        return
                    }

                    if (subInfoImage?.subInfoNoPhotoImageURL1 == ICON_PLUS_LOGO_30) {
                        view.visibility = View.VISIBLE
                        view.setImageResource(R.drawable.icon_plus_logo_30)
                        return
                    }
                    Picasso.get().load(subInfoImage?.subInfoNoPhotoImageURL1)
                        .resize(SMALL_IMAGE_SIZE, 0)
                        .into(view, object : Callback {
                            override fun onSuccess() {
                                view.visibility = View.VISIBLE
                            }

                            override fun onError(e: Exception?) {
                                view.visibility = View.GONE
                            }
                        })
                }
            })
    }

    @BindingAdapter("isThisChecked")
    @JvmStatic
    fun setIsThisChecked(view: LikeButtonForCustomizableSection, isOwnLike: Int?) {
        // A null count leaves the button as it is. A count of 1 or more shows it on, and 0 or a
        // negative count shows it off.
        if (isOwnLike == null) return
        view.setImage(isOwnLike >= 1)
    }

    /** The same mark for a boolean state: true shows it on and false off. */
    @BindingAdapter("isThisChecked")
    @JvmStatic
    fun setIsThisChecked(view: LikeButtonForCustomizableSection, isChecked: Boolean) {
        view.setImage(isChecked)
    }
}
