/*
 * Screen actions the registration view model calls: button styling, closing, navigating and
 * extras.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.registercar

import android.os.Bundle

interface RegisterCarNavigator {

    fun onClickButton(id: Int, isProcess: Boolean)
    fun close()
    fun start(cls: Class<*>)
    fun getExtra(): Bundle
}
