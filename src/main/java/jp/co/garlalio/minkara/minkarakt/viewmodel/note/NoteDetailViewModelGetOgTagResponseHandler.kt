/*
 * Passes the body of a 200 OG tag response to the given Consumer. On a 401 it fetches a JWT auth
 * key from the view model's ogRepository, then requests the OG tag again for the same url with
 * that key. Both calls subscribe on the IO scheduler and observe on the Android main thread.
 * Failures of either call are dropped silently.
 */
package jp.co.garlalio.minkara.minkarakt.viewmodel.note

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * OG の取得 高階関数の置き換えです.
 * 401 の場合は JWT キーを取得してから再取得する.
 */
internal class NoteDetailViewModelGetOgTagResponseHandler(private val model: NoteDetailViewModel, private val url: String, private val co: Consumer<OgTagGetResponse>) : (Response<OgTagGetResponse>) -> Unit {
    /**
     * Neither subscription's Disposable is kept, so these requests cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    override fun invoke(response: Response<OgTagGetResponse>) {
        // Any status other than 200 or 401 is ignored, and the Consumer is not called.
        when (response.code()) {
            HttpURLConnection.HTTP_OK -> {
                co.accept(response.body())
            }
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                val jwt = model.ogRepository.getJwtAuth() // JWT キーを取得
                jwt.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ jwtResponse ->
                            val ogTag = model.ogRepository.getOgTag(url, jwtResponse.body()!!.authKey!!)
                            ogTag.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ r ->
                                        when (r.code()) {
                                            // A second 401 here is not retried; only a 200 reaches
                                            // the Consumer.
                                            HttpURLConnection.HTTP_OK -> {
                                                co.accept(r.body())
                                            }
                                            else -> {
                                            }
                                        }
                                    }, {
                                        // エラーは無視する
                                    })

                        }, {
                            // エラーは無視する

                        })
            }
            else -> {
            }
        }

    }
}
