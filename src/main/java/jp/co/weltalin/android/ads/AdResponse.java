package jp.co.weltalin.android.ads;

/**
 * 広告サーバー応答の結果。
 */
public class AdResponse {
    private String xmlString;
    private String code;
    private String message;

    public String getXmlString() {
        return xmlString;
    }

    public void setXmlString(String xmlString) {
        this.xmlString = xmlString;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
