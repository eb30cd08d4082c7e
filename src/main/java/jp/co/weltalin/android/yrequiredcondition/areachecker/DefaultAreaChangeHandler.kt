/*
 * Default handler that shows the area dialog for GDPR and dismisses it for any other area type. It
 * works through the fragment manager of the activity being notified.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import androidx.fragment.app.FragmentActivity

import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration

/**
 * デフォルトのエリアチェック結果ハンドラーです。
 * 内製UIとして、エリア変更に則ったダイアログの表示、非表示を行います。
 *
 * @property config エリアチェック時の挙動、ダイアログに関する設定です。
 * @property dialogPresenter ダイアログの表示、非表示を行うオブジェクトです。
 *
 * @see AreaChangeHandler
 **/
class DefaultAreaChangeHandler(
    private val config: AvailableAreaCheckConfiguration,
    private val dialogPresenter: DialogPresenter = DefaultDialogPresenter()
) : AreaChangeHandler {

    override fun onUpdateCurrentArea(activity: FragmentActivity, areaType: AreaType) {
        // Runs once for each observing activity, and each activity's own fragment manager holds
        // its own dialog.
        if (areaType == AreaType.GDPR) {
            dialogPresenter.openDialog(activity.supportFragmentManager, config.alertConfig)
        } else {
            dialogPresenter.dismissDialog(activity.supportFragmentManager)
        }
    }
}
