/*
 * Data binding adapters that put images into ImageViews, mostly through the shared Picasso
 * instance. Most loaders treat a string starting with "http" as a URL and anything else as a local
 * File path. Several adapters also decide the view's visibility, fallback image or background
 * colour when the input is empty or the load fails. fetchImageUrlWithCache serves a bitmap from
 * the app cache folder while it is fresh enough; otherwise it fetches over the network after a
 * delay, saves the result and always hands back a bitmap. pendingTargets is the only shared state,
 * and the tint adapters act on whatever drawable the view already holds.
 */
package jp.co.garlalio.minkara.minkarakt.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.ImageUtils
import jp.co.garlalio.minkara.minkarakt.App

object ExtImageView {
    // Holds fetch targets strongly until their load finishes.
    private val pendingTargets = mutableSetOf<Target>()

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun srcCompat(view: ImageView, resourceId: Int) {
        // The view's foreground image is replaced; the background is left as it is.
        view.setImageResource(resourceId)
    }

    @BindingAdapter("srcCompatBackGround")
    @JvmStatic
    fun srcCompatBackGround(view: ImageView, resourceId: Int) {
        // This sets the background, not the foreground image, so any image shown through srcCompat
        // stays on top.
        view.setBackgroundResource(resourceId)
    }

    @BindingAdapter("uriString")
    @JvmStatic
    fun setUriString(imageView: ImageView, uriString: String?) {
        // With only "uriString" bound, both fallbacks are null, so an empty or failed load ends in
        // the last branch of the full overload: the view is VISIBLE and the old image is kept.
        setUriString(imageView, uriString, null, null)
    }
    @BindingAdapter("uriString", "noPhotoVisibility")
    @JvmStatic
    fun setUriString(imageView: ImageView, uriString: String?, noPhotoVisibility: Int?) {
        // A null noPhotoResourceId means no fallback image is drawn, even when visibility falls
        // through to VISIBLE.
        setUriString(imageView, uriString, noPhotoVisibility, null)
    }

    @BindingAdapter("uriString", "noPhotoResourceId")
    @JvmStatic
    fun setUriStringWithNoPhotoResourceId(imageView: ImageView, uriString: String?, noPhotoResourceId: Int?) {
        // VISIBLE is passed explicitly so that the fallback image branch is taken on empty input
        // or load error.
        setUriString(imageView, uriString, View.VISIBLE, noPhotoResourceId)
    }

