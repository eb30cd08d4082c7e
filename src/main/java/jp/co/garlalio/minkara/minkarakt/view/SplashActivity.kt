/*
 * Launch screen that plays a short slide-in animation, prepares app-wide services and stored data,
 * and then sends the user to the home tab or to a tutorial. Two cold Rx observables carry the
 * launch inputs. One resolves a Firebase dynamic link, which may parse its query through createTab
 * and record a target URL. The other copies launch, push and scheme data onto the activity's
 * intent. onCreate starts the animation and one dynamic-link subscription, and onResume may first
 * move saved car data into the favorites list before it subscribes the intent pass. When the
 * animation ends the two observables are zipped, so sendNextPage picks the next screen from the
 * stored tutorial and mail-auth flags and finishes this activity.
 */
package jp.co.garlalio.minkara.minkarakt.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.widget.ImageView

import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.BaseActivityNoBottom
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.asynctask.PushNotificationTask
import jp.co.garlalio.minkara.minkara.asynctask.TaskListener
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.model.CarMakerModelBean
import jp.co.garlalio.minkara.minkara.db.DBHelper
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.tab.TopFragment
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.GCMRegisterManager
import jp.co.garlalio.minkara.minkara.util.HistoryUtil
import jp.co.garlalio.minkara.minkara.util.Log
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.ReleasePopupUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.safeLet
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.PerformanceMonitoring
import jp.co.garlalio.minkara.minkarakt.model.enums.NotificationChannelEnum
import jp.co.garlalio.minkara.minkarakt.model.repository.MasterRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListItems
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.oldminkara.BelovedCarListResponse
import jp.co.garlalio.minkara.minkarakt.view.base.TutorialBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.listitem.FavoriteCarListDto
import jp.co.garlalio.minkara.minkarakt.view.newregister.mailawait.MailAwaitActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.registernickname.RegisterNicknameActivity

/**
 * アプリ起動時にアニメーションを行うアクティビティです.
 */
@Suppress("DEPRECATION")
class SplashActivity : BaseActivityNoBottom() {

    /** ユーザ属性. */
    private var userAttribute: String? = ""

    /** 広告配信パターン. */
    private var pattern: String? = ""

    /** チュートリアルクラス. */
    private var tutorialCls: Class<*> = LightUserTutorialActivity::class.java

    /** 広告遷移URL. */
    private var adUri: Uri? = null

    /** SharedPreferences. */
    private lateinit var pref: SharedPreferences

    /** DynamicLinkのURL. */
    var dynamicLinkUrl: String? = null

    /**
     * Built at construction, but the create block runs only when something subscribes, so
     * this.intent is read then and not here. Each subscribe starts a new dynamic-link lookup:
     * onCreate subscribes once, and the zip in splashAnimation subscribes again.
     */
    private val firebaseObservable: Observable<Unit> = this.createFirebaseObservable()

    /**
     * Also cold. Every subscription reruns the intent pass and emits the activity's current intent
     * once. onResume subscribes it directly and the zip subscribes it again, so the copying steps
     * can run more than once on the same intent.
     */
    private val splashObservable: Observable<Intent> = this.createSplashObservable()

