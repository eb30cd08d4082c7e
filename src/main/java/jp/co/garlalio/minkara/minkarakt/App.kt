/*
 * Process-wide setup and navigation hub. onCreate stores the application in the companion and sets
 * URLs before building the dependency-injection components. It then starts Realm, Firebase,
 * logging, remote config, a page-view thread and a Flutter engine group. A screen is opened by
 * storing a FragmentToActivityModel in pendingModel and starting FragmentToActivity or a subclass.
 * Once that activity emits on activityToFragment, the subscription made in onCreate publishes the
 * waiting model on fragmentToIntent. ForegroundObserver counts started activities and posts
 * foreground and background events on RxBus.
 */
package jp.co.garlalio.minkara.minkarakt

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.widget.Toast

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

import io.flutter.embedding.engine.FlutterEngineGroup
import io.reactivex.subjects.PublishSubject
import io.realm.Realm

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.BuildConfig
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.di.AppComponent
import jp.co.garlalio.minkara.minkarakt.di.AppModule
import jp.co.garlalio.minkara.minkarakt.di.DaggerAppComponent
import jp.co.garlalio.minkara.minkarakt.di.DaggerMinkaraComponent
import jp.co.garlalio.minkara.minkarakt.di.DaggerOldMinkaraComponent
import jp.co.garlalio.minkara.minkarakt.di.DaggerServiceComponent
import jp.co.garlalio.minkara.minkarakt.di.MinkaraComponent
import jp.co.garlalio.minkara.minkarakt.di.OldMinkaraComponent
import jp.co.garlalio.minkara.minkarakt.di.ServiceComponent
import jp.co.garlalio.minkara.minkarakt.model.BackgroundEvent
import jp.co.garlalio.minkara.minkarakt.model.FALogger
import jp.co.garlalio.minkara.minkarakt.model.ForegroundEvent
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.RemoteConfigManager
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.url.URLHook
import jp.co.garlalio.minkara.minkarakt.view.FragmentToActivityMT00
import jp.co.garlalio.minkara.minkarakt.view.base.FragmentToActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.NewRegisterBaseActivity
import jp.co.garlalio.minkara.minkarakt.view.newregister.newregister.MemberRegistrationActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.base.LogoutActionModel

/**
 * Applicationクラス
 */
class App : Application() {

    companion object {
        private const val FCM_APP_NAME = "FCM"

        /**
         * JvmName renames the property getters so they do not clash with the explicit
         * getInstance() and getContext() below, which Java callers use.
         */
        @get:JvmName("instanceValue")
        lateinit var instance: App

        @get:JvmName("contextValue")
        lateinit var context: Context

        /** ログイン/ログアウト通知 */
        lateinit var logoutData: LogoutActionModel

        /** PV送信用のHandler(画面の処理と別スレッドで送る) */
        var pvHandler: Handler? = null

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getContext(): Context = context
    }

    lateinit var injector: AppComponent
    lateinit var minkaraComponent: MinkaraComponent
    lateinit var oldMinkaraComponent: OldMinkaraComponent
    lateinit var serviceComponent: ServiceComponent
    lateinit var modelComponentManager: ModelComponentManager
    lateinit var flutterEngineGroup: FlutterEngineGroup

    /** FragmentToActivityへ表示するフラグメントを渡す */
    val fragmentToIntent: PublishSubject<FragmentToActivityModel> = PublishSubject.create()

    /** FragmentToActivityの受信準備ができたことの通知 */
    val activityToFragment: PublishSubject<Boolean> = PublishSubject.create()

    /** 次に作られるFragmentToActivityへ渡すフラグメント */
    private var pendingModel: FragmentToActivityModel? = null

    override fun onCreate() {
        super.onCreate()
        // Set first so that code called later in onCreate can already use instance and context;
        // because they are lateinit, reading them before this throws.
        instance = this
        context = applicationContext

        SystemState.isLive = "live" == BuildConfig.FLAVOR
        SystemState.debugDomain = PrefUtils.getDebugDomain(this)
        // DaggerのModuleがURLを読むので、コンポーネントより先に設定する
        SystemState.setUrl()

        // One AppModule instance is shared by all four components.
        val appModule = AppModule(this)
        injector = DaggerAppComponent.builder().appModule(appModule).build()
        minkaraComponent = DaggerMinkaraComponent.builder().appModule(appModule).build()
        oldMinkaraComponent = DaggerOldMinkaraComponent.builder().appModule(appModule).build()
        serviceComponent = DaggerServiceComponent.builder().appModule(appModule).build()
        modelComponentManager = ModelComponentManager()

        Realm.init(this)

        // プッシュ通知用のFirebaseApp(GCMRegisterManagerが使う)
        try {
            // getInstance throws IllegalStateException when no app with this name exists, so the
            // named app is created only once per process.
            FirebaseApp.getInstance(FCM_APP_NAME)
        } catch (e: IllegalStateException) {
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder().build(), FCM_APP_NAME)
        }
        FALogger.initialize(this)
        RemoteConfigManager.initialize()

        URLHook().register()

        logoutData = LogoutActionModel(this)
        logoutData.setReceiver()

