/*
 * Hosts a Flutter lap-time editing screen and serves its method-channel calls by launching native
 * screens and returning what they produce. extraMethodHandler either answers a call at once or
 * parks its MethodChannel.Result in results, keyed by the method label, and starts a gallery,
 * image editor, car selector or parts category screen. onActivityResult matches the request code,
 * turns the returned data into a file path, JSON string or JSON value, answers the parked reply
 * and then empties the map. EngineBindings supplies the engine, which is attached in onCreate and
 * detached in onDestroy, and LapTimeActivityIntent builds the launching intent.
 */
package jp.co.garlalio.minkara.minkarakt.view.lapTime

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
import jp.co.garlalio.minkara.minkara.PartsCategoryListFragment
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import org.json.JSONObject

class LapTimeActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * Filled from the launching intent in onCreate and handed to Flutter unchanged by
     * ReceiveLapTimeId; it stays null when the extra was never set.
     */
    var lapTimeId: String? = null

    companion object {
        private const val KEY_REQUEST_LAP_TIME_ID = "KEY_REQUEST_LAP_TIME_ID"
        private const val KEY_REQUEST_GA_EVENT_TAG = "KEY_REQUEST_GA_EVENT_TAG"
        private const val REQUEST_CODE_GALLERY_ACTIVITY_SINGLE = 1000
    }

    /**
     * Use it in this order: createIntent, then any setters, then startActivity. If the instance
     * comes from the bare constructor, intent and context stay null, so every safe call becomes a
     * no-op and nothing is launched.
     */
    class LapTimeActivityIntent {
        var intent: Intent? = null
        var context: Context? = null

        companion object {
            @JvmStatic
            fun createIntent(context: Context): LapTimeActivityIntent {
                val intent = LapTimeActivityIntent()
                intent.intent = Intent(context, LapTimeActivity::class.java)
                intent.context = context
                return intent
            }
        }

        /**
         * A null id adds no extra, so onCreate finds none and lapTimeId remains null.
         */
        fun setLapTimeId(lapTimeId: String?): LapTimeActivityIntent {
            if (lapTimeId != null) {
                intent?.putExtra(KEY_REQUEST_LAP_TIME_ID, lapTimeId)
            }
            return this
        }

        fun setFlagActivityNewTask(): LapTimeActivityIntent {
            // setFlags replaces every flag already on the intent rather than adding to them.
            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return this
        }

        fun startActivity() {
            context?.startActivity(intent)
        }
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Lazy, so whichever of attach or provideFlutterEngine reaches it first creates the instance,
     * and both then use that same one.
     */
    private val engineBindings by lazy {
        EngineBindings(this, this, FlutterRoute.EditLapTime.label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupWindowInsets()
        engineBindings.attach(this)
        // The hasExtra check keeps a value already held in lapTimeId when the intent carries no
        // id.
        if (intent.hasExtra(KEY_REQUEST_LAP_TIME_ID)) {
            lapTimeId = intent.getStringExtra(KEY_REQUEST_LAP_TIME_ID)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super.onDestroy releases the bindings. Disposing compositeDisposable
        // afterwards stops any subscriptions still held by it.
        engineBindings.detach()
        compositeDisposable.dispose()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    override fun extraCustomDimension(sb: StringBuilder) {
    }

    /**
     * Pending replies waiting on another screen, at most one per method label. The picker branches
     * below clear the map before storing, so usually only one reply is pending at a time.
     */
    private val results = mutableMapOf<String, MethodChannel.Result>()

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            MethodChannelType.SelectSingleImage.label -> {
                // If a picker request arrives while another is pending, every stored reply is
                // answered with null and cleared, and the new call takes their place.
                if (results.isEmpty().not()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.SelectSingleImage.label] = result
                GalleryActivity.startActivity(this, REQUEST_CODE_GALLERY_ACTIVITY_SINGLE)
            }
            MethodChannelType.EditImage.label -> {
                if (results.isEmpty().not()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.EditImage.label] = result
                // The argument must be a String path; the unchecked cast throws for any other
                // type.
                val path = call.arguments as String
                startEditActivity(path)
            }
            MethodChannelType.GetGAEventTag.label -> {
                // LapTimeActivityIntent has no setter for this key, so the reply is an empty
                // string unless the launching intent carries the extra some other way.
                val gaEventTag = intent.getStringExtra(KEY_REQUEST_GA_EVENT_TAG)
                result.success(gaEventTag ?: "")
            }
            MethodChannelType.ReceiveSelectedCarModelWithId.label -> {
                if (results.isEmpty().not()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }
                results[MethodChannelType.ReceiveSelectedCarModelWithId.label] = result
                startSelectCarActivity()
            }
            MethodChannelType.ReceiveTireParts.label -> {
                // Unlike the other picker calls, earlier pending replies are not answered first;
                // they stay in the map until onActivityResult clears it.
                results[MethodChannelType.ReceiveTireParts.label] = result
                startPartsCategoryListFragment()
            }
            MethodChannelType.ReceiveLapTimeId.label -> {
                result.success(lapTimeId)
            }
        }
    }

    private fun startSelectCarActivity() {
        val bundle = Bundle()
        // Request code REQUEST_CODE_CAR_SELECT appears both in the bundle and in
        // startActivityForResult, and must match the onActivityResult branch that reads the
        // selected car.
        bundle.putInt("KEY_REQUEST_CODE", IntentConst.REQUEST_CODE_CAR_SELECT)
        val requestIntent = Intent(context, SelectCarActivity::class.java)
        requestIntent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_LAP_TIME)
        requestIntent.putExtra("extra-key-bundle", bundle)
        startActivityForResult(requestIntent, IntentConst.REQUEST_CODE_CAR_SELECT)
    }

    private fun startPartsCategoryListFragment() {
        val fragment = PartsCategoryListFragment()
        val bundle = Bundle()
        // REQUEST_CODE_PARTS_CATEGORY matches the onActivityResult branch that reads the chosen
        // PartsCategoryBean. The category is fixed to tires.
        bundle.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_PARTS_CATEGORY)
        // The ids and names here are fixed, so this call always opens the list at the same
        // category.
        val categoryInfo = CategoryInfo()
        categoryInfo.largeCategoryId = 1
        categoryInfo.largeCategoryName = "タイヤ・ホイール"
        categoryInfo.smallCategoryId = 2
        categoryInfo.smallCategoryName = "タイヤ"
        bundle.putSerializable("KEY_CATEGORY_INFO", categoryInfo)
        fragment.arguments = bundle
        // The fragment is shown through App.startActivityForCallback rather than
        // startActivityForResult. Its choice is read by the REQUEST_CODE_PARTS_CATEGORY branch
        // below.
        App.getInstance().startActivityForCallback(this,
            FragmentToActivityModel(
                fragment,
                0,
                null,
                true
            )
        )
    }

    // Request codes: 2 = image editor, REQUEST_CODE_CAR_SELECT = car selection,
    // REQUEST_CODE_PARTS_CATEGORY = parts category, 1000 = gallery
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: Any? = when (requestCode) {
            // The editor's reply is the path part of the returned URI. A missing intent or URI
            // gives null, and null is still sent when the result is OK.
            2 -> {
                val resData = data?.data
                val res = resData?.path
                if (resultCode == Activity.RESULT_OK) {
                    results[MethodChannelType.EditImage.label]?.success(res)
                }
                res
            }
            // The picked URI is copied into the app cache under a fresh photo name, and Flutter
            // gets that cache path rather than the original URI. The reply is sent only when the
            // save reports success and a path is returned.
            REQUEST_CODE_GALLERY_ACTIVITY_SINGLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = data?.getParcelableExtra<Uri?>("IMAGE_PATH_RESULT")
                    val photoName = PhotoUtils.getPhotoName()
                    val (saveSuccess, path) = ExtBitmap.saveImageToAppCacheFolder(
                        this, uri, photoName
                    )
                    if (saveSuccess && path != null) {
                        results[MethodChannelType.SelectSingleImage.label]?.success(path)
                    }
                    path
                } else {
                    null
                }
            }
            // The selection is read from the "KEY_BUNDLE" bundle and sent to Flutter as a JSON
            // string. When the result is not OK, res is null and no reply is sent.
            IntentConst.REQUEST_CODE_CAR_SELECT -> {
                val res =if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.getBundleExtra("KEY_BUNDLE")
                    val idSelected = bundle?.getString("id")
                    val carMaker = bundle?.getSerializable("KEY_CAR_MAKER") as? BelovedCarSelectBean
                    val carModel = bundle?.getSerializable("KEY_CAR_MODEL") as? BelovedCarSelectBean
                    val carModelCode = bundle?.getSerializable("KEY_CAR_MODELCODE") as? BelovedCarSelectBean
                    val carType = bundle?.getSerializable("KEY_CAR_TYPE") as? CarSelectBean
                    val carOtherCondition = bundle?.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN") as? SearchConditionItemBean
                    val selectedCar = convertSelectCarBeansToJson(
                        idSelected,
                        carMaker,
                        carModel,
                        carModelCode,
                        carType,
                        carOtherCondition
                    )
                    selectedCar.toString()
                } else {
                    null
                }
                res?.let {
                    results[MethodChannelType.ReceiveSelectedCarModelWithId.label]?.success(it)
                }
            }
            // resultCode is not checked here. Flutter is answered only when the bundle holds a
            // PartsCategoryBean, with the JSON from toJsonForLapTimePost.
            IntentConst.REQUEST_CODE_PARTS_CATEGORY -> {
                val bundle = data?.extras?.getBundle("KEY_BUNDLE")
                val selectedPartsCategoryBean =
                    bundle?.getSerializable("KEY_PARTS_CATEGORY_BEAN")
                if (selectedPartsCategoryBean is PartsCategoryBean) {
                    results[MethodChannelType.ReceiveTireParts.label]?.success(selectedPartsCategoryBean.toJsonForLapTimePost())
                }
                selectedPartsCategoryBean
            }
            else -> null
        }
        // Runs for every request code, including ones not listed above, so each stored reply gets
        // at most one answer. For example, a cancelled gallery pick sends nothing and its entry is
        // removed.
        results.clear()
    }

    /**
     * Every bean is optional. A missing one yields empty strings for its id and name rather than
     * leaving the key out.
     */
    private fun convertSelectCarBeansToJson(
        id: String?,
        maker: BelovedCarSelectBean?,
        model: BelovedCarSelectBean?,
        modelCode: BelovedCarSelectBean?,
        type: CarSelectBean?,
        otherCondition: SearchConditionItemBean?
    ): JSONObject {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so a null id leaves userCarId out
        // of the object.
        json.put("userCarId", id)
        json.put("brandId", maker?.id ?: "")
        json.put("brandName", maker?.name ?: "")
        json.put("modelId", model?.id ?: "")
        json.put("modelName", model?.name ?: "")
        json.put("modelCodeId", modelCode?.id ?: "")
        json.put("modelCodeName", modelCode?.name ?: "")
        json.put("typeId", type?.id ?: "")
        json.put("typeName", type?.name ?: "")
        // The sales and grade ids use toString on a nullable value, so a null otherCondition gives
        // the text "null" for salesId and gradeId, while salesName and gradeName become "".
        json.put("salesId", otherCondition?.firstId.toString())
        json.put("salesName", otherCondition?.firstName ?: "")
        json.put("gradeId", otherCondition?.secondId.toString())
        json.put("gradeName", otherCondition?.secondName ?: "")
        return json
    }

    // Opens the image editor for the given file once storage permission is granted
    private fun startEditActivity(imagePath: String) {
        // The builder runs only inside the permission callback, so the editor opens after storage
        // access is granted.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this, {
            val builder = ImageEditorIntent.Builder(this)
            builder.setData(Uri.fromFile(File(imagePath)))
            builder.setResponseAvailable(true)
            // Reads the "Minkara" preferences in mode 0, the private mode. Auto fill defaults to
            // true when the key has never been written.
            builder.setNumberPlateAutoFill(
                applicationContext.getSharedPreferences("Minkara", 0)
                    .getBoolean("KEY_SETTING_AUTO_FILL", true)
            )
            builder.setEditTools(
                ArrayList(
                    listOf(
                        EditTool.NUMBER,
                        EditTool.BLUR,
                        EditTool.CUT,
                        EditTool.TURN,
                        EditTool.DRAW,
                        EditTool.TEXT
                    )
                )
            )
            builder.setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)
            val editIntent = builder.build(this)
            // If build returns null, nothing is launched and the EditImage reply stays pending
            // until a later picker call or onActivityResult clears it. Request code 2 matches the
            // editor branch of onActivityResult.
            if (editIntent != null) {
                startActivityForResult(editIntent, 2)
            }
        }, true)
    }
}
