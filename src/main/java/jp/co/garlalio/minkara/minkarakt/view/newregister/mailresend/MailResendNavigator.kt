/*
 * Declares callbacks for button and check-icon clicks, error text, the check icon's state and
 * starting a screen by class.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.mailresend

interface MailResendNavigator {
    fun onClickButton(id: Int, isProcess: Boolean)
    fun onClickCheckIcon()
    fun displayErrorText(msg: String)
    fun setCheckIcon(flg:Boolean)
    fun  start(cls :Class<*>)
}
