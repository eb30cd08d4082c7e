/*
 * Runs the new-registration screen and its Yahoo login flow, with a NewRegisterViewModel doing the
 * work and calling back into this fragment as its navigator. onCreate builds the view model,
 * subscribes to its error streams and registers the fragment as navigator, and onCreateView then
 * binds the layout to that view model. For Yahoo login, initYahooLogin saves a random state and
 * nonce in the view model and starts authorization, and callbackYLogin later checks the redirect
 * against that saved state before verifying the tokens. After a successful login the user is asked
 * about push notifications, then saved car data is merged into the favorites list and the host
 * activity finishes. Static flags on NewRegisterBaseActivity pass close requests between this
 * fragment and its host.
 */
package jp.co.garlalio.minkara.minkarakt.view.newregister.newregister

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.gson.Gson

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.YConnectTask
import jp.co.garlalio.minkara.minkara.databinding.NewRegisterActivityBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager
import jp.co.garlalio.minkara.minkara.util.HistoryUtil
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.model.OnLoginEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListResponse
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactoryForFragment
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.newregister.newregister.NewRegisterViewModel
import jp.co.weltalin.yconnect.YConnectImplicit
import jp.co.weltalin.yconnect.core.oauth2.AuthorizationException

/**
 * Implements the navigator callbacks the view model calls, and reports the end of the screen
 * through the host's NewRegisterFragmentEventListener when the activity implements it.
 */
class NewRegisterFragment : BaseFragment(), NewRegisterNavigator {

    /**
     * Used as the prefix of the log tags in callbackYLogin.
     */
    private val tag = "NewRegisterFragment"

    override fun getScreenName(): String
        = getString(R.string.screen_NewRegisterActivity)

    /**
     * Both Yahoo values are filled in by initYahooLogin, and callbackYLogin recomputes the scheme
     * from resources before parsing.
     */
    private var yahooClientId: String? = null
    private var yahooCustomUriScheme: String? = null
    /**
     * The same instance is initialised before the request and read after parsing, so the tokens
     * callbackYLogin reads come from this object.
     */
    private var yConnect = YConnectImplicit.getInstance()

    /**
     * Both lateinit: viewModel is set in onCreate and binding in onCreateView, so touching binding
     * before onCreateView throws.
     */
    lateinit var binding: NewRegisterActivityBinding
    lateinit var viewModel: NewRegisterViewModel

    /**
     * Holds the view model subscriptions made in onCreate until onDestroy clears them.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps the last toast so that a new message can cancel it instead of queueing behind it.
     */
    private var errorToast: Toast? = null

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
    /**
     * Sets alreadyShow before telling the host to finish; if the activity does not implement the
     * listener, only the flag changes.
     */
    override fun close() {
        NewRegisterBaseActivity.alreadyShow = true

        val listener = activity as? NewRegisterFragmentEventListener
        listener?.onFinish()
    }

    /**
     * A closeFlag raised while this screen was in the background finishes the host on the next
     * start.
     */
    override fun onStart() {
        super.onStart()

        if (NewRegisterBaseActivity.closeFlag) {
            val listener = activity as? NewRegisterFragmentEventListener
            listener?.onFinish()
        }
        // Reset on every start, so a raised flag closes the screen only once.
        NewRegisterBaseActivity.closeFlag = false
    }

