/*
 * Callbacks a mail-await model uses to close the screen or to open another activity class.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait

/**
 * 遷移指示を担うinterfaceクラス
 * メール認証待機画面のActivityクラスはこのインターフェースを実装する
 */
interface MailAwaitNavigator {
    fun close()
    fun start(cls: Class<*>)
}