    @BindingAdapter("uriString", "noPhotoVisibility", "noPhotoResourceId")
    @JvmStatic
    fun setUriString(imageView: ImageView, uriString: String?, noPhotoVisibility: Int?, noPhotoResourceId: Int?) {
        // TextUtils.isEmpty is true for both null and "", so the !! further down cannot fail.
        if (TextUtils.isEmpty(uriString)) {
            if (noPhotoVisibility == View.GONE) {
                imageView.visibility = View.GONE
            } else if (noPhotoVisibility == View.INVISIBLE) {
                imageView.visibility = View.INVISIBLE
            } else {
                noPhotoResourceId?.apply { imageView.setImageResource(this) }
                imageView.visibility = View.VISIBLE
            }
        } else {
            val picasso = Picasso.get()
            // The callback makes the view visible again on success, which undoes an earlier GONE
            // or INVISIBLE left by a recycled binding.
            val callback = object : Callback {
                override fun onSuccess() {
                    imageView.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {

                    if (noPhotoVisibility == View.GONE) {
                        imageView.visibility = View.GONE
                    } else if (noPhotoVisibility == View.INVISIBLE) {
                        imageView.visibility = View.INVISIBLE
                    } else {
                        noPhotoResourceId?.apply { imageView.setImageResource(this) }
                        imageView.visibility = View.VISIBLE
                    }
                }
            }

            if (uriString!!.startsWith("http")) {
                picasso.load(uriString).into(imageView, callback)
            } else {
                // Local paths load with no callback, so the view is shown straight away and the
                // no-photo rules are never applied on this path.
                picasso.load(File(uriString)).into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }
    }

    @BindingAdapter("uriString", "noPhotoVisibility", "noPhotoResourceId", "onSuccessColorResBackGround", "onFailureColorResBackGround")
    @JvmStatic
    fun setUriStringWithBackGroundColor(imageView: ImageView, uriString: String?, noPhotoVisibility: Int?, noPhotoResourceId: Int?, onSuccessColorResBackGround: Int?, onFailureColorResBackGround: Int?) {
        if (TextUtils.isEmpty(uriString)) {
            // The colour is applied before the visibility decision, so it is set even when the
            // view is then hidden.
            if (onFailureColorResBackGround != null) {
                imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, onFailureColorResBackGround))
            }
            if (noPhotoVisibility == View.GONE) {
                imageView.visibility = View.GONE
            } else if (noPhotoVisibility == View.INVISIBLE) {
                imageView.visibility = View.INVISIBLE
            } else {
                noPhotoResourceId?.apply { imageView.setImageResource(this) }
                imageView.visibility = View.VISIBLE
            }
        } else {
            val picasso = Picasso.get()
            val callback = object : Callback {
                override fun onSuccess() {
                    imageView.visibility = View.VISIBLE
                    if (onSuccessColorResBackGround != null) {
                        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, onSuccessColorResBackGround))
                    }
                }

                override fun onError(e: Exception?) {
                    if (onFailureColorResBackGround != null) {
                        imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, onFailureColorResBackGround))
                    }
                    if (noPhotoVisibility == View.GONE) {
                        imageView.visibility = View.GONE
                    } else if (noPhotoVisibility == View.INVISIBLE) {
                        imageView.visibility = View.INVISIBLE
                    } else {
                        noPhotoResourceId?.apply { imageView.setImageResource(this) }
                        imageView.visibility = View.VISIBLE
                    }
                }
            }

            if (uriString!!.startsWith("http")) {
                picasso.load(uriString).into(imageView, callback)
            } else {
                // As in setUriString, the File branch sets neither background colour and relies on
                // no callback.
                picasso.load(File(uriString)).into(imageView)
                imageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * リソースIDを使用して画像を設定します。
     * 
     * @param imageView 画像を設定するImageView
     * @param resourceId 画像リソースID
     */
    @BindingAdapter("imageResource")
    @JvmStatic
    fun setImageResource(imageView: ImageView, resourceId: Int) {
        imageView.setImageResource(resourceId)
    }

    /**
     * Bitmapを使用して画像を設定します。
     * 
     * @param imageView 画像を設定するImageView
     * @param bitmap 設定するBitmap
     */
    @BindingAdapter("imageBitmap")
    @JvmStatic
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        // A null bitmap leaves the current image in place rather than clearing it.
        if (bitmap == null) return
        imageView.setImageBitmap(bitmap)
    }

    /**
     * URLを使用して画像を設定します。
     * URLがhttpで始まる場合はPicassoでロードし、それ以外の場合はファイルとしてロードします。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, urlOrUri: String?) {
        // An empty value returns without clearing the view, so a recycled view keeps its previous
        // image.
        if (TextUtils.isEmpty(urlOrUri)) return
        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http")) {
                load(urlOrUri).into(imageView)
            } else {
                load(File(urlOrUri)).into(imageView)
            }
        }
    }

    /**
     * URLを使用して画像を設定します（スキーマチェック付き）。
     * URLがhttp、content://、file://で始まる場合はそのまま使用し、それ以外の場合はファイルとしてロードします。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("imageUrlCheckSchema")
    @JvmStatic
    fun setImageUrlCheckSchema(imageView: ImageView, urlOrUri: String?) {
        if (TextUtils.isEmpty(urlOrUri)) return
        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http") || urlOrUri.startsWith("content://") || urlOrUri.startsWith("file://")) {
                load(urlOrUri).into(imageView)
            } else {
                load(File(urlOrUri)).into(imageView)
            }
        }
    }

    /**
     * キャッシュを利用して画像を取得します。
     * キャッシュが有効な場合はキャッシュから、そうでない場合はネットワークから取得します。
     * 
     * @param context コンテキスト
     * @param imageUrl 画像のURL
     * @param directoryName キャッシュディレクトリ名
     * @param cacheFileName キャッシュファイル名
     * @param cacheTime キャッシュの有効時間（ミリ秒）
     * @param noPhotoId 画像が取得できない場合に表示するリソースID
     * @param onFinishFetchBitmapCallback 画像取得完了時のコールバック
     */
    @JvmStatic
    fun fetchImageUrlWithCache(context: Context, imageUrl: String, directoryName: String, cacheFileName: String, cacheTime: Long?, noPhotoId: Int, onFinishFetchBitmapCallback: OnFinishFetchBitmapCallback) {
        // The cache counts as valid only when the file exists and its age in ms is below
        // cacheTime. For example, cacheTime=60000 and a file written 30000 ms ago gives 30000 <
        // 60000, so it is read from disk. A null cacheTime becomes 0, so a file with a normal past
        // timestamp never counts as fresh.
        val currentMillisTime = System.currentTimeMillis()
        // When no modification time is available, MAX_VALUE is used in place of it; the
        // isCacheFileExist check below still guards the read.
        val cachedMillisTime = ExtFile.getCacheFileLastModified(directoryName, cacheFileName) ?: Long.MAX_VALUE

        var bitmap: Bitmap? = null

        if (ExtFile.isCacheFileExist(directoryName, cacheFileName) && (currentMillisTime - cachedMillisTime) < (cacheTime
                        ?: 0L)) {
            // The path is built from App.context.cacheDir, not from the context argument, and it
            // must match the directory that ExtFile uses for the same names.
            bitmap = ImageUtils.getBitmapFromPath(File(File(App.context.cacheDir, directoryName), cacheFileName).path)
        }

        // A decode that returns null falls through to the network path just like a missing or
        // stale file.
        if (bitmap != null) {
            onFinishFetchBitmapCallback.onFinishFetch(bitmap)
        } else {
            // The network fetch starts 5000 ms later on the main looper, so the callback is always
            // asynchronous on this path and arrives at least five seconds after the call.
            Handler(Looper.getMainLooper()).postDelayed({
                Picasso.get().load(imageUrl).into(object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom) {
                        // The target is removed first because a bitmap already in Picasso's memory
                        // cache can arrive here without onPrepareLoad having run.
                        pendingTargets.remove(this)
                        // The downloaded bitmap is written to the same directory and file name
                        // that the freshness check reads, which refreshes the cache for the next
                        // call.
                        bitmap.saveImageToAppCacheFolderInner(directoryName, cacheFileName)
                        // The caller always receives a non-null bitmap; the noPhotoId drawable is
                        // rendered to a bitmap whenever none was loaded.
                        onFinishFetchBitmapCallback.onFinishFetch(bitmap ?: context.resources.getDrawable(noPhotoId).toBitmap())
                    }

                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                        pendingTargets.remove(this)
                        // Failures are not cached, so the next call tries the network again.
                        onFinishFetchBitmapCallback.onFinishFetch(context.resources.getDrawable(noPhotoId).toBitmap())
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                        // The target is added here, before the request runs, so it stays reachable
                        // for the whole load.
                        pendingTargets.add(this)

                    }
                })
            }, 5000)
        }
    }

    /**
     * Callers implement this to receive the result of fetchImageUrlWithCache; it receives a bitmap
     * on every outcome.
     */
    interface OnFinishFetchBitmapCallback {
        fun onFinishFetch(bitmap: Bitmap)
    }

    /**
     * URLを使用して画像を設定します。画像が取得できない場合は指定したリソースを表示します。
     * 
     * @param imageView 画像を設定するImageView
     * @param imageUrl 画像のURL
     * @param noPhotoResId 画像が取得できない場合に表示するリソース
     */
    @BindingAdapter("imageUrlWithNoPhoto","noPhotoResId")
    @JvmStatic
    fun setImageUrlWithNoPhoto(
        imageView: ImageView,
        imageUrl: String?,
        noPhotoResId: Drawable?
    ) {
        // Nothing happens for an empty URL, or when noPhotoResId is null. In that second case no
        // load is started at all.
        if (TextUtils.isEmpty(imageUrl)) return
        Picasso.get().apply {
            if(imageUrl != null && noPhotoResId != null){
                if (imageUrl.startsWith("http")) {
                    // Picasso shows the error drawable only if the load fails.
                    load(imageUrl).error(noPhotoResId).into(imageView)
                } else {
                    load(File(imageUrl)).error(noPhotoResId).into(imageView)
                }
            }
        }
    }

    /**
     * URLを使用して画像を設定します。画像が取得できない場合はImageViewを非表示にします。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("imageUrlOrGone")
    @JvmStatic
    fun setImageUrlOrGone(imageView: ImageView, urlOrUri: String?) {
        // Empty input hides the view with GONE, which also removes it from layout.
        if (TextUtils.isEmpty(urlOrUri)) {
            imageView.visibility = View.GONE
            return
        }

        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http")) {
                // Both branches show the view again on success, because a recycled view may still
                // be GONE from an earlier failure.
                load(urlOrUri)
                    .into(imageView,object :Callback{
                        override fun onError(e: Exception?) {
                            imageView.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }

                    })
            } else {
                load(File(urlOrUri))
                    .into(imageView,object :Callback{
                        override fun onError(e: Exception?) {
                            imageView.visibility = View.GONE
                        }

                        override fun onSuccess() {
                            imageView.visibility = View.VISIBLE
                        }
                    })
            }
        }
    }

    /**
     * パーツ画像をURIから読み込んで表示します。
     * リサイズとスケールダウンを行います。
     * 
     * @param imageView 画像を設定するImageView
     * @param partsImageUri パーツ画像のURI
     */
    @BindingAdapter("partsImageUri")
    @JvmStatic
    fun setPartsImageUri(imageView: ImageView, partsImageUri: String?) {
        if (TextUtils.isEmpty(partsImageUri)) return
        Picasso.get().apply {
            if (partsImageUri!!.startsWith("http")) {
                // onlyScaleDown means images already inside the target size keep their original
                // dimensions.
                load(partsImageUri).resize(1280,0).resize(0,1280).onlyScaleDown().into(imageView)
            } else {
                load(File(partsImageUri)).resize(1280,0).resize(0,1280).onlyScaleDown().into(imageView)
            }
        }
    }

    /**
     * サムネイル画像をURIから読み込んで表示します。
     * 高さを150ピクセルに制限します。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri サムネイル画像のURLまたはURI
     */
    @BindingAdapter("thumbnailUri")
    @JvmStatic
    fun setThumbnailUri(imageView: ImageView, urlOrUri: String?) {
        if (TextUtils.isEmpty(urlOrUri)) return
        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http")) {
                // Width 0 keeps the aspect ratio. A 600x400 image becomes 225x150, while a 200x100
                // image is left as it is.
                load(urlOrUri).resize(0,150).onlyScaleDown().into(imageView)
            } else {
                load(File(urlOrUri)).resize(0,150).onlyScaleDown().into(imageView)
            }
        }
    }

    /**
     * 画像をダウンスケールして表示します。
     * 幅を400ピクセルに制限します。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("scaleDownImageUri")
    @JvmStatic
    fun setScaleDownImageUri(imageView: ImageView, urlOrUri: String?) {
        // The view is cleared first so that a reused view shows nothing, rather than a stale
        // image, while the new load runs or when the input is empty.
        imageView.setImageDrawable(null)
        if (TextUtils.isEmpty(urlOrUri)) return

        Picasso.get().apply {
            // The check is a bare "content" prefix, so any string starting with those letters is
            // loaded as a URI rather than as a file.
            if (urlOrUri!!.startsWith("http") || urlOrUri.startsWith("content")) {
                // Height 0 keeps the aspect ratio: a 1600x1200 image becomes 400x300, and images
                // at most 400 wide are not enlarged.
                load(urlOrUri).resize(400,0).onlyScaleDown().into(imageView)
            } else {
                load(File(urlOrUri)).resize(400,0).onlyScaleDown().into(imageView)
            }
        }

    }
    /**
     * 画像をフィットサイズで表示します。
     * centerInsideを使用して表示します。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("scaleDownFitImageUri")
    @JvmStatic
    fun setScaleDownFitImageUri(imageView: ImageView, urlOrUri: String?) {
        imageView.setImageDrawable(null)
        if (TextUtils.isEmpty(urlOrUri)) return

        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http") || urlOrUri.startsWith("content")) {
                // fit() waits for the view to be measured and scales into its bounds; centerInside
                // keeps the whole image visible without cropping.
                load(urlOrUri).fit().centerInside().into(imageView)
            } else {
                load(File(urlOrUri)).fit().centerInside().into(imageView)
            }
        }

    }

    /**
     * ユーザー画像をURLから読み込んで表示します。
     * 画像が取得できない場合はデフォルトの「nophoto_user」画像を表示します。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri ユーザー画像のURLまたはURI
     */
    @BindingAdapter("userImageUrl")
    @JvmStatic
    fun setUserImageUrl(imageView: ImageView, urlOrUri: String?) {
        if (TextUtils.isEmpty(urlOrUri)) {
            // Empty input shows the default user image at once, with no Picasso request.
            imageView.setImageResource(R.drawable.nophoto_user)
            return
        }

        Picasso.get().apply {
            if (urlOrUri!!.startsWith("http")) {
                // The same drawable serves as placeholder and error image, so the view never shows
                // a blank or stale picture while loading.
                load(urlOrUri).placeholder(R.drawable.nophoto_user).error(R.drawable.nophoto_user).into(imageView)
            } else {
                load(File(urlOrUri)).placeholder(R.drawable.nophoto_user).error(R.drawable.nophoto_user).into(imageView)
            }
        }
    }
    /**
     * 車の画像を読み込み
     */
    @BindingAdapter("carImage")
    @JvmStatic
    fun setCarImage(imageView: ImageView, urlOrUri: String?) {
        // Empty input shows the no-photo icon on a black background.
        if (TextUtils.isEmpty(urlOrUri)) {
            imageView.setImageResource(R.drawable.nophoto_icon_l)
            imageView.setBackgroundColor(imageView.resources.getColor(R.color.black))
            return
        }

        // Unlike most loaders here, any non-empty string goes to load(String) without a File
        // branch.
        Picasso
                .get()
                .load(urlOrUri)
                .resize(300,0)
                .onlyScaleDown()
                .error(R.drawable.nophoto_icon_l)
                .into(imageView,object :Callback{
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception?) {
                        // This repeats the error drawable from the builder and adds the black
                        // background, which the builder cannot set. Success leaves the background
                        // as it was.
                        imageView.setImageResource(R.drawable.nophoto_icon_l)
                        imageView.setBackgroundColor(imageView.resources.getColor(R.color.black))
                    }
                })
    }

    /**
     * 車の画像(タイムライン用)を読み込み
     */
    @BindingAdapter("carTimeLine")
    @JvmStatic
    fun setCarTimeLine(imageView: ImageView, urlOrUri: String?) {
        if (TextUtils.isEmpty(urlOrUri)) {
            // Empty input clears the image but, unlike setCarImage, leaves the background
            // unchanged.
            imageView.setImageBitmap(null)
            return
        }

        Picasso
                .get()
                .load(urlOrUri)
                .resize(300,0)
                .onlyScaleDown()
                .error(R.drawable.nophoto_icon_l)
                .into(imageView,object :Callback{
                    override fun onSuccess() {

                    }

                    override fun onError(e: Exception?) {
                        imageView.setImageResource(R.drawable.nophoto_icon_l)
                        imageView.setBackgroundColor(imageView.resources.getColor(R.color.black))
                    }
                })
    }

    /**
     * Bitmapまたは画像URLを使用して画像を設定します。
     * Bitmapが指定されている場合はそれを使用し、そうでない場合はURLから読み込みます。
     * 
     * @param imageView 画像を設定するImageView
     * @param bitmap 設定するBitmap
     * @param urlOrUri 画像のURLまたはURI
     */
    @BindingAdapter("imageBitmap","imageUrl")
    @JvmStatic
    fun setImageBitmapOrUrl(imageView: ImageView, bitmap: Bitmap?, urlOrUri: String){
        // apply returns its non-null receiver, so the elvis branch runs only when bitmap is null.
        bitmap?.apply {
            setImageBitmap(imageView, bitmap)
        } ?: setImageUrl(imageView, urlOrUri)
    }

    /**
     * 画像をURLから読み込み、読み込み完了後にコールバックを実行します。
     * 
     * @param imageView 画像を設定するImageView
     * @param urlOrUri 画像のURLまたはURI
     * @param callback 読み込み完了後に実行するコールバック
     */
    @BindingAdapter("imageUrl", "callback")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, urlOrUri: String, callback: Runnable) {
        // Only the URL path is used here; no File branch is taken for local paths.
        if (TextUtils.isEmpty(urlOrUri)) return

        Picasso.get().apply {
            load(urlOrUri).into(imageView, object : Callback {
                override fun onSuccess() {
                    // On success the callback is posted to the view's message queue; on error it
                    // runs immediately on the calling thread.
                    imageView.post(callback)
                }

                override fun onError(e: Exception?) {
                    callback.run()
                }
            })
        }

    }
    /**
     * 画像に色を適用します。
     * 
     * @param imageView 画像を設定するImageView
     * @param colorInt 適用する色（Int値）
     */
    @BindingAdapter("imageTint")
    @JvmStatic
    fun setImageTint(imageView: ImageView, colorInt: Int) {
        // The tint is applied to the drawable the view already holds, so the image must be set
        // before this adapter runs. SRC_IN keeps the drawable's alpha shape and fills it with the
        // given colour.
        val drawable = imageView.drawable
        drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        // Setting the same drawable again makes the view redraw with the new filter.
        imageView.setImageDrawable(drawable)
    }
    
    /**
     * 画像に色を適用します（文字列指定）。
     * 
     * @param imageView 画像を設定するImageView
     * @param colorString 適用する色（「#RRGGBB」形式の文字列）
     */
    @BindingAdapter("imageTintString")
    @JvmStatic
    fun setImageTint(imageView: ImageView, colorString: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
        val colorInt = Color.parseColor(colorString)
        val drawable = imageView.drawable
        drawable.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        imageView.setImageDrawable(drawable)
    }

    /**
     * 画像にカラーフィルターを適用します。
     * 
     * @param imageView 画像を設定するImageView
     * @param colorString カラーフィルターを適用する色（「#RRGGBB」形式の文字列）
     */
    @BindingAdapter("colorFilter")
    @JvmStatic
    fun setColorFilterString(imageView: ImageView, colorString: String) {
        // This filter sits on the ImageView itself, not on its drawable, so it also applies to
        // images loaded later.
        imageView.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN)
    }

    /**
     * フォロータイプに応じたアイコンを設定します。
     * フォロー状態に応じて異なるアイコンを表示します。
     * 
     * @param view 画像を設定するImageView
     * @param followType フォロータイプ（0:フォロー中、1:未フォロー、2:リクエスト中、3:承認制で未リクエスト）
     */
    @BindingAdapter("srcCompatForFollowIcon")
    @JvmStatic
    fun srcCompatForFollowIcon(view: ImageView, followType: Int) {
        // Values matching none of the four constants leave the current image unchanged.
        when (followType) {
            //フォロー中
            IntentConst.FOLLOW_TYPE_FOLLOWING -> view.setImageResource(R.drawable.btn_follow_check)
            //未フォロー
            IntentConst.FOLLOW_TYPE_NOT_FOLLOWING -> view.setImageResource(R.drawable.btn_follow)
            //リクエスト中
            IntentConst.FOLLOW_TYPE_REQUESTING -> view.setImageResource(R.drawable.btn_request_pend)
            //承認制で未リクエスト
            IntentConst.FOLLOW_TYPE_NOT_REQUESTING -> view.setImageResource(R.drawable.btn_request)
        }
    }

}
