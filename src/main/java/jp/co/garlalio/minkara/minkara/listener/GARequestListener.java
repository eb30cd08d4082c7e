package jp.co.garlalio.minkara.minkara.listener;

/**
 * Google Analitusに情報を送信するためのリスナー
 */
public interface GARequestListener {
    /**
     * Grogle Analitusにpvの送信をする
     */
    abstract public void sendPV();
}