    /**
     * Collects the subscriptions made in onCreate, onResume and the animation listener. Clearing
     * it in onDestroy disposes all of them, so a zip still waiting at that point never calls
     * sendNextPage.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Version passed to ReleasePopupUtils.isUpdatedToTargetVer in onResume. When that check
        // passes, saved cars are copied into the favorites list before the intent pass is
        // subscribed.
        private const val ADD_TAB_TARGET_VER = "3.9.23"

        // Query parameter name looked up in dynamic links. Its value becomes dynamicLinkUrl and is
        // passed to the next screen as KEY_DYNAMIC_LINK_URL.
        private const val TARGET_URL = "targetUrl"
    }


    /**
     * The title feature is requested before super.onCreate and setContentView, because Android
     * rejects window features once content has been added. splashAnimation comes after
     * setContentView because it looks up splash_image in that layout. The dynamic-link
     * subscription starts here, so its lookup runs while the 400 ms animation plays.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.splash)

        this.splashAnimation()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        //広告からの遷移URL取得
        this.adUri = this.intent.data

        // FirebaseInAppMessagingの無効化
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)

        PerformanceMonitoring.setOn()

        val firebaseObservable = this.firebaseObservable
        // The emission is not waited on here. Its onLink may still call createTab and set
        // dynamicLinkUrl while this lookup runs.
        firebaseObservable.subscribe().addTo(this.compositeDisposable)
        // Create Notification Channels
        NotificationChannelEnum.createChannels()

        //SQLite初起動時DB刷新
        pref = this.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
        if (pref != null) {
            // KEY_DB stays false only until this block first runs. The database is opened for
            // writing once and closed, then the flag is saved so later launches skip this step.
            if (!pref.getBoolean("KEY_DB", false)) {
                val manager = DBHelper(this)
                manager.writableDatabase.close()
                manager.close()

                val editor = pref.edit()
                editor.putBoolean("KEY_DB", true)
                editor.apply()
            }
        }

        // A non-empty last-launch version sets the tutorial-finished flag. That flag makes
        // createTab skip query parsing and sends sendNextPage down the home branch.
        val appVer: String = ReleasePopupUtils.getLastLaunchAppVer(this.applicationContext)
        if (appVer.isNotEmpty()) {
            //チュートリアル完了フラグ
            PrefUtils.setIsFinishTutorial(this.applicationContext)
        }

        // マスタ同期
        MasterRepository(App.getInstance().minkaraComponent.minkaraAPI()).masterSync()

        MobileAds.initialize(this)

        // FCMリトライ処理.
        GCMRegisterManager(this).retryFailedRegistration()
    }


    /**
     * Runs on every resume. Each of the three branches below ends by subscribing splashObservable
     * once. In the logged-in migration branch that subscription happens only inside the network
     * callback.
     */
    override fun onResume() {
        super.onResume()
        val intent = intent
        // Both extras must be present. If either is missing, no push-notification event is sent.
        if (intent.getStringExtra("gaEventAction") != null && intent.getStringExtra("gaEventLabel") != null) {
            AnalyticsUtils.sendAction(
                this,
                "プッシュ通知",
                intent.getStringExtra("gaEventAction"),
                intent.getStringExtra("gaEventLabel"),
                null
            )
        }

        if (PrefUtils.isLogin(this)) {
            // Sends the user id and registration id, with a final argument of "1", to update.aspx
            // under SystemState.URL_MAIN. The task's result is not read here.
            val params = WebAPIUtils.getPushNotificationPara(
                this.applicationContext,
                PrefUtils.getUserId(
                    this.applicationContext
                ),
                PrefUtils.getRegistrationId(this.applicationContext), "1"
            )
            Log.i(
                "minkaratest",
                "oldui=" + PrefUtils.getUserId(this.applicationContext) + " / oldri=" + PrefUtils.getRegistrationId(
                    this.applicationContext
                )
            )
            val applicationContext = this.applicationContext
            PushNotificationTask(applicationContext, params).execute(
                StringUtils.concat(
                    SystemState.URL_MAIN,
                    "update.aspx"
                )
            )
        }

        // When ReleasePopupUtils reports an update to ADD_TAB_TARGET_VER, saved car data is moved
        // into the favorites list before the intent pass. Otherwise the pass is subscribed
        // straight away.
        if (ReleasePopupUtils.isUpdatedToTargetVer(ADD_TAB_TARGET_VER, this)) {
            // ログイン状態
            if (PrefUtils.isLogin(this)) {
                val userId = PrefUtils.getUserId(this.applicationContext)
                val params = WebAPIUtils.getCarInfoPara(this.applicationContext, "0", userId, "0")

                // Fetches the user's car list from get.aspx. The listener parses it with Gson and
                // fills the favorites list from three sources in this order: server cars, the
                // stored interest car, then maker/model history.
                BaseTask(this, params, TaskListener { carInfo ->
                    val belovedCarListItems =
                        Gson().fromJson(carInfo.toString(), BelovedCarListResponse::class.java).items

                    if (belovedCarListItems != null) {
                        for (i in 0 until belovedCarListItems.size) {
                            val beloved = belovedCarListItems[i]
                            // Only MAIN, SUB, WANT and DELIVERED cars are copied. Items with any
                            // other status are skipped.
                            if (beloved.carstatus == BelovedCarListItems.UserCarStatus.MAIN ||
                                beloved.carstatus == BelovedCarListItems.UserCarStatus.SUB ||
                                beloved.carstatus == BelovedCarListItems.UserCarStatus.WANT ||
                                beloved.carstatus == BelovedCarListItems.UserCarStatus.DELIVERED) {
                                // An exception while converting or saving one car is swallowed, so
                                // the loop goes on to the next item.
                                try {
                                    safeLet(
                                        beloved.brandid?.toLong(),
                                        beloved.brandname,
                                        beloved.modelid?.toLong(),
                                        beloved.modelname,
                                        beloved.modelcodeid?.toLong(),
                                        beloved.modelcodename,
                                        beloved.imageurl
                                    ) { makerId, makerName, modelId, modelName, modelCodeId, modelCodeName, imageUrl ->
                                        PrefUtils.addFavoriteCarList(
                                            applicationContext,
                                            FavoriteCarListDto(
                                                makerId,
                                                makerName,
                                                modelId,
                                                modelName,
                                                modelCodeId,
                                                modelCodeName,
                                                imageUrl
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }

                    // 気になる車をお気に入り車種リストに変換
                    val interestCarInfo = PrefUtils.getInterestCarInfo(this)
                    // The interest-car array follows the order written by setInterestCarInfo in
                    // createTab: indexes 0 to 2 hold the maker, model and model code names, and 3
                    // to 5 hold their ids. An empty maker name means nothing was stored. A
                    // non-numeric id throws in toLong, and the entry is dropped.
                    if (!TextUtils.isEmpty(interestCarInfo[0])) {
                        try {
                            PrefUtils.addFavoriteCarList(
                                applicationContext, FavoriteCarListDto(
                                    interestCarInfo[3].toLong(),
                                    interestCarInfo[0],
                                    interestCarInfo[4].toLong(),
                                    interestCarInfo[1],
                                    interestCarInfo[5].toLong(),
                                    interestCarInfo[2], ""
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                    // 車種履歴をお気に入り車種リストに登録
                    val makerModelBeanArrayList: ArrayList<CarMakerModelBean>? =
                        HistoryUtil.getMakerModelhistory(this)
                    // Each history entry is converted on its own, so a bad id loses only that
                    // entry. A null or empty history adds nothing.
                    if (makerModelBeanArrayList != null && makerModelBeanArrayList.isNotEmpty()) {
                        for (i in makerModelBeanArrayList.indices) {
                            val makerModelBean: CarMakerModelBean = makerModelBeanArrayList[i]
                            try {
                                PrefUtils.addFavoriteCarList(
                                    applicationContext, FavoriteCarListDto(
                                        makerModelBean.makerId.toLong(),
                                        makerModelBean.makerName,
                                        makerModelBean.modelId.toLong(),
                                        makerModelBean.modelName,
                                        makerModelBean.modelcodeId.toLong(),
                                        makerModelBean.modelcodeName,
                                        makerModelBean.thumbnailUrl
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                    // Subscribed only after the migration, so in this branch the intent pass waits
                    // for the server response.
                    this.splashObservable.subscribe().addTo(this.compositeDisposable)
                }).execute(StringUtils.concat(SystemState.URL_MAIN, "get.aspx"))
            } else {
                // 非ログイン状態
                val makerModelBeanArrayList: ArrayList<CarMakerModelBean>? =
                    HistoryUtil.getMakerModelhistory(this)
                // Not logged in, so only maker/model history is moved over, with the same
                // per-entry exception handling.
                if (makerModelBeanArrayList != null && makerModelBeanArrayList.isNotEmpty()) {
                    for (i in makerModelBeanArrayList.indices) {
                        val makerModelBean: CarMakerModelBean = makerModelBeanArrayList[i]
                        try {
                            PrefUtils.addFavoriteCarList(
                                applicationContext, FavoriteCarListDto(
                                    makerModelBean.makerId.toLong(),
                                    makerModelBean.makerName,
                                    makerModelBean.modelId.toLong(),
                                    makerModelBean.modelName,
                                    makerModelBean.modelcodeId.toLong(),
                                    makerModelBean.modelcodeName,
                                    makerModelBean.thumbnailUrl
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
                this.splashObservable.subscribe().addTo(this.compositeDisposable)
            }
        } else {
            this.splashObservable.subscribe().addTo(this.compositeDisposable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.compositeDisposable.clear()
    }


    /**
     * タブを初期設定します.
     *
     * @param url クエリ文字列
     */
    fun createTab(url: String?) {

        //チェック実行判断
        if (!PrefUtils.getIsFinishTutorial(baseContext)) {
            // Splits the query on "&" and each pair on "=", keeping the piece between the first
            // and second "=". For example, "userattribute=core&makerid=10&makername=X" gives
            // userattribute→core, makerid→10, makername→X. A repeated key keeps its last value. A
            // null url leaves the map empty, so every lookup below yields null. A pair without "="
            // throws at paramsAry[1], the catch skips everything below, and nothing is saved.
            try {
                val map = HashMap<String, String>()
                val prms = url?.split("&".toRegex())?.toTypedArray()
                prms?.forEach {
                    val paramsAry = it.split("=".toRegex()).toTypedArray()
                    map.put(paramsAry[0], paramsAry[1])
                }

                //ユーザ属性取得
                userAttribute = map["userattribute"]

                //広告配信パターン取得
                pattern = map["pattern"]
                // Only a pattern that is present overwrites the shared
                // TutorialBaseActivity.adPattern. A missing one leaves the earlier value in place.
                pattern?.apply {
                    TutorialBaseActivity.adPattern = this
                }

                //気になる車種
                val makerCar = CarSelectBean(map["makerid"], map["makername"])
                val modelCar = CarSelectBean(map["modelid"], map["modelname"])
                // The query carries no model code, so a fixed id of "-1" with an empty name is
                // stored for it.
                val modelCodeCar = CarSelectBean("-1", "")
                PrefUtils.addFavoriteCarList(
                    applicationContext, FavoriteCarListDto(
                        makerCar, modelCar, modelCodeCar, ""
                    )
                )
                // The same maker, model and model code are saved as both the interest car and the
                // main car. The argument order here (three names, then three ids) sets the array
                // indexes that onResume reads back.
                PrefUtils.setInterestCarInfo(
                    applicationContext, makerCar.name, modelCar.name, modelCodeCar.name,
                    makerCar.id, modelCar.id, modelCodeCar.id
                )
                // メイン車を保存
                PrefUtils.setMyCarInfo(
                    applicationContext, makerCar.name, modelCar.name, modelCodeCar.name,
                    makerCar.id, modelCar.id, modelCodeCar.id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called from the zip only after the dynamic-link source has emitted, and onLink emits only
     * after its own work. So dynamicLinkUrl and userAttribute are already set here. Both branches
     * open the first tab with TopFragment and the given intent. A finished tutorial may add a
     * mail-auth screen on top, and an unfinished one adds a tutorial. The fade and finish at the
     * end take this activity off the back stack.
     */
    @SuppressLint("CheckResult")
    private fun sendNextPage(intent: Intent) {

        // チュートリアル完了フラグ取得
        val isFinishTuto = PrefUtils.getIsFinishTutorial(baseContext)
        // 次のページへ
        val fragment = TopFragment()
        val model = FragmentToActivityModel(fragment, 0, fragment.javaClass.simpleName, false)
        // Added only when the dynamic link carried targetUrl. Both branches forward this intent,
        // so the first tab receives the URL either way.
        this.dynamicLinkUrl?.let { intent.putExtra("KEY_DYNAMIC_LINK_URL", it) }
        if (isFinishTuto) {
            intent.putExtra("KEY_IS_START_HOME", true)
            App.getInstance()
                .startActivityForFirstTab(this, model, intent)

            val authFlg = PrefUtils.getMailAuthFlg(baseContext)
            val loginResponse = PrefUtils.getLoginCookie(baseContext)
            // A mail-auth flag of 0 opens MailAwaitActivity only when the login cookie's uh starts
            // with "NewUser_". A flag of 1 opens nickname registration. Any other value adds no
            // screen.
            when (authFlg) {
                0 -> {
                    if (!loginResponse.uh.isNullOrEmpty()) {
                        // 本人確認のフラグが0 かつ ユーザーハッシュが NewUser_ から始まる場合かつメール認証中の場合に認証待ちの画面遷移
                        if (loginResponse.uh?.startsWith("NewUser_") == true) {
                            startActivity(Intent(baseContext, MailAwaitActivity::class.java))
                        }
                    }
                }
                1 -> {
                    // 本人確認フラグ1の場合ニックネーム登録未完了とみなしニックネーム登録画面へ
                    startActivity(Intent(baseContext, RegisterNicknameActivity::class.java))
                }
            }
        } else {
            App.getInstance()
                .startActivityForFirstTab(this, model, intent)
            // This new intent shadows the parameter, so the tutorial starts without the launch
            // extras gathered earlier.
            val intent = Intent()
            // tutorialCls starts as LightUserTutorialActivity and changes only when userAttribute
            // is exactly "core". A null or empty attribute keeps the light tutorial.
            if (!StringUtils.isEmpty(userAttribute)) {
                // ライト、コアユーザ
                if (userAttribute == "core") {
                    // コアユーザ
                    this.tutorialCls = CoreUserTutorialActivity::class.java
                }
            }
            // 未ログインなど
            intent.setClass(
                this.applicationContext, tutorialCls
            )
            this.startActivity(intent)
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    /**
     * FireBaseDynamicLinkの初期化を行います.
     */
    private fun createFirebaseObservable(): Observable<Unit> {
        // Runs the lookup once per subscription. A null result, or a result without a link, still
        // emits, only without changing any state.
        return Observable.create<Unit> { emitter ->
            val onLink: (PendingDynamicLinkData?) -> Unit = {
                it?.let { pendingDynamicLinkData ->
                    val link = pendingDynamicLinkData.link
                    if (link != null) {
                        // パラメータにtargetUrlがある場合
                        if (this.hasTargetUrl(link.getQueryParameterNames())) {
                            // getQueryParameter returns the decoded value of the first targetUrl
                            // occurrence.
                            dynamicLinkUrl = link.getQueryParameter(TARGET_URL)
                        }
                        // 広告解析用タブ作成
                        this.createTab(link.query)
                    }
                }
                emitter.onNext(Unit)
            }

            // A successful lookup runs onLink, and a failed lookup emits without a link, so this
            // source emits either way. Activity-scoped listeners are removed when the activity stops.
            FirebaseDynamicLinks.getInstance().getDynamicLink(this.intent)
                .addOnSuccessListener(this, onLink)
                .addOnFailureListener(this) { emitter.onNext(Unit) }
        }
    }

    /**
     * Returns true as soon as a name equals TARGET_URL exactly, case included. An empty set
     * returns false.
     */
    fun hasTargetUrl(queryParameters: Set<String>): Boolean {
        var hasTargetUrl = false
        for (qp in queryParameters) {
            if (qp == TARGET_URL) {
                hasTargetUrl = true
                break
            }
        }
        return hasTargetUrl
    }

    /**
     * Android独自の処理を行います.
     */
    @Suppress("DEPRECATION")
    private fun createSplashObservable(): Observable<Intent> {
        // Reads the launch intent on each subscription, adds to it in place, then emits it once.
        // The source never completes.
        return Observable.create<Intent> { emitter ->
            var action: Uri? = null

            // Only an ACTION_VIEW launch from a scheme link supplies the data URI. Its query is
            // forwarded further down as KEY_HITOUCH_BLOG.
            if (Intent.ACTION_VIEW == this.intent?.action) {
                //Scheme起動からの遷移先取得
                action = this.intent.data
            }

            // Intent.getExtras returns a copy, so the reads below come from this snapshot while
            // the writes go to the intent itself.
            val bundle = this.intent.extras

            if (bundle != null) {

                //BTO通知時
                if (bundle.containsKey("KEY_C2DM_MESSAGE") && bundle.getString("KEY_C2DM_MESSAGE") == "29") {

                    // Assigning flags replaces whatever flags the intent had with
                    // FLAG_ACTIVITY_REORDER_TO_FRONT alone.
                    this.intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    this.intent.putExtra("KEY_C2DM_MESSAGE", "29")

                    if (bundle.containsKey("KEY_LAUNCH_CONTENT_TO")) {
                        this.intent.putExtra(
                            "KEY_LAUNCH_CONTENT_TO",
                            bundle.getInt("KEY_LAUNCH_CONTENT_TO")
                        )
                    }
                    if (bundle.containsKey("KEY_LAUNCH_SCREEN_URL")) {
                        this.intent.putExtra(
                            "KEY_LAUNCH_SCREEN_URL",
                            bundle.getString("KEY_LAUNCH_SCREEN_URL")
                        )
                    }
                    //Push通知時の処理
                } else if (bundle.containsKey("KEY_LAUNCH_TYPE")) {
                    // Bundle.getInt returns 0 when the value is missing or is not an int, so a
                    // value of another type is written back as 0.
                    this.intent.putExtra("KEY_LAUNCH_TYPE", bundle.getInt("KEY_LAUNCH_TYPE"))
                    if (bundle.containsKey("KEY_LAUNCH_CONTENT_TO")) {
                        this.intent.putExtra(
                            "KEY_LAUNCH_CONTENT_TO",
                            bundle.getInt("KEY_LAUNCH_CONTENT_TO")
                        )
                    }
                    if (bundle.containsKey("KEY_LAUNCH_CONTENT_ID")) {
                        // The content id is also used as the notification id, so the posted
                        // notification is cancelled when the app opens from it.
                        val resId = bundle.getInt("KEY_LAUNCH_CONTENT_ID")
                        this.intent.putExtra("KEY_LAUNCH_CONTENT_ID", resId)
                        // 通知を削除
                        val notificationManager = this.applicationContext
                            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.cancel(resId)
                    }
                    if (bundle.containsKey("KEY_LAUNCH_USER_ID")) {
                        this.intent.putExtra(
                            "KEY_LAUNCH_USER_ID",
                            bundle.getInt("KEY_LAUNCH_USER_ID")
                        )
                    }
                }
            }
            // A URI whose query is "a=1&b=2" passes that raw string. A URI without a query passes
            // null.
            if (action != null) {
                //外部ブラウザ起動用パラメータ引き継ぎ
                val hitouchParam = action.query
                this.intent.putExtra("KEY_HITOUCH_BLOG", hitouchParam)
            }
            // Emits the activity's own intent, which sendNextPage extends with more extras and
            // forwards to the first tab.
            emitter.onNext(this.intent)
        }

    }

    /**
     * スプラッシュのアニメーションを行います.
     */
    @SuppressLint("CheckResult")
    private fun splashAnimation() {
        // Slides the splash image from 300 px right of its place back to its resting position over
        // 400 ms. The end of this animation is what starts navigation.
        val objectAnimator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.splash_image), "translationX", 300F, 0F)
        objectAnimator.duration = 400
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // Android also calls onAnimationEnd after a cancel, so navigation still starts if the
            // animation is cancelled.
            override fun onAnimationEnd(animation: Animator) {
                // zip fires only after both sources have emitted. With the animation delay,
                // sendNextPage waits for the animation end, a dynamic link callback, and
                // the intent pass.
                Observable.zip(firebaseObservable, splashObservable,
                    BiFunction<Unit, Intent, Unit> { _, intent ->
                        sendNextPage(intent)
                    }).subscribe().addTo(compositeDisposable)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        objectAnimator.addListener(listener)
        objectAnimator.start()
    }
}
