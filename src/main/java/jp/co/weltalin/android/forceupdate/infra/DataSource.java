package jp.co.weltalin.android.forceupdate.infra;

import jp.co.weltalin.android.forceupdate.exception.ForceUpdateException;

/**
 * データの取得をするインターフェース
 */
public interface DataSource<T> {

    /**
     * データを取得し、返すメソッド
     * @return データ
     * @throws ForceUpdateException データの取得に失敗したときに投げる仕様
     */
    T get() throws ForceUpdateException;

}
