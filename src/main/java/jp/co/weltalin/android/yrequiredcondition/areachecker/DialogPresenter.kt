/*
 * Interface for showing and hiding AvailableAreaDialog through a FragmentManager.
 * DefaultAreaChangeHandler accepts one, so an app can pass its own implementation to control the
 * dialog lifecycle.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.fragment.app.FragmentManager

import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration

interface DialogPresenter {

    /**
     * `FragmentManager`経由で`AvailableAreaDialog`をコントロールするためのインターフェースです。
     * アプリ側で`AvailableAreaDialog`のライフサイクルを独自に管理したい場合にご利用ください。
     **/
    fun dismissDialog(manager: FragmentManager)

    /**
     * `FragmentManager`経由で`AvailableAreaDialog`をコントロールするためのインターフェースです。
     * アプリ側で`AvailableAreaDialog`のライフサイクルを独自に管理したい場合にご利用ください。
     **/
    fun openDialog(manager: FragmentManager, config: AvailableAreaCheckConfiguration.AlertConfig)
}