    override fun start(cls: Class<*>) {
        // Built from the application context rather than an activity, so the new task flag is
        // added for the launch.
        val intent = Intent(applicationContext, cls)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Sets up the Yahoo implicit-flow request and sends the user off to authorize.
     */
    override fun initYahooLogin() {
        val context = this.viewModel.application.applicationContext
        this.yahooClientId = context?.getString(R.string.yahoo_client_id)
        this.yahooCustomUriScheme = context?.getString(R.string.yahoo_scheme) + "://cb"
        // Random state of 44 characters and nonce of 50, saved in the view model so callbackYLogin
        // can check the returned state.
        val state = StringUtils.createRandomString(44)
        val nonce = StringUtils.createRandomString(50)
        val display = ""
        val scope = arrayOf("openid", "profile", "email", "address")
        viewModel.setYahooLoginInfo(state, nonce)
        yConnect.init(
            yahooClientId,
            yahooCustomUriScheme,
            state, "touch",
            arrayOf(display),
            scope, nonce,
            "1",
            "3600"
        )

        // Needs an attached activity to launch the authorization screen.
        yConnect.requestAuthorization(activity)
    }

    override fun goneSNSLogin() {
        binding.yahooLogin.visibility = View.GONE
    }

    override fun displayErrorText(msg: String) {
        binding.newRegisterBackground.requestFocus();
    }

    /**
     * preCreateView runs before super.onCreate; the view model must exist before the subscriptions
     * below and before onCreateView binds it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        preCreateView()
        super.onCreate(savedInstanceState)
        val application = requireActivity().application
        viewModel = ViewModelProviders.of(
            this,
            DaggerFactoryForFragment(this, application)
        )
            .get(NewRegisterViewModel::class.java)
        viewModel.lifecycle = lifecycle
        viewModel.application = requireActivity().application
        lifecycle.addObserver(viewModel)
        // Every key in the emitted map is handled in turn. For example, {"4003": msg} hides the
        // Yahoo button and then toasts msg, while any unlisted key shows the generic connection
        // error instead of its own text.
        viewModel.displayErrorText.subscribe { errorMap ->
            for (key in errorMap.keys) {
                when (key) {
                    "4001" -> showError(errorMap[key]!!)
                    "4002" -> displayErrorText(errorMap[key]!!)
                    "4003" -> {
                        goneSNSLogin()
                        showError(errorMap[key]!!)
                    }
                    "4004" -> showError(errorMap[key]!!)
                    else -> showError(getString(R.string.common_toast_err_connect))
                }
            }
        }.addTo(compositeDisposable)
        viewModel.displayThrowable.subscribe { ex -> showError(ex) }.addTo(compositeDisposable)
        // Set last, after the streams are wired, so navigator calls find the fragment ready.
        viewModel.navigator = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.new_register_activity,
            container,
            false
        )
        binding.viewModel = viewModel
        val args = arguments
        // The close button is hidden only when arguments exist and the flag is false; with no
        // arguments at all it stays visible.
        if (args != null && !args.getBoolean(KEY_SHOW_CLOSE_BUTTON)) {
            binding.headerBtn.visibility = View.GONE
        }

        binding.newRegisterTermsOfService.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.registerPrivacyPolicyText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.registerPrivacyCenterText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        linkAccountAnnounce()

        return binding.root
    }

    /**
     * Makes the first "こちら" in the announcement text clickable so it opens a help page in a
     * browser.
     */
    private fun linkAccountAnnounce() {
        val str = getString(R.string.register_login_announce)
        val spannableText = SpannableString(str)
        val rentFindIndex = str.indexOf("こちら")
        // The span covers the three characters of "こちら"; if it starts at index 10, characters 10
        // to 12 are linked (end 13 is exclusive).
        val rentFindIndexLast = rentFindIndex + 3

        // If the word is missing, indexOf gives -1 and the text is still set, just without a link.
        if (rentFindIndex >= 0) {
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val myWebLink = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/help/30/592/")
                    )
                    startActivity(myWebLink)
                }

                // super applies the default link style first, then the color is overridden with
                // white.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.white)
                }
            }, rentFindIndex, rentFindIndexLast, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.announce.setText(spannableText)
        binding.announce.movementMethod = LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
        binding.announce.highlightColor = Color.TRANSPARENT // prevent TextView change background when highlight
    }

    /**
     * Takes the redirect URI after Yahoo authorization and hands the tokens to YConnectTask for
     * verification.
     */
    fun callbackYLogin(uri: Uri) {
        try {
            // リダイレクトURLにstateが存在するかをチェックする(実装必須)
            val currentState = viewModel.getYahooLoginInfo()[0]
            // アプリケーションのカスタムURLスキーマに変更がないかを検証する(実装必須)
            yahooCustomUriScheme = getString(R.string.yahoo_scheme) + "://cb"
            // 引数にリダイレクトURLとカスタムURLスキーマを指定する
            yConnect.parseAuthorizationResponse(uri, yahooCustomUriScheme, currentState)
            // The tokens are only readable after parseAuthorizationResponse has succeeded; a
            // failed parse jumps to the catch before this point.
            val accessToken: String = yConnect.accessToken
            val idToken: String = yConnect.idToken
            // アプリクライアントの認証処理、IDトークンの検証、ユーザー情報取得処理(実装必須)
            val yConnectTask = YConnectTask(viewModel, accessToken, idToken)
            yConnectTask.execute("Verify ID Token and Request UserInfo.")
            // Logged once the task is started, not once it has finished.
            Log.d("$tag【Yahoo】", "success")
        } catch (e: AuthorizationException) {
            // An authorization failure is only logged; nothing is shown to the user.
            Log.e("$tag【Yahoo】", "error = " + e.error)
        }
    }

    private fun showError(msg: String) {
        // Empty messages are dropped without a toast.
        if (!StringUtils.isEmpty(msg)) {
            showToast(msg)
        }
    }

    private fun showToast(msg: String) {
        // 既に表示している場合を想定して。
        errorToast?.cancel()
        // requireActivity() throws when the fragment is not attached
        try {
            // If the fragment is detached, the field becomes null and the show below does nothing.
            errorToast = Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
        } catch (e: IllegalStateException) {
            errorToast = null
        }

        errorToast?.show()
    }

    /**
     * Posts the login event first, then asks whether to enable push; both answers end in
     * loginActivitySuccessFinished.
     */
    override fun onLoginSuccess() {
        RxBus.post(OnLoginEvent(null))

        try {

            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.dialog_title_confirm)
                .setMessage(R.string.dialog_set_push_notification)
                .setPositiveButton(R.string.dialog_btn_yes) { _, _ ->
                    AnalyticsUtils.click(
                        applicationContext,
                        getString(R.string.event_label_yes_push_on_login)
                    )
                    // On yes, the device is registered for push, and a Play Services problem shows
                    // the library's error dialog for the reported status.
                    val gcmRegisterManager = GCMRegisterManager(applicationContext)
                    gcmRegisterManager.setGooglePlayServicesListener { status ->
                        val errorDialog = GooglePlayServicesUtil.getErrorDialog(
                            status,
                            requireActivity(), 200
                        )
                        errorDialog?.show()
                    }
                    gcmRegisterManager.register()
                    // The permission callback ignores its result, so the flow continues whether or
                    // not permission is granted.
                    PermissionUtil.PermissionType.NOTIFICATION.requestPermissions(
                        requireActivity(),
                        { grantResults -> }, true
                    )

                    loginActivitySuccessFinished()
                }
                .setNegativeButton(R.string.dialog_btn_no) { _, _ ->
                    AnalyticsUtils.click(
                        applicationContext,
                        getString(R.string.event_label_no_push_on_login)
                    )
                    // On no, the push preference is turned off before any unregistering.
                    PrefUtils.setPush(
                        applicationContext,
                        false
                    )
                    //pushを受け取らない
                    val gcmRegisterManager = GCMRegisterManager(applicationContext)
                    gcmRegisterManager.setGooglePlayServicesListener { status ->
                        val errorDialog = GooglePlayServicesUtil.getErrorDialog(
                            status,
                            requireActivity(), 200
                        )
                        errorDialog?.show()
                    }
                    // Unregisters only when a registration id is present, using the saved user id
                    // and registration id.
                    if (!StringUtils.isEmpty(gcmRegisterManager.registrationId)) {
                        //登録解除
                        gcmRegisterManager.unregister(
                            PrefUtils.getUserId(applicationContext),
                            PrefUtils.getRegistrationId(applicationContext)
                        )
                    }

                    loginActivitySuccessFinished()
                }.show()
        } catch (e: Exception) {
        }

    }

    /**
     * Broadcasts the login action, then starts the favorites merge that ends by closing the
     * activity.
     */
    private fun loginActivitySuccessFinished() {
        val intent = Intent()
        intent.action = "action.login_minkara"
        requireActivity().sendBroadcast(intent)

        onLoginActivitySuccessFinished()
    }

    /**
     * Loads the user's car list from the server and adds three sources to the favorites:
     * qualifying server cars, the saved interest car and the maker/model history. Any entry with a
     * non-numeric id is skipped on its own, and the flag update and finish happen only inside the
     * response callback.
     */
    private fun onLoginActivitySuccessFinished() {
        val userId = PrefUtils.getUserId(applicationContext)
        val carInfoPara = WebAPIUtils.getCarInfoPara(applicationContext, "0", userId, "0")
        val task = BaseTask(
            requireActivity(), carInfoPara
        ) { obj ->
            val response =
                Gson().fromJson(obj.toString(), BelovedCarListResponse::class.java)
            // A response with no items skips the server cars but still merges the other two
            // sources.
            val favoriteCarList: List<BelovedCarListItems>? = response.items
            if (favoriteCarList != null) {
                run {
                    var i = 0
                    val size = favoriteCarList.size
                    while (i < size) {
                        // Only cars with MAIN, SUB, WANT or DELIVERED status are added; other
                        // statuses are passed over.
                        if (favoriteCarList[i].carstatus == BelovedCarListItems.UserCarStatus.MAIN ||
                            favoriteCarList[i].carstatus == BelovedCarListItems.UserCarStatus.SUB ||
                            favoriteCarList[i].carstatus == BelovedCarListItems.UserCarStatus.WANT ||
                            favoriteCarList[i].carstatus == BelovedCarListItems.UserCarStatus.DELIVERED
                        ) {
                            try {
                                // Missing ids fall back to 0 and missing brand or model names to
                                // an empty string; a non-numeric id throws NumberFormatException
                                // and skips this car.
                                val data =
                                    FavoriteCarListDto(
                                        favoriteCarList[i].brandid?.toLong() ?: 0L ,
                                        favoriteCarList[i].brandname?: "",
                                        favoriteCarList[i].modelid?.toLong() ?: 0L,
                                        favoriteCarList[i].modelname?: "",
                                        favoriteCarList[i].modelcodeid?.toLong() ?: 0L,
                                        favoriteCarList[i].modelcodename,
                                        favoriteCarList[i].imageurl
                                    )
                                PrefUtils.addFavoriteCarList(
                                    applicationContext,
                                    data
                                )
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }

                        }
                        i++
                    }
                }
            }
            // Indices 0 to 2 hold the names and 3 to 5 the matching ids; the entry is used only
            // when the first name is non-empty.
            val favortearray: Array<String> =
                PrefUtils.getInterestCarInfo(applicationContext)

            if (!TextUtils.isEmpty(favortearray[0])) {
                try {
                    val data =
                        FavoriteCarListDto(
                            favortearray[3].toLong(),
                            favortearray[0],
                            favortearray[4].toLong(),
                            favortearray[1],
                            favortearray[5].toLong(),
                            favortearray[2],
                            ""
                        )
                    PrefUtils.addFavoriteCarList(
                        applicationContext,
                        data
                    )
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }

            }
            val lst =
                HistoryUtil.getMakerModelhistory(applicationContext)
            // Each history entry is converted separately, so one bad id does not stop the others.
            if (!lst.isNullOrEmpty()) {
                for (obj1 in lst) {
                    try {
                        val data = FavoriteCarListDto(
                            obj1.makerId.toLong(),
                            obj1.makerName,
                            obj1.modelId.toLong(),
                            obj1.modelName,
                            obj1.modelcodeId.toLong(),
                            obj1.modelcodeName,
                            obj1.thumbnailUrl
                        )
                        PrefUtils.addFavoriteCarList(
                            applicationContext,
                            data
                        )
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }

                }
            }
            // Set only after all three sources have been merged, just before the activity closes.
            PrefUtils.setMailAuthFlg(applicationContext, 3)
            activity?.finish()
        }
        // Runs the request against get.aspx under the main URL; nothing after this point in the
        // method waits for it.
        task.execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
    }

    /**
     * Implemented by the host activity to be told when this screen finishes.
     */
    interface NewRegisterFragmentEventListener {
        /**
         * Called from close and from onStart when a close was requested.
         */
        fun onFinish()
    }

    companion object {
        /**
         * Argument key read in onCreateView to decide whether the header close button is shown.
         */
        const val KEY_SHOW_CLOSE_BUTTON = "KEY_SHOW_CLOSE_BUTTON"
    }
}
