/*
 * Builds the bindable state of one linked-page row. The constructor stores the combined text and,
 * when a url is given, sends clicks to the shared select event and requests the page's Open Graph
 * tags through OgRepository. Replies arrive on the main thread, where the callback fills the
 * observable fields and, when there is a video id, a YoutubePlayerItem. selectOgTag later emits
 * the stored url as a Uri.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.detail

import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import rx.subjects.PublishSubject

class OgTagListItem(url: String?, text: String, ogRepository: OgRepository, ogTagSelectEvent: PublishSubject<Uri>, youTubePlayEvent: PublishSubject<YoutubePlayerItem>?) {
    var text = ObservableField<String>()

    var siteType = ObservableField<String>()

    var description = ObservableField<String>()

    var pageTitle = ObservableField<String>()

    var siteName = ObservableField<String>()

    var image = ObservableField<String>()

    var url = ObservableField<String>()

    var linkClickEvent: PublishSubject<Uri> = PublishSubject.create<Uri>()

    var youtubePlayerItem = ObservableField<YoutubePlayerItem>()

    init {
        this.text.set(StringUtils.concat(text, url ?: ""))
        url?.let { u ->
            this.url.set(u)
            // Clicks reach the shared select event only when a url exists. Otherwise a click does
            // nothing.
            linkClickEvent = ogTagSelectEvent

            getOgTag(ogRepository, u, "", Consumer {
                it?.let { response ->
                    description.set(response.description)
                    pageTitle.set(response.pageTitle)
                    siteName.set(response.siteName)
                    // TextUtils.isEmpty treats null and an empty string alike, so a page without
                    // an image falls back to its favicon, which may itself be null.
                    if (TextUtils.isEmpty(response.image)) {
                        image.set(response.favicon)
                    } else {
                        image.set(response.image)
                    }
                    siteType.set(response.siteType)

                    // The player item is created only for a non-empty video id, and otherwise
                    // youtubePlayerItem keeps its null value.
                    if (!TextUtils.isEmpty(response.videoID)) {
                        youtubePlayerItem.set(YoutubePlayerItem(response.videoID!!, youTubePlayEvent))
                    }
                }
            })
        }
    }

    /**
     * Sends the request on the io scheduler and passes a 200 body to co on the main thread. A 401
     * first fetches a JWT auth key and then repeats the request once with that key, and the retry
     * also accepts only 200. Other codes and any errors leave co uncalled, so the fields keep
     * their previous values.
     */
    private fun getOgTag(ogRepository: OgRepository, url: String, authKey: String, co: Consumer<OgTagGetResponse>) {
        val observable = ogRepository.getOgTag(url, authKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable
            .subscribe({ response ->
                when(response.code()) {
                    200 -> {
                        co.accept(response.body())
                    }
                    401 -> {
                        // 401の場合はauthKeyを再取得してからデータを取得
                        ogRepository.getJwtAuth()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                val authKey = response.body()!!.authKey!!
                                // There is only one retry, so a second 401 here ends the chain
                                // without calling co.
                                ogRepository.getOgTag(url, authKey)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ ogTagResponse ->
                                        if (200 == ogTagResponse.code()) {
                                            co.accept(ogTagResponse.body())
                                        }
                                    }, {
                                    })
                            }, {
                            })
                    }
                    else -> { }
                }
            }, {
            })
    }

    /**
     * Without a url nothing is emitted. With one, the Uri goes to whichever subject the
     * constructor left in linkClickEvent.
     */
    fun selectOgTag() {
        this.url.get()?.let { this.linkClickEvent.onNext(Uri.parse(it)) }
    }

    /**
     * Pairs a video id with the optional play event, and youtubeView starts as null.
     */
    class YoutubePlayerItem(var videoId: String, var youTubePlayEvent: PublishSubject<YoutubePlayerItem>?) {
        var youtubeView : YoutubePlayerLinearLayout? = null
    }
}
