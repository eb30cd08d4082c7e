/*
 * Base for the registration screens: once the shared companion closeFlag is true, any subclass
 * instance finishes itself as soon as it starts again.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister

import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity

/**
 * Base Activityクラス(ユーザ登録・ログイン遷移用)
 */
open class NewRegisterBaseActivity : BaseActivity() {

    companion object {
        var closeFlag = false
        var alreadyShow = false
    }

    override fun onStart() {
        super.onStart()
        if (closeFlag) {
            finish()
        }
    }
}
