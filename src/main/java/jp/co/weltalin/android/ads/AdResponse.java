/*
 * Carries the raw XML, code and message of an ad server response, each filled in through its own
 * setter.
 */
package jp.co.weltalin.android.ads;

/**
 * 広告サーバー応答の結果。
 */
public class AdResponse {
    private String xmlString;
    private String code;
    private String message;

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
