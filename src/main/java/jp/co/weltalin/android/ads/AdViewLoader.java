/*
 * Holds one VAST XML string for an ad load; it is null until setVastXml is called.
 */
package jp.co.weltalin.android.ads;

/**
 * 広告の読み込み状態。応答に含まれた VAST XML を保持する。
 */
public class AdViewLoader {
    private String vastXml;

    public String getVastXml() {
        return vastXml;
    }

    public void setVastXml(String vastXml) {
        this.vastXml = vastXml;
    }
}