        // Work posted to pvHandler runs one task at a time, in posting order, on this background
        // thread instead of the main thread.
        val pvThread = HandlerThread("pv")
        pvThread.start()
        pvHandler = Handler(pvThread.looper)

        flutterEngineGroup = FlutterEngineGroup(this)

        // FragmentToActivityが受信を始めたら、待っているフラグメントを渡す
        activityToFragment.subscribe {
            // Each ready signal delivers at most one model and then clears it, so a second signal
            // does not show the same fragment again.
            val model = pendingModel
            if (model != null) {
                pendingModel = null
                fragmentToIntent.onNext(model)
            }
        }

        registerActivityLifecycleCallbacks(ForegroundObserver())
    }

    /**
     * フラグメントをFragmentToActivityで表示する
     */
    fun startActivity(context: Context, model: FragmentToActivityModel) {
        startActivity(context, model, Intent(context, FragmentToActivity::class.java))
    }

    /**
     * フラグメントを指定のIntent(FragmentToActivityかそのサブクラス)で表示する
     */
    fun startActivity(context: Context, model: FragmentToActivityModel, intent: Intent) {
        // Stored before the start so the model is already waiting when the new activity emits on
        // activityToFragment.
        setPendingModel(model)
        // Starting an activity from a non-Activity context, such as the application, requires a
        // new task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * フラグメントをFragmentToActivityで表示し、結果を呼び出し元のonActivityResultで受け取る
     * リクエストコードはフラグメントの引数 KeyRequestCode. A fragment pushed by another one
     * (KEY_FROM_FRAGMENT_NAME) hands its result back over RxBus, so none is asked for here.
     */
    fun startActivityForCallback(activity: Activity, model: FragmentToActivityModel) {
        setPendingModel(model)
        val args = model.toFragment.arguments
        // With arguments holding KeyRequestCode 5 and no KEY_FROM_FRAGMENT_NAME, the code is 5;
        // with no arguments, or without the key, it is 0. A negative code such as -1 makes
        // startActivityForResult deliver no result.
        val requestCode = if (args?.containsKey("KEY_FROM_FRAGMENT_NAME") == true) -1 else args?.getInt("KeyRequestCode") ?: 0
        activity.startActivityForResult(Intent(activity, FragmentToActivity::class.java), requestCode)
    }

    /**
     * 最初のタブを起動する(起動時のIntentのextrasをそのまま渡す)
     */
    fun startActivityForFirstTab(activity: Activity, model: FragmentToActivityModel, intent: Intent) {
        // setClass changes and returns the same intent, so its extras reach
        // FragmentToActivityMT00; no new-task flag is added, because the context is an Activity.
        startActivity(activity, model, intent.setClass(activity, FragmentToActivityMT00::class.java))
    }

    private fun setPendingModel(model: FragmentToActivityModel) {
        // 結果を返す遷移の場合、フラグメントの終了時に結果を通知させる
        if (model.callFragmentResultFlag) {
            model.toFragment.setCallFragmentResultFlag(true)
        }
        // Only one model waits at a time: a second call made before the activity signals replaces
        // the first.
        pendingModel = model
    }

    /**
     * 会員登録画面を表示する
     *
     * @param isForce falseの場合、表示済みなら表示しない
     */
    @JvmOverloads
    fun startNewRegisterActivity(isForce: Boolean = true) {
        // With isForce false, a screen already shown once is skipped. alreadyShow is set before
        // the start, so a second call made right after is skipped too.
        if (!isForce && NewRegisterBaseActivity.alreadyShow) {
            return
        }
        NewRegisterBaseActivity.alreadyShow = true
        val intent = Intent(this, MemberRegistrationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * GA送信内容をトーストで表示する(確認用)
     */
    @JvmOverloads
    fun showGAToast(message: String, activity: Activity? = null, fragment: BaseFragment? = null) {
        // Posted to the main looper, so this can be called from any thread, such as the pvHandler
        // thread.
        Handler(Looper.getMainLooper()).post {
            // Prefers the given activity, then the fragment's activity if it is still attached,
            // then the application.
            val toastContext: Context = activity ?: fragment?.activity ?: this
            Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * アプリのフォアグラウンド/バックグラウンド遷移をRxBusへ通知する
     */
    private class ForegroundObserver : ActivityLifecycleCallbacks {
        /**
         * Activities started minus activities stopped; the app is in the foreground while this is
         * above zero.
         */
        private var startedCount = 0
        /**
         * Starts false, so the first activity at launch posts no ForegroundEvent; only a return
         * after a BackgroundEvent posts one.
         */
        private var inBackground = false

        override fun onActivityStarted(activity: Activity) {
            startedCount++
            if (startedCount == 1 && inBackground) {
                inBackground = false
                RxBus.post(ForegroundEvent(activity.javaClass.simpleName))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            // A configuration change such as rotation stops and restarts the activity, so the
            // count drops to 0 briefly. That case is excluded: no background event is posted, and
            // because inBackground stays false, no foreground event follows. For example, with A
            // and B started the count is 2; stopping A gives 1 and posts nothing.
            startedCount--
            if (startedCount == 0 && !activity.isChangingConfigurations) {
                inBackground = true
                RxBus.post(BackgroundEvent(activity.javaClass.simpleName))
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
