/*
 * Chains a DataSource and a Parser: fetchResource calls get, hands the result to parse, and
 * returns the parsed value, logging each stage at debug level. With NetworkDataSource and
 * UpdateListParser, this turns an HTTP response into a list of UpdateInfo together with its
 * AreaType.
 */
package jp.co.weltalin.android.forceupdate.infra;

import androidx.annotation.NonNull;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;
import jp.co.weltalin.android.forceupdate.logger.Logger;
import jp.co.weltalin.android.forceupdate.logger.LoggerProvider;

public class Fetcher<S, R> {

    private final DataSource<S> dataSource;
    private final Parser<S, R> parser;

    public Fetcher(@NonNull DataSource<S> dataSource, @NonNull Parser<S, R> parser) {
        this.dataSource = dataSource;
        this.parser = parser;
    }

    /**
     * 各インターフェースの実装に基づいてデータを取得しParseする
     * @return 変換後のデータ
     * @throws ForceUpdateException データ取得により発生したエラーをまとめたクラス
     */
    @NonNull
    public R fetchResource() throws ForceUpdateException{
        Logger logger = LoggerProvider.provide();

        try {
            S result = dataSource.get();
            logger.d("データの取得に成功:" + result.toString());

            R resultObject = parser.parse(result);

            logger.d("オブジェクトへの変換に成功:" + resultObject.toString());
            return resultObject;

        } catch ( Exception e) {
            // A ForceUpdateException passes through with its code and area unchanged; any other
            // exception, including runtime ones, becomes Code.UNKNOWN.
            if (e instanceof ForceUpdateException) {
                throw (ForceUpdateException) e;
            } else {
                throw ForceUpdateException.unknown(e);
            }
        }
    }
}
