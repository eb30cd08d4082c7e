/*
 * Callbacks the view model uses to launch or close screens, report validation results, and query
 * or restyle Next.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname

interface RegisterNicknameNavigator {
    fun start(cls: Class<*>)
    fun close()
    fun back()
    fun displayErrorText(msg: String)
    fun setCheckIcon(flg: Boolean)
    fun onClickCheckIcon()
    fun isNextBtnEnable(): Boolean
    fun onClickButton(id: Int, isProcess: Boolean)
}
