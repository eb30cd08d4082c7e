/*
 * Shows or dismisses one AvailableAreaDialog, found by a fixed tag in the given fragment manager.
 * Because both calls look up the tag first, repeating either call changes nothing.
 */
package jp.co.weltalin.android.yrequiredcondition.areachecker

import android.app.Dialog

import androidx.fragment.app.FragmentManager

import jp.co.weltalin.android.yrequiredcondition.config.AvailableAreaCheckConfiguration
import jp.co.weltalin.android.yrequiredcondition.view.AvailableAreaDialog

class DefaultDialogPresenter : DialogPresenter {

    override fun dismissDialog(manager: FragmentManager) {
        val fragment = manager.findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog")
        if (fragment !is AvailableAreaDialog) {
            return
        }
        if (!fragment.dialog.isShowingDialog()) {
            return
        }
        fragment.dismiss()
    }

    override fun openDialog(manager: FragmentManager, config: AvailableAreaCheckConfiguration.AlertConfig) {
        val fragment = manager.findFragmentByTag("jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog")
        // A tagged fragment whose dialog is null or hidden does not stop this, so a new dialog is
        // added under the same tag.
        if (fragment is AvailableAreaDialog && fragment.dialog.isShowingDialog()) {
            return
        }
        AvailableAreaDialog.newInstance(config)
            .show(manager, "jp.co.weltalin.android.yrequiredcondition.AvailableArea.dialog")
    }

    /**
     * Treats a null dialog as not showing.
     */
    private fun Dialog?.isShowingDialog(): Boolean {
        return this?.isShowing ?: false
    }
}
