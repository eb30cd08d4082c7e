/*
 * Callbacks for the registration screen: login success, error text, hiding SNS login, Yahoo setup,
 * starting screens and closing.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.newregister

interface NewRegisterNavigator {
    fun onLoginSuccess()
    fun displayErrorText(msg: String)
    fun goneSNSLogin()
    fun initYahooLogin()
    fun start(cls: Class<*>)
    fun close()
}
