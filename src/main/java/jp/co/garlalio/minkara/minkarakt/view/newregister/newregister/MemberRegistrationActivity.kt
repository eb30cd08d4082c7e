/*
 * Hosts NewRegisterFragment for member registration and forwards Yahoo login URIs from ACTION_VIEW
 * intents to it. On the launch intent the URI is passed after a one-second delay on the main
 * looper, while onNewIntent passes it at once. The activity finishes when PrefUtils reports a
 * login, and onFinish lets the fragment ask it to finish.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.newregister

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity

/**
 * 会員登録 Activity
 */
class MemberRegistrationActivity : NewRegisterBaseActivity(), NewRegisterFragment.NewRegisterFragmentEventListener {

    override fun onStart() {
        super.onStart()

        // Resets the shared flag each time this screen starts, clearing a true set earlier by
        // MailResendCompleteActivity.close.
        NewRegisterBaseActivity.closeFlag = false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ログイン済の場合は終了
        if (PrefUtils.isLogin(applicationContext)) {
            finish()
        }

        setContentView(R.layout.base_main_fragment)

        fragment = NewRegisterFragment()
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.base_main_layout, fragment, "NewRegisterFragment")
        transaction.commit()

        // ログイン済の場合は終了
        if (PrefUtils.isLogin(applicationContext)){
            finish()
        }

        // Yahooログイン
        if (Intent.ACTION_VIEW == intent.action) {
            // A fragment transaction commit runs asynchronously, so the delay leaves time for the
            // fragment to attach before callbackYLogin; a null data URI skips the call.
            Handler(Looper.getMainLooper()).postDelayed({
                // 受信したIntentのURIをフラグメントへ渡す
                intent.data?.also {
                    fragment.callbackYLogin(it)
                }
            }, 1000)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see this one rather than the launch
        // intent.
        setIntent(intent)
        // Yahooログイン: 開いている画面のフラグメントへURIを渡す
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.also {
                fragment.callbackYLogin(it)
            }
        }
    }

    override fun onFinish() {
        finish()
    }

    /**
     * Assigned in onCreate, which runs before both the delayed callback and onNewIntent read it.
     */
    private lateinit var fragment: NewRegisterFragment
}
