/*
 * Handles sign-up through a Yahoo YConnect login. The static login initialises the shared
 * YConnectImplicit instance with the client id, the redirect URI and random verifier and nonce
 * strings, then opens the authorization URI in a viewer activity. The task itself runs later with
 * the resulting token and id. It fetches the user's email, fills the view model's newRegister
 * record with email, provider type 3, account id and token, and asks the view model to check the
 * email. If any step throws, the SNS login UI is hidden and those OAuth fields are cleared.
 */
package jp.co.garlalio.minkara.minkara.asynctask

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.util.Log
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel
import jp.co.weltalin.yconnect.YConnectImplicit

class YConnectTask(private val viewModel: NewRegisterViewModel, private val token: String, private val id:
String) :
    AsyncTask<String, Int, Long>() {

    /**
     * A Handler created with no arguments binds to the looper of the thread that constructs the
     * task. The failure reset in doInBackground is posted there instead of running on the worker
     * thread.
     */
    private var handler = Handler()

    init {
        handler = Handler()
    }

    override fun doInBackground(vararg params: String?): Long {
        //ユーザー情報を取得
        val yConnectImplicit = YConnectImplicit.getInstance()
        try {
            yConnectImplicit.requestUserInfo(token)
            val email = yConnectImplicit.userInfoObject.email

            // These writes run on the background thread, and only after requestUserInfo has
            // succeeded.
            viewModel.newRegister.get()?.mailAddress = email
            viewModel.newRegister.get()?.oauthProviderType = 3
            viewModel.newRegister.get()?.oauthProviderAccount = id
            viewModel.newRegister.get()?.oauthToken = token

            // This runs only when the user info request and email read did not throw. Any
            // exception from it also triggers the reset below.
            viewModel.checkEmailForSNS(email)
        } catch (e: Exception) {
            Log.e(TAG, e.toString())

            handler.post(Runnable {
                viewModel.navigator?.goneSNSLogin()
                viewModel.newRegister.get()?.mailAddress = ""
                viewModel.newRegister.get()?.oauthProviderType = null
                viewModel.newRegister.get()?.oauthProviderAccount = null
                viewModel.newRegister.get()?.oauthToken = null
                viewModel.newRegister.get()?.oauthTokenSecret = null
            })
        }
        // The result is 1 whether or not the request succeeded, so callers cannot tell the outcome
        // from it.
        return 1
    }

    companion object {

        private val TAG = "YConnectTask"

        /**
         * OAuth認証の実行
         */
        fun login(context: Context, activity: Activity) {

            val clientId = context.getString(R.string.yahoo_client_id)
            // The redirect URI is the app's configured scheme followed by "://cb".
            val redirectUri = context.getString(R.string.yahoo_scheme) + "://cb"
            // A 44-character random code verifier and a 50-character random nonce are generated
            // fresh for every login call.
            val codeVerifier = StringUtils.createRandomString(44)

            val responseType = arrayOf("login")
            val scopes = arrayOf("openid", "profile", "email", "address")
            val nonce: String = StringUtils.createRandomString(50)

            val yConnectImplicit = YConnectImplicit.getInstance()
            yConnectImplicit.init(clientId,
                redirectUri,
                codeVerifier,
                "touch",
                responseType,
                scopes,
                nonce,
                "1",
                "3600")
            // The authorization URI built from the values above is opened with ACTION_VIEW.
            // Nothing here waits for the result.
            val intent = Intent(Intent.ACTION_VIEW, yConnectImplicit.generateAuthorizationUri())
            activity.startActivity(intent)
        }
    }
}
