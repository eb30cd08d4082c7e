/*
 * Hosts a Flutter screen for editing a Q&A question and answers its method-channel calls, either
 * directly or by launching native screens for car selection, gallery picking and image editing.
 * Each call that launches a screen parks its MethodChannel.Result in a map keyed by the call name,
 * and onActivityResult later completes the matching entry and then empties the map. Before parking
 * a new result, any pending result is answered with null, so an earlier call gets a reply before
 * it is replaced. The nested builder class creates the launching Intent, and its unit id extra is
 * read back in onCreate.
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
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import org.json.JSONObject

class EditQaQuestionActivity : FlutterActivity(), EngineBindingsDelegate {

    companion object {
        /**
         * Extra key written by the nested builder's setQaUnitId and read in onCreate, so both
         * sides must use this same constant.
         */
        private const val KEY_QA_UNIT_ID = "KEY_QA_UNIT_ID"
        /**
         * Gallery request code used to route in onActivityResult; the image editor instead uses
         * the literal 2, and car selection uses IntentConst.REQUEST_CODE_CAR_SELECT.
         */
        private const val REQUEST_CODE_GALLERY_ACTIVITY_SINGLE = 1000
    }

    // intent parameters
    private var unitId: String? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Lazy, so the engine is built on first access, whether that is provideFlutterEngine or attach
     * in onCreate, and both then share one instance.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this, this, FlutterRoute.EditQaQuestion.label)
    }
    /**
     * Holds at most one entry, because every branch that inserts here first answers and clears
     * whatever is pending.
     */
    private val results = mutableMapOf<String, MethodChannel.Result>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindowInsets()

        intent?.let {
            // If the extra is absent, unitId stays null and FetchQaId later replies with an empty
            // string.
            it.getStringExtra(KEY_QA_UNIT_ID)?.let { unitId = it }
        }
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        compositeDisposable.dispose()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }

    /**
     * Method names not matched below get no reply from this handler.
     */
    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            MethodChannelType.FetchQaId.label -> {
                result.success(unitId ?: "")
            }

            MethodChannelType.ReceiveSelectedCarModel.label -> {
                // 結果が存在するとき
                if (!results.isNullOrEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                // Completed in onActivityResult under REQUEST_CODE_CAR_SELECT with the JSON built
                // by convertSelectCarBeansToJson.
                results[MethodChannelType.ReceiveSelectedCarModel.label] = result
                startSelectCarActivity()
            }
            MethodChannelType.SelectSingleImage.label -> {
                // 結果が存在するとき
                if (!results.isNullOrEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.SelectSingleImage.label] = result
                GalleryActivity.startActivity(this, REQUEST_CODE_GALLERY_ACTIVITY_SINGLE)
            }
            MethodChannelType.EditImage.label -> {
                // 結果が存在するとき
                if (!results.isNullOrEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.EditImage.label] = result
                // The argument must be the image file path as a String; any other type makes this
                // cast throw ClassCastException.
                startEditActivity(call.arguments as String)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        var finalResultValue: Any? = null
        when (requestCode) {
            REQUEST_CODE_GALLERY_ACTIVITY_SINGLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The picked Uri is copied into the app cache under a fresh photo name, and
                    // Flutter receives the copy's path only when the save reports success with a
                    // non-null path.
                    val imagePath = data?.getParcelableExtra<Uri?>("IMAGE_PATH_RESULT")
                        .also { finalResultValue = it }
                    val (isSaved, path) = ExtBitmap.saveImageToAppCacheFolder(this, imagePath, PhotoUtils.getPhotoName())
                    if (isSaved && path != null) {
                        results[MethodChannelType.SelectSingleImage.label]?.success(path)
                    }
                }
            }
            IntentConst.REQUEST_CODE_CAR_SELECT -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getBundleExtra("KEY_BUNDLE")
                    // The as? casts yield null for a missing key or a different type, and the
                    // converter then writes empty strings for those fields.
                    val maker: BelovedCarSelectBean? = bundle?.getSerializable("KEY_CAR_MAKER") as? BelovedCarSelectBean
                    val model: BelovedCarSelectBean? = bundle?.getSerializable("KEY_CAR_MODEL") as? BelovedCarSelectBean
                    val modelCodeSerializable = bundle?.getSerializable("KEY_CAR_MODELCODE") as? BelovedCarSelectBean
                    val typeSerializable = bundle?.getSerializable("KEY_CAR_TYPE") as? CarSelectBean
                    val otherConditionSerializable = bundle?.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN")
                    val otherCondition = otherConditionSerializable as? SearchConditionItemBean
                    finalResultValue = otherCondition

                    val carData = convertSelectCarBeansToJson(
                        maker,
                        model,
                        modelCodeSerializable,
                        typeSerializable,
                        otherCondition
                    ).toString()

                    results[MethodChannelType.ReceiveSelectedCarModel.label]?.success(carData)
                }
            }
            // Matches the literal request code passed to startActivityForResult in
            // startEditActivity.
            2 -> {
                // Path of the Uri returned by the editor, sent to Flutter only when the editor
                // returns RESULT_OK.
                finalResultValue = data?.data?.path

                if (Activity.RESULT_OK == resultCode) {
                    results[MethodChannelType.EditImage.label]?.success(finalResultValue)
                }
            }
        }

        // Runs for every request code and outcome, so a result not answered above is dropped here
        // without a reply.
        results.clear()
    }

    override fun extraCustomDimension(sb: StringBuilder) {
    }

    /**
     * Builds twelve string fields; nullable ids map to "" through the elvis, but salesId and
     * gradeId call toString on a nullable value, so a null otherCondition gives salesId "null"
     * while salesName is "".
     */
    private fun convertSelectCarBeansToJson(
        maker: BelovedCarSelectBean?,
        model: BelovedCarSelectBean?,
        modelCode: BelovedCarSelectBean?,
        type: CarSelectBean?,
        otherCondition: SearchConditionItemBean?
    ): JSONObject {
        return JSONObject().apply {
            put("brandId", maker?.id?.toString() ?: "")
            put("brandName", maker?.name ?: "")

            put("modelId", model?.id?.toString() ?: "")
            put("modelName", model?.name ?: "")

            put("modelCodeId", modelCode?.id?.toString() ?: "")
            put("modelCodeName", modelCode?.name ?: "")

            put("typeId", type?.id?.toString() ?: "")
            put("typeName", type?.name ?: "")

            put("salesId", otherCondition?.firstId.toString())
            put("salesName", otherCondition?.firstName ?: "")

            put("gradeId", otherCondition?.secondId.toString())
            put("gradeName", otherCondition?.secondName ?: "")
        }
    }

    /**
     * The bundle repeats the request code inside the extras for SelectCarActivity, alongside the
     * QA question select type.
     */
    private fun startSelectCarActivity() {
        val bundle = Bundle().apply {
            putInt("KEY_REQUEST_CODE", IntentConst.REQUEST_CODE_CAR_SELECT)
        }
        Intent(context, SelectCarActivity::class.java).also {
            it.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_QA_QUESTION)
            it.putExtra("extra-key-bundle", bundle)
            startActivityForResult(it, IntentConst.REQUEST_CODE_CAR_SELECT)
        }
    }

    private fun startEditActivity(imagePath: String) {
        // The editor is only configured and launched inside the callback, which runs once storage
        // permission is handled by PermissionUtil.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this, {
            val builder = ImageEditorIntent.Builder(this)

            val filePath = Uri.fromFile(File(imagePath))
            builder.setData(filePath)
            builder.setResponseAvailable(true)

            val pref = applicationContext.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
            // Defaults to true when the preference has never been written.
            val isAvailableAutoFill = pref.getBoolean("KEY_SETTING_AUTO_FILL", true)

            // ナンバーのオートフィルを設定(true:ON, false:OFF)
            builder.setNumberPlateAutoFill(isAvailableAutoFill)

            // ツールのカスタマイズを設定
            val editToolList = arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT)
            builder.setEditTools(editToolList)

            // 画像の保存先ディレクトリを指定
            val dirPath = ExtFile.appSpecificFolder.path
            builder.setCompleteDirectory(dirPath, false)

            val intent = builder.build(this)
            // build may return null, in which case nothing launches and the parked EditImage
            // result stays pending until the next channel call or activity result clears it.
            intent?.let { startActivityForResult(it, 2) }
        }, true)
    }

    /**
     * Chainable launcher: createIntent(Activity) starts from the activity, createIntent(Context)
     * from the context, and the setters act on the stored Intent.
     */
    class EditQaQuestionActivityIntent {
        companion object {
            @JvmStatic
            fun createIntent(activity: Activity): EditQaQuestionActivityIntent {
                return EditQaQuestionActivityIntent().also {
                    it.intent = Intent(activity, EditQaQuestionActivity::class.java)
                    it.activity = activity
                }
            }

            @JvmStatic
            fun createIntent(context: Context): EditQaQuestionActivityIntent {
                return EditQaQuestionActivityIntent().also {
                    it.intent = Intent(context, EditQaQuestionActivity::class.java)
                    it.context = context
                }
            }
        }

        var intent: Intent? = null
        var context: Context? = null
        var activity: Activity? = null

        fun setFlagActivityNewTask(): EditQaQuestionActivityIntent {
            // Assigning flags replaces any existing flags; NEW_TASK is needed when starting from a
            // Context that is not an Activity.
            intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return this
        }

        fun setQaUnitId(unitId: String?): EditQaQuestionActivityIntent {
            // A null unitId is stored as a null extra, which onCreate reads back as null.
            intent?.putExtra(KEY_QA_UNIT_ID, unitId)
            return this
        }

        fun startActivity() {
            // The activity is preferred; because startActivity returns Unit, the context fallback
            // runs only when activity is null.
            activity?.startActivity(intent) ?: run { context?.startActivity(intent) }
        }
    }
}
