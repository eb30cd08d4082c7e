package jp.co.weltalin.android.ads;

/**
 * 広告サーバー応答の読み取り: parseXml で応答を読み、buildResponse で結果を作る。
 */
public interface AdResponseSource {
    void parseXml();

    AdResponse buildResponse();
}
