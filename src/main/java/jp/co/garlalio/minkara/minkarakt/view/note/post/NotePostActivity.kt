/*
 * Hosts the Flutter note-posting screen and answers its method-channel calls with native storage,
 * pickers and network lookups. onCreate attaches EngineBindings, and provideFlutterEngine hands
 * its engine to FlutterActivity. Incoming calls reach extraMethodHandler. Picker calls park their
 * Result in results under the method label and open a native screen. onActivityResult then matches
 * the request code, turns the returned extra into a path, list or JSON string, answers the parked
 * Result and empties results. Other calls run directly, such as saving or deleting a draft,
 * reading a category or fetching OGP data. Drafts cross the channel as maps and JSON whose image
 * slots are IMAGE_NUM-long, index-aligned path, URL and update-flag arrays.
 */
package jp.co.garlalio.minkara.minkarakt.view.note.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.BelovedCarListFragmentForNote
import jp.co.garlalio.minkara.minkara.UpgradeCategoryListFragment
import jp.co.garlalio.minkara.minkara.bean.BelovedCarListBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeCategoryBean
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean
import jp.co.garlalio.minkara.minkara.db.MasterDataDao
import jp.co.garlalio.minkara.minkara.db.NoteDao
import jp.co.garlalio.minkara.minkara.db.SQLiteSeqDao
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.extension.saveImageToAppSpecificFolder
import jp.co.garlalio.minkara.minkarakt.extension.setupWindowInsets
import jp.co.garlalio.minkara.minkarakt.model.EngineBindings
import jp.co.garlalio.minkara.minkarakt.model.EngineBindingsDelegate
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.model.NotePostCompleteActionEvent
import jp.co.garlalio.minkara.minkarakt.model.RxBus
import jp.co.garlalio.minkara.minkarakt.model.enums.ContentTypeEnum
import jp.co.garlalio.minkara.minkarakt.model.enums.FlutterRoute
import jp.co.garlalio.minkara.minkarakt.model.enums.MethodChannelType
import jp.co.garlalio.minkara.minkarakt.model.repository.OgRepository
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.og.OgTagGetResponse
import jp.co.garlalio.minkara.minkarakt.view.HashTagFragment
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import org.json.JSONArray
import org.json.JSONObject

class NotePostActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * Fluent launcher: createIntent stores both the Intent and the Context, each setter writes
     * onto that Intent and returns the same builder, and startActivity launches from the stored
     * context. On a builder made with the bare constructor, intent and context stay null, so every
     * setter and startActivity does nothing.
     */
    class NotePostActivityIntent {

        var intent : Intent? = null
        var context : Context? = null

        companion object{
            @JvmStatic
            fun createIntent(context: Context): NotePostActivityIntent {
                return NotePostActivityIntent().apply {
                    intent = Intent(context, NotePostActivity::class.java)
                    this.context = context
                }
            }

            @JvmStatic
            fun startActivityForResult(activity: Activity, bean: UpgradeNotePostBean, requestCode: Int) {
                val intent = Intent(activity, NotePostActivity::class.java).apply {
                    putExtra(KEY_REQUEST_NOTE_POST_BEAN, bean)
                }
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Assigns rather than adds, so any flags set on the Intent earlier are overwritten by
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun setFlagActivityNewTask(): NotePostActivityIntent {
            return this.also {
                intent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * A null tag adds no extra, which makes GetGAEventTag answer an empty string.
         */
        fun setGAEventTag(tag: String?): NotePostActivityIntent {
            return this.also {
                if (tag != null) intent?.putExtra(KEY_REQUEST_GA_EVENT_TAG, tag)
            }
        }

        /**
         * The presence of this extra is what makes EditNote answer with the bean's JSON instead of
         * the string "null".
         */
        fun setUpgradeNotePostBean(bean: UpgradeNotePostBean): NotePostActivityIntent {
            return this.also {
                intent?.putExtra(KEY_REQUEST_NOTE_POST_BEAN, bean)
            }
        }

        fun startActivity() {
            context?.startActivity(intent)
        }
    }

    /**
     * Holds both stages of every OGP request so onDestroy can cancel any that are still running.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun extraCustomDimension(sb: StringBuilder) {

    }

    /**
     * Lazy, so whichever of provideFlutterEngine or onCreate touches it first builds it, and both
     * then share the one instance.
     */
    private val engineBindings: EngineBindings by lazy { EngineBindings(this, this, FlutterRoute.CreateNote.label) }

    /**
     * Parked Results for picker calls, keyed by MethodChannelType label. It holds at most one
     * entry because every picker branch empties it before adding, and onActivityResult clears it
     * at the end.
     */
    private val results = mutableMapOf<String, MethodChannel.Result>()
    private var ogRepository: OgRepository? = null

    /**
     * getter for lazy init
     */
    private fun getOgRepository() : OgRepository {
        // Built once from the two APIs taken from App's minkaraComponent; later calls reuse the
        // same repository.
        if (ogRepository == null) {
            val minkaraApi = App.instance.minkaraComponent.minkaraAPI()
            val ogApi = App.instance.minkaraComponent.ogAPI()
            ogRepository = OgRepository(minkaraApi, ogApi)
        }
        return ogRepository!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setupWindowInsets()
        engineBindings.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        // Disposing cancels OGP requests still in flight, so their callbacks do not run after the
        // activity is gone.
        compositeDisposable.dispose()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine;
    }

    override fun extraMethodHandler(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            MethodChannelType.SaveNoteDraft.label -> {
                // The draft arrives as a map whose keys convertToUpgradeNotePostBean reads; the
                // cast is unchecked.
                val map = call.arguments as HashMap<String, Any>
                val upgradeNotePostBean = convertToUpgradeNotePostBean(map)
                NoteDao.setNote(this, upgradeNotePostBean)
                // A new draft arrives with draftId 0, which is also the default when the key is
                // absent, so the answer is SQLiteSeqDao.getMaxId after the save. An existing draft
                // answers its own id; for example, draftId 7 answers 7.
                if (upgradeNotePostBean.draftId == 0) result.success(SQLiteSeqDao.getMaxId(this))
                else result.success(upgradeNotePostBean.draftId)
            }
            MethodChannelType.SelectSingleImage.label -> {
                // Only one picker may be pending. A call arriving while one is pending answers the
                // stored entry with null and takes its place.
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                results[MethodChannelType.SelectSingleImage.label] = result
                GalleryActivity.startActivity(this, REQUEST_CODE_GALLERY_ACTIVITY_SINGLE)
            }
            MethodChannelType.SelectMultiImage.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                // The integer argument is passed to GalleryActivity as its first count, with 0 as
                // the second.
                val allowRemainCount = call.arguments as Int
                results[MethodChannelType.SelectMultiImage.label] = result
                GalleryActivity.startActivity(this, REQUEST_CODE_GALLERY_ACTIVITY_MULTI, allowRemainCount, 0)
            }
            MethodChannelType.EditImage.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                results[MethodChannelType.EditImage.label] = result
                // The argument is a local file path; the edited image's path comes back through
                // request code 2.
                val sourceImagePath = call.arguments as String
                startEditActivity(sourceImagePath)
            }
            MethodChannelType.SelectNoteCategory.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                results[MethodChannelType.SelectNoteCategory.label] = result
                startNoteCategory()
            }
            MethodChannelType.GetNoteCategory.label -> {
                // Category ids arrive as Int but MasterDataDao is queried with a string, so 42
                // becomes "42". The answer has the same JSON shape as the SelectNoteCategory
                // result.
                val id = call.arguments as Int
                val bean = MasterDataDao.getUpgradeCategory(this, id.toString())
                val json = upgradeCategoryBeanToJson(bean)
                result.success(json.toString())
            }
            MethodChannelType.SelectHashTag.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                // May be null; startHashTagFragment then leaves KEY_HASH_TAG out of the fragment
                // arguments.
                val currentTagString = call.arguments as String?
                results[MethodChannelType.SelectHashTag.label] = result
                startHashTagFragment(currentTagString)
            }
            MethodChannelType.SelectGarage.label -> {
                if (results.isNotEmpty()) {
                    results.values.forEach { it.success(null) }
                    results.clear()
                }

                results[MethodChannelType.SelectGarage.label] = result
                startBelovedCarListFragment()
            }
            MethodChannelType.EditNote.label -> {
                // Without a bean extra, Flutter receives the literal string "null" rather than a
                // null value.
                if (!intent.hasExtra(KEY_REQUEST_NOTE_POST_BEAN)) {
                    result.success("null")
                } else {
                    val bean = intent.getSerializableExtra(KEY_REQUEST_NOTE_POST_BEAN)
                    val json = upgradeNotePostBeanToJson(bean as UpgradeNotePostBean)
                    result.success(json.toString())
                }
            }
            MethodChannelType.GetGAEventTag.label -> {
                // An absent tag is answered as an empty string, never null.
                val tag = intent.getStringExtra(KEY_REQUEST_GA_EVENT_TAG)
                result.success(tag ?: "")
            }
            MethodChannelType.DeleteDraft.label -> {
                val draftId = call.arguments as Int
                NoteDao.deleteNote(this, draftId)
            }
            MethodChannelType.GetOgpData.label -> {
                val url = call.arguments as String
                // Two chained requests: the JWT auth call supplies authKey, then the OG tag
                // request for the URL uses it. Both run on the io scheduler and deliver on the
                // main thread, where the Result is answered.
                val subScribe = getOgRepository().getJwtAuth()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val body = response.body() ?: return@subscribe
                        // The inner request starts only once a response body with a non-null
                        // authKey has arrived.
                        body.authKey?.let { authKey ->
                            val disposable = getOgRepository().getOgTag(url, authKey)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ resp ->
                                    val data = resp.body() ?: return@subscribe
                                    // Status 200 answers the JSON string from ogpDataToJson; any
                                    // other status that still has a body answers an empty string.
                                    if (resp.code() == 200) {
                                        result.success(ogpDataToJson(data).toString())
                                    } else {
                                        result.success("")
                                    }
                                }) {}
                            // Added to compositeDisposable like the outer subscription, so
                            // onDestroy cancels either stage.
                            disposable.addTo(compositeDisposable)
                        }
                    }) {}
                subScribe.addTo(compositeDisposable)

            }

            MethodChannelType.OnPosted.label -> {
                // Runs when Flutter reports the note posted: it clears the car-image cache folder,
                // then broadcasts NotePostCompleteActionEvent on RxBus with a null argument.
                ExtFile.clearCacheDirectory("car-image")
                RxBus.post(NotePostCompleteActionEvent(null))
            }
        }
    }

    /**
     * Flattens the category's three levels into one object, with sName taken from bean.name. Both
     * GetNoteCategory and the SelectNoteCategory result use it, so Flutter parses one shape.
     */
    private fun upgradeCategoryBeanToJson(bean: UpgradeCategoryBean) : JSONObject {
        val json = JSONObject()
        json.put("lId", bean.getlId())
        json.put("mId", bean.getmId())
        json.put("sId", bean.getsId())
        json.put("lName", bean.getlName())
        json.put("mName", bean.getmName())
        json.put("sName", bean.name)
        return json
    }

    /**
     * Maps the chosen car to the carId, makerName and modelName keys answered for SelectGarage.
     */
    private fun belovedCarListBeanToJson(bean: BelovedCarListBean) : JSONObject {
        val json = JSONObject()
        json.put("carId", bean.id)
        json.put("makerName", bean.brandName)
        json.put("modelName", bean.modelName)
        return json
    }

    /**
     * Serialises a draft for EditNote. Its keys mirror those convertToUpgradeNotePostBean reads,
     * so a draft can make a round trip through Flutter.
     */
    private fun upgradeNotePostBeanToJson(bean: UpgradeNotePostBean) : JSONObject {
        val json = JSONObject()
        json.put("draftId", bean.draftId)
        json.put("contentsId", bean.contentsId)
        json.put("userId", bean.userId)
        json.put("categoryId", bean.categoryId)
        json.put("categoryName", bean.categoryName)
        json.put("title", bean.title)
        json.put("workingDay", bean.workingDay)
        json.put("objectId", bean.objectId)
        json.put("objectName", bean.objectName)
        json.put("workingId", bean.workingId)
        json.put("workingName", bean.workingName)
        json.put("difficultyId", bean.difficultyId)
        json.put("difficultyName", bean.difficultyName)
        json.put("workingTime", bean.workingTime)
        json.put("relUrl", bean.relUrl)
        json.put("tag", bean.tag)
        json.put("postWhatdoing", bean.postWhatdoing)
        json.put("saveDate", bean.saveDate)
        json.put("userCarId", bean.userCarId)
        // A null comment array becomes an empty JSON array.
        val stringArray = bean.commentArray ?: arrayOf()
        json.put("commentArray", JSONArray(stringArray))

        val imagePathArray = JSONArray()
        val imageUrlArray = JSONArray()
        val imageUploadFlagArray = JSONArray()

        // Each of the IMAGE_NUM slots adds one entry to each of the three arrays, keeping them
        // index-aligned. An https path fills the URL, leaves the path empty and gets flag 0. A
        // non-empty local path fills the path and gets flag 1. An empty or null slot gets two
        // empty strings and flag 1. For slots [https URL, local file, null] the flags are [0, 1,
        // 1].
        for (index in 0 until IMAGE_NUM) {
            val path = bean.imagePathArray?.get(index)
            if (path != null && path.startsWith("https://")) {
                imagePathArray.put("")
                imageUrlArray.put(bean.imagePathArray?.get(index))
                imageUploadFlagArray.put(IMAGE_NOT_UPDATED)
                continue
            }else if (path != null && path.isNotEmpty()) {
                imagePathArray.put(bean.imagePathArray?.get(index))
                imageUrlArray.put("")
                imageUploadFlagArray.put(IMAGE_UPDATED)
                continue
            }
            imagePathArray.put("")
            imageUrlArray.put("")
            imageUploadFlagArray.put(IMAGE_UPDATED)
        }

        json.put("imagePathArray", imagePathArray)
        json.put("imageUrlArray", imageUrlArray)
        // The key is imageUpdateFlagList, the same key convertToUpgradeNotePostBean reads back.
        json.put("imageUpdateFlagList", imageUploadFlagArray)
        json.put("videoUrl", bean.videoUrl)

        return json
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // One holder reused by every branch for whatever the returned Intent carries; each branch
        // casts it to its own type.
        var resultImageUri : Any? = null

        when (requestCode) {
            REQUEST_CODE_GALLERY_ACTIVITY_SINGLE -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        resultImageUri = it.getParcelableExtra<Uri>("IMAGE_PATH_RESULT")
                    }
                    // Copies the picked Uri into the app cache under a fresh photo name. The
                    // pair's first value is the success flag and its second the path, and only a
                    // successful copy answers the parked Result.
                    val imagePathPair = ExtBitmap.saveImageToAppCacheFolder(this, resultImageUri as Uri?, PhotoUtils.getPhotoName())
                    if (imagePathPair.first && imagePathPair.second != null) {
                        results[MethodChannelType.SelectSingleImage.label]?.success(imagePathPair.second)
                    }

                }
            }
            REQUEST_CODE_GALLERY_ACTIVITY_MULTI -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        resultImageUri = it.getParcelableArrayListExtra<Uri>("IMAGE_LIST_RESULT")
                    }

                    // Failed copies are dropped, so three picks with one failure answer a two-path
                    // list. getPhotoName(index) gives each copy a name from its position in the
                    // list.
                    val cacheList = mutableListOf<String>()
                    (resultImageUri as List<Uri>?)?.forEachIndexed { index, uri ->
                        val imagePathPair = ExtBitmap.saveImageToAppCacheFolder(this, uri, PhotoUtils.getPhotoName(index))
                        if (imagePathPair.first && imagePathPair.second != null) {
                            cacheList.add(imagePathPair.second!!)
                        }
                    }

                    results[MethodChannelType.SelectMultiImage.label]?.success(cacheList)
                } else {
                    // A cancelled multi-pick still answers, with an empty list.
                    val list = mutableListOf<String>()
                    results[MethodChannelType.SelectMultiImage.label]?.success(list)
                }
            }
            // request code used when starting the image editor
            2 -> {
                data?.let {
                    // The editor returns its output file as the Intent's data Uri, and only the
                    // path part of that Uri is sent to Flutter.
                    resultImageUri = it.data?.path
                }
                if (resultCode == Activity.RESULT_OK) {
                    results[MethodChannelType.EditImage.label]?.success(resultImageUri)
                }
            }
            REQUEST_CODE_NOTE_CATEGORY -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // Results from the fragment screens arrive inside a Bundle under
                        // KEY_BUNDLE. The category bean is sent back as the same JSON that
                        // GetNoteCategory produces.
                        resultImageUri = it.extras?.getBundle("KEY_BUNDLE")?.getSerializable("KEY_UPGRADE_CATEGORY_BEAN")
                    }

                    val bean = resultImageUri as UpgradeCategoryBean
                    results[MethodChannelType.SelectNoteCategory.label]?.success(upgradeCategoryBeanToJson(bean).toString())
                }
            }
            REQUEST_CODE_HASH_TAG -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // The tag string may be null and is passed on as it is.
                        resultImageUri = it.extras?.getBundle("KEY_BUNDLE")?.getString("KEY_UPGRADE_TAG")
                    }

                    val tagString = resultImageUri as String?
                    results[MethodChannelType.SelectHashTag.label]?.success(tagString)
                }
            }
            REQUEST_CODE_BELOVED_CAR_LIST -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.let {
                        // The chosen car bean comes back under KEY_BELOVED_CAR_LIST_BEAN inside
                        // the KEY_BUNDLE Bundle.
                        resultImageUri = it.extras?.getBundle("KEY_BUNDLE")?.getSerializable("KEY_BELOVED_CAR_LIST_BEAN")
                    }

                    val bean = resultImageUri as BelovedCarListBean
                    results[MethodChannelType.SelectGarage.label]?.success(belovedCarListBeanToJson(bean).toString())
                }
            }
        }

        // Runs for every request code, so the next picker call always starts with an empty map.
        results.clear()
    }

    private fun startNoteCategory() {
        val fragment = UpgradeCategoryListFragment().apply {
            arguments = Bundle().apply {
                // KeyRequestCode carries REQUEST_CODE_NOTE_CATEGORY, the code onActivityResult
                // handles for this picker; the fragment is shown through
                // App.startActivityForCallback.
                putInt("KeyRequestCode", REQUEST_CODE_NOTE_CATEGORY)
            }
        }
        val model = FragmentToActivityModel(fragment, 0, null, true)
        App.instance.startActivityForCallback(this, model)
    }

    private fun startEditActivity(imagePath: String) {

        // The editor starts only from the callback passed to the storage-permission request. It
        // receives the image as a file Uri and writes its output into the app-specific folder.
        PermissionUtil.PermissionType.STORAGE.requestPermissions(this, {
            val imageEditorIntentBuilder = ImageEditorIntent.Builder(this)
            imageEditorIntentBuilder.setData(Uri.fromFile(File(imagePath)))
            imageEditorIntentBuilder.setResponseAvailable(true)

            // 設定を取得
            val sharedPreferences = applicationContext.getSharedPreferences("Minkara", Context.MODE_PRIVATE)
            // Number-plate auto fill is on when the setting has never been saved.
            val isNumberPlateAutoFill = sharedPreferences.getBoolean("KEY_SETTING_AUTO_FILL", true)

            imageEditorIntentBuilder.setNumberPlateAutoFill(isNumberPlateAutoFill)
            imageEditorIntentBuilder.setEditTools(ArrayList(listOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT)))
            imageEditorIntentBuilder.setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)

            // インテントを作成し、画像編集アクティビティを開始
            val intent = imageEditorIntentBuilder.build(this)
            // build may return null, in which case no editor starts.
            intent?.let {
                // Request code 2 must match the literal branch in onActivityResult.
                startActivityForResult(intent, 2)
            }
        }, true)
    }

    private fun startHashTagFragment(text: String?) {
        val fragment = HashTagFragment().apply {
            arguments = Bundle().apply {
                putInt("KeyRequestCode", REQUEST_CODE_HASH_TAG)
                // Tells the tag picker which content type the tags are for.
                putInt("KEY_CONTENT_TYPE", ContentTypeEnum.NOTE.code)
                if (text != null)
                    putString("KEY_HASH_TAG", text)
            }
        }
        val model = FragmentToActivityModel(fragment, 0, null, true)
        App.instance.startActivityForCallback(this, model)
    }

    private fun startBelovedCarListFragment() {
        val fragment = BelovedCarListFragmentForNote().apply {
            arguments = Bundle().apply {
                // KeyRequestCode carries REQUEST_CODE_BELOVED_CAR_LIST, the code onActivityResult
                // handles for the garage picker.
                putInt("KeyRequestCode", REQUEST_CODE_BELOVED_CAR_LIST)
            }
        }
        val model = FragmentToActivityModel(fragment, 0, null, true)
        App.instance.startActivityForCallback(this, model)
    }

    private fun convertToUpgradeNotePostBean(map: HashMap<String, Any>): UpgradeNotePostBean {
        val upgradeNotePostBean = UpgradeNotePostBean().apply {
            // Rebuilds the draft from the Flutter map. A missing draftId becomes 0 and a missing
            // contentsId becomes "0", while other missing string fields stay null.
            draftId = map["draftId"] as Int? ?: 0
            contentsId = map["contentsId"] as String? ?: "0"
            userId = map["userId"] as String?
            categoryId = map["categoryId"] as String?
            categoryName = map["categoryName"] as String?
            title = map["title"] as String?
            workingDay = map["workingDay"] as String?
            objectId = map["objectId"] as String?
            objectName = map["objectName"] as String?
            workingId = map["workingId"] as String?
            workingName = map["workingName"] as String?
            difficultyId = map["difficultyId"] as String?
            difficultyName = map["difficultyName"] as String?
            workingTime = map["workingTime"] as String?
            relUrl = map["relUrl"] as String?
            tag = map["tag"] as String?
            postWhatdoing = map["postWhatdoing"] as String?
            userCarId = map["userCarId"] as String?
            videoUrl = map["videoUrl"] as String?

            val commentArray = map["commentArray"] as ArrayList<String>
            // Comments are copied into a fixed IMAGE_NUM-length array; with 3 comments, slots 3 to
            // 24 stay null.
            this.commentArray = arrayOfNulls<String>(IMAGE_NUM).also { array ->
                commentArray.forEachIndexed { i, comment -> array[i] = comment }
            }

            val imagePathArray = map["imagePathArray"] as ArrayList<String>
            val imageUrlArray = map["imageUrlArray"] as ArrayList<String>
            // Nullable; without a flag list, every slot takes the re-save branch below.
            val imageUpdateFlagList = map["imageUpdateFlagList"] as ArrayList<Int>?
            this.imagePathArray = Array(IMAGE_NUM) { i ->
                if (imageUpdateFlagList?.get(i) == IMAGE_NOT_UPDATED) {
                    imageUrlArray[i]
                } else {
                    // 画像は変更されている
                    val bitmap = FileUtils.getBitmap(imagePathArray[i], 1024)
                    val imageName = PhotoUtils.getPhotoName(i)
                    val (_, path) = bitmap.saveImageToAppSpecificFolder(imageName, 100)
                    // The bitmap is needed only for the save, so it is recycled straight after to
                    // free its pixels.
                    if (bitmap != null && !bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    return@Array path
                }
            }
        }
        return upgradeNotePostBean
    }

    // ogTagGetResponse
    private fun ogpDataToJson(data: OgTagGetResponse) : JSONObject {
        // Copies the OG tag response fields into the JSON answered for GetOgpData.
        val json = JSONObject()
        json.put("status", data.status)
        json.put("url", data.url)
        json.put("siteName", data.siteName)
        json.put("favicon", data.favicon)
        json.put("pageTitle", data.pageTitle)
        json.put("description", data.description)
        json.put("siteType", data.siteType)
        json.put("videoID", data.videoID)
        json.put("image", data.image)
        return json
    }

    companion object {
        private const val KEY_REQUEST_GA_EVENT_TAG = "KEY_REQUEST_GA_EVENT_TAG"
        private const val KEY_REQUEST_NOTE_POST_BEAN = "KEY_REQUEST_NOTE_POST_BEAN"
        /**
         * Request codes 1000 to 1004 stay apart from the literal 2 used for the image editor, so
         * onActivityResult can tell every source apart.
         */
        private const val REQUEST_CODE_GALLERY_ACTIVITY_SINGLE = 1000
        private const val REQUEST_CODE_GALLERY_ACTIVITY_MULTI = 1001
        private const val REQUEST_CODE_NOTE_CATEGORY = 1002
        private const val REQUEST_CODE_HASH_TAG = 1003
        private const val REQUEST_CODE_BELOVED_CAR_LIST = 1004
        /**
         * Per-slot values in imageUpdateFlagList: 0 means the slot holds an uploaded URL, and 1
         * means a local or empty slot.
         */
        private const val IMAGE_NOT_UPDATED = 0
        private const val IMAGE_UPDATED = 1
        /**
         * Public slot count shared by the image path, URL, flag and comment arrays.
         */
        const val IMAGE_NUM = 25
    }
}
