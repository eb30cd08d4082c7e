/*
 * Starts a Flutter engine from the app's shared engine group, running a named Dart entrypoint. It
 * then serves one method channel that the Dart side uses to ask for user data, navigation,
 * analytics reporting and image processing. The constructor creates and runs the engine at once.
 * attach then installs a handler that matches each call's method name against MethodChannelType
 * labels and passes anything unmatched to the delegate. detach destroys the engine and removes the
 * handler. The context given to attach is captured by the handler and used for every later call,
 * including screen-name reporting in sendScreenName, where the delegate can add its own lines to
 * the debug summary.
 */
package jp.co.garlalio.minkara.minkarakt.model

import android.app.Activity
import android.content.Context
import android.os.Build
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel
import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.CommonUtils
import jp.co.garlalio.minkara.minkara.util.ImageUtils
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.saveImageToAppCacheFolder
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import org.json.JSONObject

// flutterとの橋渡し
class EngineBindings(
    activity: Activity,
    val delegate: EngineBindingsDelegate,
    entrypoint: String
) {

    /**
     * Created and started in init and destroyed by detach; being a val, it cannot be replaced, so
     * a detached instance cannot be attached again.
     */
    val engine: FlutterEngine
    /**
     * Bound to this engine's binary messenger; the Dart side must use the same channel name for
     * its calls to arrive here.
     */
    val channel: MethodChannel

    init {
        // Engines created from one FlutterEngineGroup share resources, which makes running several
        // engines cheaper.
        val flutterEngineGroup = App.instance.flutterEngineGroup
        // The entrypoint names a top-level function in main.dart of the app bundle, so one Dart
        // library can start different screens depending on the constructor argument.
        val dartEntrypoint = DartExecutor.DartEntrypoint(
            FlutterInjector.instance().flutterLoader().findAppBundlePath(),
            "package:minkara_flutter/main.dart",
            entrypoint
        )
        engine = flutterEngineGroup.createAndRunEngine(activity, dartEntrypoint)
        channel = MethodChannel(
            engine.dartExecutor.binaryMessenger,
            "jp.co.garlalio.minkara.flutter/common"
        )
    }

    fun attach(context: Context) {
        // Setting a handler replaces any earlier one, so calling attach again rebinds all calls to
        // the new context.
        channel.setMethodCallHandler { call, result ->
            if (call.method == MethodChannelType.GetUserId.label) {
                // Replies with the string CryptoUtil decrypts for the stored key.
                result.success(CryptoUtil.decryptString(context, "KEY_I"))
            } else if (call.method == MethodChannelType.GetUserAuth.label) {
                // Replies with the login JSON string that CommonUtils builds.
                result.success(CommonUtils.getLoginJSON(context))
            } else if (call.method == MethodChannelType.MoveToUrl.label) {
                (call.arguments as String).let { url ->
                    URLUtils.startContentDetailWithUrl(context, url, true, R.id.main_frag_container)
                }
            } else if (call.method == MethodChannelType.ShowTerms.label) {
                URLUtils.startContentDetailWithUrl(
                    context,
                    context.getString(R.string.url_terms),
                    true,
                    R.id.main_frag_container
                )
            } else if (call.method == MethodChannelType.ShowGuideLine.label) {
                URLUtils.startContentDetailWithUrl(
                    context,
                    context.getString(R.string.url_post_guideline),
                    true,
                    R.id.main_frag_container
                )
            } else if (call.method == MethodChannelType.SendScreenName.label) {
                (call.arguments as String).let {
                    // The argument must be a String; the cast above throws for any other type.
                    sendScreenName(context, it)
                }
            } else if (call.method == MethodChannelType.SendClickAction.label) {
                (call.arguments as String).let {
                    AnalyticsUtils.click(context, it)
                }
            } else if (call.method == MethodChannelType.SendCustomGA.label) {
                (call.arguments as Map<String, String>).let {
                    // A String-valued map is expected; key is a custom dimension index parsed with
                    // toInt, so a non-numeric key throws NumberFormatException.
                    val key = it["key"]
                    val value = it["value"]
                    if (key != null && value != null) {
                        // The dimension is set just around this one action. For key "5" and value
                        // "x", it sets dimension 5 to "x", sends the category, action and label,
                        // then resets dimension 5 to "".
                        AnalyticsUtils.setCustomDimension(
                            context,
                            key.toInt(),
                            it["value"]
                        )
                    }
                    AnalyticsUtils.sendAction(
                        context,
                        it["category"],
                        it["action"],
                        it["label"],
                        null
                    )
                    // The reset runs whenever a key is present, even if value was null and nothing
                    // was set.
                    if (key != null) {
                        AnalyticsUtils.setCustomDimension(context, key.toInt(), "")
                    }
                }
            } else if (call.method == MethodChannelType.FetchDomain.label) {
                // Replies with the domain held in SystemState.debugDomain.
                result.success(SystemState.debugDomain)
            } else if (call.method == MethodChannelType.DeviceInfo.label) {
                // Sent as a JSON string rather than a map, so the Dart side has to decode it.
                result.success(createDeviceInfoJson().toString())
            } else if (call.method == MethodChannelType.GetImageProperties.label) {
                (call.arguments as Map<String, String>).let {
                    // The whole file is decoded into a bitmap only to read its width and height.
                    val filePath = it["file"]
                    if (filePath != null) {
                        val bitmap = ImageUtils.getBitmapFromPath(filePath)
                        val json = mutableMapOf<String, Any>(
                            "width" to bitmap.width,
                            "height" to bitmap.height
                        )
                        // ImageUtils returns the orientation as a String and toInt converts it, so
                        // a non-numeric value throws. An example reply is {width: 4032, height:
                        // 3024, orientation: 6}.
                        val orientation: String = ImageUtils.getOrientation(filePath)
                        json["orientation"] = orientation.toInt()
                        result.success(json)
                    }
                }
            } else if (call.method == MethodChannelType.CompressImage.label) {
                (call.arguments as Map<String, Any>).let {
                    // Every argument is required: a missing entry, or a number the codec delivers
                    // as Long rather than Int, makes its cast throw out of the handler.
                    val filePath: String = it["file"] as String
                    val `quality`: Int = it["quality"] as Int
                    val percentage: Int = it["percentage"] as Int
                    val targetWidth: Int = it["targetWidth"] as Int
                    val targetHeight: Int = it["targetHeight"] as Int
                    // Decodes the source file, then resizes it to the target size and percentage
                    // with the given quality.
                    val bitmap = ImageUtils.resizeBitmap(
                        ImageUtils.getBitmapFromPath(filePath),
                        targetWidth,
                        targetHeight,
                        percentage,
                        quality
                    )
                    // A UUID-based name keeps each output file separate in the cache folder.
                    val fileName = PhotoUtils.getPhotoNameUUID()
                    // Replies with the second element of the pair that saveImageToAppCacheFolder
                    // returns.
                    result.success(bitmap.saveImageToAppCacheFolder(fileName).second)
                }
            } else if (call.method == MethodChannelType.CropImage.label) {
                (call.arguments as Map<String, Any>).let {
                    // The same argument rules apply as for CompressImage: file is a String and the
                    // four numbers must arrive as Int.
                    val filePath: String = it["file"] as String
                    val originX: Int = it["originX"] as Int
                    val originY: Int = it["originY"] as Int
                    val width: Int = it["width"] as Int
                    val height: Int = it["height"] as Int
                    val bitmap = ImageUtils.cropBitmap(
                        ImageUtils.getBitmapFromPath(filePath),
                        originX,
                        originY,
                        width,
                        height
                    )
                    val fileName = PhotoUtils.getPhotoNameUUID()
                    result.success(bitmap.saveImageToAppCacheFolder(fileName).second)
                }
            } else {
                // Method names not matched above go to the delegate, which must send the reply
                // itself.
                delegate.extraMethodHandler(call, result)
            }
        }
    }

    /**
     * Tears down in this order: the engine first, then the channel handler.
     */
    fun detach() {
        engine.destroy()
        channel.setMethodCallHandler(null)
    }

    private fun sendScreenName(context: Context, screenName: String) {
        // Collects one line per reported property; the text is shown only in the debug toast.
        val screenProperty = StringBuilder()
        screenProperty.append("$screenName\n")

        val isLogin = PrefUtils.isLogin(context)
        AnalyticsUtils.setLoginState(context, isLogin)
        screenProperty.append("ログイン状態: $isLogin\n")

        // The elapsed-days dimension is skipped when getMembersDays returns null.
        val membersDays = MembersUtil.getMembersDays(isLogin)
        if (membersDays != null) {
            AnalyticsUtils.setElapsedDayFromRegistration(context, membersDays.toString())
            screenProperty.append("新規会員登録からの経過日数: [$membersDays]\n")
        }
        val userId = PrefUtils.getUserId(context)
        // A null or empty user ID is neither sent nor listed.
        if (!userId.isNullOrEmpty()) {
            AnalyticsUtils.setBrowsingUserId(context, userId)
            screenProperty.append("閲覧ユーザーID: [$userId]\n")
        }
        // Lets the delegate set extra dimensions and add its own lines before the toast is shown
        // and the screen name is sent.
        delegate.extraCustomDimension(screenProperty)

        if (SystemState.showGAScreen) {
            // Chooses the toast overload by context type: Activity, BaseFragment, or neither.
            if (context is Activity) {
                App.instance.showGAToast(screenProperty.toString(), context)
            } else if (context is BaseFragment) {
                App.instance.showGAToast(screenProperty.toString(), null, context)
            } else {
                App.instance.showGAToast(screenProperty.toString())
            }
        }
        // Also logs the screen name through FALogger, together with this class's name.
        FALogger.sendScreenName(screenName, this@EngineBindings.javaClass.name)
        AnalyticsUtils.sendScreenName(context, screenName)
    }

    /**
     * Builds the DeviceInfo reply from the OS release string and a fixed isIpad flag.
     */
    private fun createDeviceInfoJson(): JSONObject {
        val deviceInfo = JSONObject()
        deviceInfo.put("osVersion", Build.VERSION.RELEASE)
        // Android端末では常にfalse
        deviceInfo.put("isIpad", false)
        return deviceInfo
    }
}
