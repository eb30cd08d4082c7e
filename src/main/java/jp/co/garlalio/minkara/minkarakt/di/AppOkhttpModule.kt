/*
 * Dagger module that builds the OkHttp clients for the API calls. The singleton client sends each
 * request through an interceptor that may add the stored login cookie. The OGP client has no
 * interceptor and no @Provides annotation, so it is built only where it is called directly.
 */
package jp.co.garlalio.minkara.minkarakt.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkarakt.App

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * OkHttpClient用Module
 *
 */
@Module
class AppOkhttpModule {

    /**
     * API共通のクライアント
     * ログイン中はログインCookie(CVPD)を付けて送り、サーバーが会員を識別できるようにする
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(loginCookieInterceptor())
                .build()
    }

    /**
     * OGP取得用のクライアント（認証はリクエストごとのauth-keyヘッダ）
     */
    fun provideOgOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .build()
    }

    /**
     * The cookie is read again for each request, so a login or logout applies without rebuilding
     * the singleton client.
     */
    private fun loginCookieInterceptor() = Interceptor { chain ->
        val request = chain.request()
        // 未ログイン時は空文字
        val cookie = CommonUtils.getLoginCookie(App.context)
        // The request goes out unchanged when no cookie is stored or when it already has a Cookie
        // header, so a header set by the caller is never overwritten.
        if (cookie.isEmpty() || request.header("Cookie") != null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().header("Cookie", cookie).build())
        }
    }
}
