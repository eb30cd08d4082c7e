/*
 * Hosts a Flutter screen for editing a QA answer, running on the engine held by EngineBindings,
 * and answers that screen's method-channel calls through extraMethodHandler. Image picking and
 * image editing are sent to other activities with startActivityForResult. The pending
 * MethodChannel.Result is kept in results under the method's label and answered later in
 * onActivityResult. Requests for the QA id and GA event tag are answered at once from the
 * launching intent's extras. The nested EditQaAnswerActivityIntent builds and starts that
 * launching intent.
 */
package jp.co.garlalio.minkara.minkarakt.view.qa

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity

class EditQaAnswerActivity : FlutterActivity(), EngineBindingsDelegate {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Pending replies keyed by MethodChannelType label. The map is emptied after every activity
     * result, whether or not a reply was sent.
     */
    private val results = mutableMapOf<String, MethodChannel.Result>()
    /**
     * Lazy, so whichever of onCreate or provideFlutterEngine touches it first builds it. The
     * activity is passed both as context and as delegate, together with the EditQaAnswer route
     * label.
     */
    private val engineBindings by lazy { EngineBindings(this, this, FlutterRoute.EditQaAnswer.label) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        // Drops any Rx subscriptions collected for this activity once the screen is gone.
        compositeDisposable.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_GALLERY_ACTIVITY_SINGLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns a content Uri under this extra. It is copied into the
                    // app cache under a fresh photo name, so Flutter receives a local file path
                    // rather than the Uri.
                    val uri = data?.getParcelableExtra<Uri>("IMAGE_PATH_RESULT")
                    val (result, appImagePath) = ExtBitmap.saveImageToAppCacheFolder(
                        this,
                        uri,
                        PhotoUtils.getPhotoName()
                    )
                    // result is compared with true because it may be a nullable Boolean. Flutter
                    // gets a reply only when the copy succeeded and produced a path.
                    if (result == true && appImagePath != null) {
                        results[MethodChannelType.SelectSingleImage.label]?.success(appImagePath)
                    }
                }
            }
            REQUEST_CODE_IMAGE_EDITOR_ACTIVITY -> {
                // The editor returns a file Uri whose path is sent as is. If the Uri is missing,
                // Flutter receives null on RESULT_OK.
                val imagePath = data?.data?.path
                if (resultCode == Activity.RESULT_OK) {
                    results[MethodChannelType.EditImage.label]?.success(imagePath)
                }
            }
        }
        // Every result ends the pending request, so a cancelled pick or edit leaves its callback
        // without a reply and removes it.
        results.clear()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            MethodChannelType.SelectSingleImage.label -> {
                // At most one picker or editor request is held. A call arriving while another is
                // pending answers the held callback with null and takes its place.
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.SelectSingleImage.label] = result
                GalleryActivity.startActivity(
                    this,
                    REQUEST_CODE_GALLERY_ACTIVITY_SINGLE
                )
            }
            MethodChannelType.EditImage.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.EditImage.label] = result
                // The channel argument is cast to String and treated as the path of the image to
                // edit.
                startEditActivity(call.arguments as String)
            }
            MethodChannelType.GetGAEventTag.label -> {
                // If the extra was never set, an empty string is returned rather than null.
                // FetchQaId below follows the same rule.
                result.success(intent.getStringExtra(KEY_REQUEST_GA_EVENT_TAG) ?: "")
            }
            MethodChannelType.FetchQaId.label -> {
                result.success(intent.getStringExtra(KEY_REQUEST_QA_ID) ?: "")
            }
        }
    }

    override fun extraCustomDimension(sb: StringBuilder) {}

    private fun startEditActivity(imagePath: String) {
        // The editor is built and started only inside the permission callback.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(
            this@EditQaAnswerActivity,
            {
                val imageEditorIntent =
                    ImageEditorIntent.Builder(this@EditQaAnswerActivity).apply {
                        setData(Uri.fromFile(File(imagePath)))
                        setResponseAvailable(true)
                        // Number-plate auto-fill follows the user setting stored in the "Minkara"
                        // preferences, and defaults to on when the setting was never saved.
                        val isAutoFill =
                            applicationContext.getSharedPreferences(
                                "Minkara",
                                Context.MODE_PRIVATE
                            )
                                .getBoolean("KEY_SETTING_AUTO_FILL", true)
                        setNumberPlateAutoFill(isAutoFill)
                        setEditTools(arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT))
                        // The edited image is written into the app-specific folder, which is where
                        // the returned path in onActivityResult points.
                        setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)
                    }
                // If build returns null, nothing is started, and the stored EditImage callback
                // stays pending until the next call or activity result replaces or clears it.
                imageEditorIntent.build(this@EditQaAnswerActivity)?.let {
                    startActivityForResult(it, REQUEST_CODE_IMAGE_EDITOR_ACTIVITY)
                }
            },
            true
        )
    }

    /**
     * Builder for the launch intent. createIntent must be called first, because it sets both
     * intent and context; until then, each setter does nothing and startActivity does nothing.
     */
    class EditQaAnswerActivityIntent {
        var context: Context? = null
        var intent: Intent? = null

        fun setFlagActivityNewTask(): EditQaAnswerActivityIntent {
            // Assigns the flags, replacing any set earlier instead of adding to them.
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return this
        }

        fun setGAEventTag(eventTag: String?): EditQaAnswerActivityIntent {
            // A null tag leaves the extra absent, so GetGAEventTag later answers an empty string.
            eventTag?.let {
                intent?.putExtra(KEY_REQUEST_GA_EVENT_TAG, eventTag)
            }
            return this
        }

        fun startActivity() {
            context?.startActivity(intent)
        }

        companion object {
            @JvmStatic
            fun createIntent(context: Context, qaId: String): EditQaAnswerActivityIntent {
                val editQaActivityIntent = EditQaAnswerActivityIntent()
                editQaActivityIntent.intent = Intent(context, EditQaAnswerActivity::class.java)
                editQaActivityIntent.context = context
                editQaActivityIntent.intent?.putExtra(KEY_REQUEST_QA_ID, qaId)
                return editQaActivityIntent
            }
        }
    }

    companion object {
        private const val KEY_REQUEST_QA_ID = "KEY_REQUEST_QA_ID"
        private const val KEY_REQUEST_GA_EVENT_TAG = "KEY_REQUEST_GA_EVENT_TAG"

        /**
         * These codes only tell the two onActivityResult branches apart.
         */
        private const val REQUEST_CODE_GALLERY_ACTIVITY_SINGLE = 1000
        private const val REQUEST_CODE_IMAGE_EDITOR_ACTIVITY = 2
    }

}
