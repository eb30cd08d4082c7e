/*
 * Fetches the force-update document over HTTP with OkHttp and returns the body string paired with
 * the AreaType that the checker derives from the response. The static builders give a client with
 * 10-second connect and read timeouts that follows redirects, and a request that neither reads
 * from nor writes to the HTTP cache, so each call goes to the server. Every failure leaves get as
 * a ForceUpdateException with Code.NETWORK.
 */
package jp.co.weltalin.android.forceupdate.infra;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.util.concurrent.TimeUnit;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.logger.Logger;
import jp.co.weltalin.android.forceupdate.logger.LoggerProvider;
import jp.co.weltalin.android.yrequiredcondition.areachecker.AreaType;
import jp.co.weltalin.android.yrequiredcondition.areachecker.OkHttpResponseChecker;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkDataSource implements DataSource<Pair<String, AreaType>> {

    private final static int CONNECT_TIMEOUT_MS = 10000;
    private final static int READ_TIMEOUT_MS = 10000;

    private final Request request;
    private final OkHttpClient client;
    private OkHttpResponseChecker areaChecker;

    @NonNull
    public static OkHttpClient buildDefaultClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .followRedirects(true)
                .followSslRedirects(true)
                .build();
    }

    @NonNull
    public static Request buildDefaultRequest(@NonNull String url) {
        return new Request.Builder()
                .url(url)
                .cacheControl(new CacheControl.Builder()
                        .noCache()
                        .noStore()
                        .build())
                .build();
    }

    public NetworkDataSource(@NonNull OkHttpClient client, @NonNull Request request, @NonNull OkHttpResponseChecker areaChecker) {
        this.request = request;
        this.client = client;
        this.areaChecker = areaChecker;
    }

    @NonNull
    @Override
    public Pair<String, AreaType> get() throws ForceUpdateException {
        Logger logger = LoggerProvider.provide();

        try {
            Request request = this.request;

            try (Response response = client.newCall(request).execute()) {
            // Evaluated before the success check so that a failed response also carries its area
            // type in the thrown exception.
            AreaType areaType = areaChecker.getAvailableAreaType(response);

            // isSuccessful covers only 2xx codes; a present but empty body still counts as success
            // and yields "", which UpdateListParser turns into an empty list.
            if (response.isSuccessful() && response.body() != null) {
                String responseBody = response.body().string();
                String requestUrl = request.url().url().toString();
                logger.d("HTTP request success: " + requestUrl);
                logger.d(responseBody);

                response.body().close();

                return new Pair<>(responseBody, areaType);
            } else {
                int statusCode = response.code();
                logger.e("HTTP request failed or empty body, status code: " + statusCode);
                // For example, a 503 reply throws Code.NETWORK with status 503 and the checker's
                // area, and the catch below rethrows it unchanged.
                throw ForceUpdateException.areaType(areaType, ForceUpdateException.networkFailed(statusCode, null));
            }
            }
        } catch (Exception e) {
            logger.e("Network Request Failed", e);
            // ステータスコードと AreaType を持つ例外はそのまま投げる
            if (e instanceof ForceUpdateException) {
                throw (ForceUpdateException) e;
            }
            // Reached for I/O failures such as timeouts, or for exceptions from the checker; there
            // is no status, so 0 is used and the area stays AreaType.UNKNOWN.
            throw ForceUpdateException.networkFailed(0, e);
        }
    }

}
