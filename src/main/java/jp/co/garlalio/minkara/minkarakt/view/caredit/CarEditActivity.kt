/*
 * Runs the car edit screen, a RecyclerView of edit items whose observable list is shared with
 * CarEditViewModel, so changes made by the view model reach the adapter. On first creation, launch
 * parameters written as extras by CarEditActivityIntent are parsed into the view model. On
 * recreation, a BelovedCarPostBean saved in onSaveInstanceState is handed over instead. Adapter
 * subjects open the gallery, image editor, car selector, genre fragment and pickers, and their
 * results come back through onActivityResult or dialog callbacks into the matching item's
 * observable fields. View model subjects drive dialogs, toasts and finishing, and every
 * subscription is disposed in onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.caredit

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.io.Serializable
import java.util.Calendar
import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.BelovedCarSelectGenreFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.TermsFlagment
import jp.co.garlalio.minkara.minkara.asynctask.ConnectionAPITask
import jp.co.garlalio.minkara.minkara.bean.BelovedCarPostBean
import jp.co.garlalio.minkara.minkara.bean.BelovedCarSelectBean
import jp.co.garlalio.minkara.minkara.bean.CarSelectBean
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton
import jp.co.garlalio.minkara.minkara.bean.SearchConditionItemBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.CarEditActivityLayoutBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkara.util.PhotoUtils
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkara.util.URLUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtBitmap
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.common.linearLayout.AnnotationMessageLayoutListener
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageActivity
import jp.co.garlalio.minkara.minkarakt.view.garage.GarageListItem
import jp.co.garlalio.minkara.minkarakt.view.recyclerview.CustomLinearLayoutManager
import jp.co.garlalio.minkara.minkarakt.view.selectcar.SelectCarActivity
import org.json.JSONObject

/**
 * Implements AnnotationMessageLayoutListener so the adapter can send terms and guideline link taps
 * back here; onCreate sets this activity as the adapter's mLinkOnClickListener.
 */
class CarEditActivity : BaseActivity(),
                        AnnotationMessageLayoutListener
{
    // Assigned by DataBindingUtil in createLayout; reading it before onCreate reaches that call
    // throws because it is lateinit.
    lateinit var binding: CarEditActivityLayoutBinding
    // Assigned in setViewModel, the first step after super.onCreate; the intent parsing, the
    // restore and createLayout all depend on it already being set.
    lateinit var viewModel: CarEditViewModel

    // Holds every subscription made in bindRx and is disposed in onDestroy, so the subjects can no
    // longer call back into a destroyed activity.
    private val compositeDisposable = CompositeDisposable()

    // Its carEditItems list is the same instance given to viewModel.carEditItems in createLayout,
    // so the view model and the adapter work on one list.
    private var adapter: CarEditRecyclerViewAdapter = CarEditRecyclerViewAdapter()

    companion object
    {
        // Boolean extra key; onCreate reads it with a default of true, so leaving it out keeps the
        // post-finish dialog enabled.
        const val KEY_IS_SHOW_DIALOG_ON_POST_FINISH: String = "KEY_IS_SHOW_DIALOG_ON_POST_FINISH"
    }

    // Fluent builder around an Intent and the Context that starts it. Obtain it through
    // createIntent, which fills both fields; a bare instance has both null, so every setter and
    // startActivity does nothing.
    class CarEditActivityIntent
    {
        var intent: Intent? = null
        var context: Context? = null

        // The flag is only added for true; false leaves the flags as they are. Android requires
        // FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is not an Activity.
        fun setFlagActivityNewTask(isActivityNewTask: Boolean): CarEditActivityIntent {
            if (isActivityNewTask) {
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return this
        }

        // The id is stored as a decimal string (123 becomes "123"), and onCreate reads it back
        // with getStringExtra and toIntOrNull, so both sides must keep the String type. A null id
        // leaves the extra out, and viewModel.userCarId then stays null, which onBackPressed and
        // postFinishSubject handle differently from a set id.
        fun setUserCarId(userCarId: Int?): CarEditActivityIntent {
            if (userCarId != null) {
                intent?.putExtra("KEY_USER_CAR_ID", userCarId.toString(10))
            }
            return this
        }

        // Uses the same decimal-string encoding as setUserCarId; a null id leaves the extra out,
        // so viewModel.draftId stays null.
        fun setDraftId(draftId: Int?): CarEditActivityIntent {
            if (draftId != null) {
                intent?.putExtra("KEY_DRAFT_ID", draftId.toString(10))
            }
            return this
        }

        // Unlike the other setters, this one always writes both extras. The position is stored as
        // a decimal string and parsed back with toIntOrNull in onCreate.
        fun setImageUrl(photoUri: String, imagePosition: Int): CarEditActivityIntent {
            intent?.putExtra("KEY_PHOTO_URI", photoUri)
            intent?.putExtra("KEY_IMAGE_POSITION", imagePosition.toString(10))
            return this
        }

        // Null and empty tags are treated alike: neither is stored, and onCreate turns the missing
        // extra into "".
        fun setInsertItemGAEventTag(insertItemGAEventTag:String?): CarEditActivityIntent {
            if (insertItemGAEventTag != null && insertItemGAEventTag.isNotEmpty()) {
                intent?.putExtra("KEY_INSERT_GAEVENTTAG", insertItemGAEventTag)
            }
            return this
        }

        // A null argument leaves the extra out, so onCreate falls back to true; only an explicit
        // false turns the dialog off.
        fun setIsShowPostFinishDialog(isShowPostFinishDialog: Boolean?): CarEditActivityIntent {
            if (isShowPostFinishDialog != null) {
                intent?.putExtra(KEY_IS_SHOW_DIALOG_ON_POST_FINISH, isShowPostFinishDialog)
            }
            return this
        }

        // Starts from the context passed to createIntent, using the intent built up by the
        // setters.
        fun startActivity() {
            context?.startActivity(intent)
        }

        companion object
        {
            // @JvmStatic lets Java callers write CarEditActivityIntent.createIntent(context)
            // without going through Companion.
            @JvmStatic
            fun createIntent(context: Context): CarEditActivityIntent {
                val carEditActivityIntent = CarEditActivityIntent()
                carEditActivityIntent.intent = Intent(context, CarEditActivity::class.java)
                carEditActivityIntent.context = context
                return carEditActivityIntent
            }
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_BelovedCarInfoPostFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewModel()

        // Extras are parsed only on first creation. When savedInstanceState exists, these view
        // model fields are left alone and only the saved bean is passed on.
        if (savedInstanceState == null) {
            // toIntOrNull turns a missing or non-numeric extra into null instead of throwing; for
            // example "12a" gives null, the same as no id at all.
            val userCarId: Int? = intent.getStringExtra("KEY_USER_CAR_ID")?.toIntOrNull()
            val draftId: Int? = intent.getStringExtra("KEY_DRAFT_ID")?.toIntOrNull()
            // photoUri stays null unless the extra was put, which happens only through
            // setImageUrl.
            val photoUri: String? = if (intent.hasExtra("KEY_PHOTO_URI")) {
                intent.getStringExtra("KEY_PHOTO_URI")
            } else {
                null
            }
            val imagePosition: Int? = intent.getStringExtra("KEY_IMAGE_POSITION")?.toIntOrNull()
            // A missing extra and a null value both end up as "", so
            // viewModel.insertItemGAEventTag never receives null.
            val insertItemGAEventTag: String = if (intent.hasExtra("KEY_INSERT_GAEVENTTAG")) {
                    intent.getStringExtra("KEY_INSERT_GAEVENTTAG") ?: ""
                } else {
                    ""
                }

            // 投稿完了後の完了ダイアログ表示有無
            val isShowPostFinishDialog: Boolean = intent.getBooleanExtra(KEY_IS_SHOW_DIALOG_ON_POST_FINISH, true)

            // These are written before createLayout and bindRx run, so userCarId and
            // isShowPostFinishDialog are already in place when the back and post-finish handlers
            // read them later.
            viewModel.userCarId = userCarId
            viewModel.draftId = draftId
            viewModel.photoUri = photoUri
            viewModel.imagePosition = imagePosition
            viewModel.insertItemGAEventTag = insertItemGAEventTag
            viewModel.isShowPostFinishDialog = isShowPostFinishDialog
        } else {
            // 画像編集アクティビティなどから復帰してきたときの処理
            // 保存しておいたBelovedCarPostBeanをViewModelに持たせる
            val savedInstanceStateBean = savedInstanceState.getSerializable(
                    "KEY_EDIT_ITEMS_TO_BELOVED_CAR_POST_BEAN"
            ) as? BelovedCarPostBean
            // The as? cast yields null for a missing key or a value of another type; in that case
            // savedInstanceStateBean keeps its current value.
            if (savedInstanceStateBean != null) {
                viewModel.savedInstanceStateBean = savedInstanceStateBean
            }
        }

        // Set before createLayout attaches the adapter, so the link listener is present from the
        // first bind.
        adapter.mLinkOnClickListener = this
        createLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops the subjects from reaching this activity, for example one opening a
        // dialog after the window is gone.
        compositeDisposable.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Converts the whole edit list into one bean under the key that onCreate reads back; the
        // two key strings must stay identical.
        outState.putSerializable(
                "KEY_EDIT_ITEMS_TO_BELOVED_CAR_POST_BEAN",
                viewModel.carEditItemsToBelovedCarPostBean() as Serializable
        )
    }

    override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled, plus a cancel from the image editor. Each request code below matches a
        // startActivityForResult call in this class: 40 for the gallery, 2 for the image editor,
        // REQUEST_CODE_CAR_SELECT for car selection and REQUEST_CODE_GENRE_SELECT for the genre
        // fragment.
        if (resultCode == Activity.RESULT_OK || (requestCode == 2 && resultCode == Activity.RESULT_CANCELED)) {
            // Reached only under the condition above, so branch 2 also sees a cancel, while the
            // other branches see only RESULT_OK.
            when (requestCode) {
                // 画像追加
                40 -> {
                    // The single-image result IMAGE_PATH_RESULT is checked first. Otherwise the
                    // first entry of IMAGE_LIST_RESULT is used, and if neither is present the
                    // method returns.
                    if (data?.getParcelableExtra<Uri>("IMAGE_PATH_RESULT") != null) {
                        val imageUri = data.getParcelableExtra<Uri>("IMAGE_PATH_RESULT")

                        // The editor is built and started inside the callback passed to the
                        // storage permission request, not right away.
                        PermissionUtil.PermissionType.STORAGE.requestPermissions(
                                this,
                                {
                                    val builder = ImageEditorIntent.Builder(this)
                                    if (imageUri != null) {
                                        builder.setData(imageUri)
                                    }
                                    builder.setResponseAvailable(true)
                                    // The number plate auto-fill choice comes from the app's
                                    // private preferences under KEY_SETTING_AUTO_FILL and defaults
                                    // to true when it was never saved.
                                    builder.setNumberPlateAutoFill(applicationContext.getSharedPreferences("Minkara", MODE_PRIVATE).getBoolean("KEY_SETTING_AUTO_FILL", true))
                                    builder.setEditTools(arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT))
                                    // The edited image is written into the app-specific folder
                                    // from ExtFile.
                                    builder.setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)
                                    val intent = builder.build(this)
                                    if (intent != null) {
                                        // Request code 2 sends the editor's result, including a
                                        // cancel, to the branch below.
                                        this@CarEditActivity.startActivityForResult(intent, 2)
                                    }
                                },
                                true
                        )
                    } else {
                        if (data?.getParcelableArrayListExtra<Uri>("IMAGE_LIST_RESULT") != null) {
                            // getOrNull(0) gives null for an empty list, and the editor is then
                            // built without setData.
                            val imageUri = data.getParcelableArrayListExtra<Uri>("IMAGE_LIST_RESULT")?.getOrNull(0)
                            PermissionUtil.PermissionType.STORAGE.requestPermissions(
                                    this,
                                    {
                                        val builder = ImageEditorIntent.Builder(this)
                                        if (imageUri != null) {
                                            builder.setData(imageUri)
                                        }
                                        builder.setResponseAvailable(true)
                                        builder.setNumberPlateAutoFill(applicationContext.getSharedPreferences("Minkara", MODE_PRIVATE).getBoolean("KEY_SETTING_AUTO_FILL", true))
                                        builder.setEditTools(arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT))
                                        builder.setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)
                                        val intent = builder.build(this)
                                        if (intent != null) {
                                            this@CarEditActivity.startActivityForResult(intent, 2)
                                        }
                                    },
                                    true
                        )
                        } else {
                            // Leaves onActivityResult entirely, not just this branch.
                            return
                        }
                    }
                }
                // 画像編集後（画像追加後）
                2 -> {
                    // carEditItemsを回して、[画像][画像選択UI]のcarEditItemをみつける
                    for (carEditItem in viewModel.carEditItems) {
                        // Each CarImageItem in carEditItems is handled in list order inside this
                        // loop.
                        if (carEditItem is CarImageItem) {
                            carEditItem.run {
                                // On cancel, the photo stored in SaveStateSingleton is deleted and
                                // both saved URIs are reset. The else branch below then returns
                                // from onActivityResult, so on cancel only the first CarImageItem
                                // in the list runs this block.
                                if (resultCode == Activity.RESULT_CANCELED) {
                                    try {
                                        if (SaveStateSingleton.getInstance().getSavedPhotoUri() != null) {
                                            FileUtils.deleteFile(applicationContext, SaveStateSingleton.getInstance().getSavedPhotoUri())
                                        }
                                    } catch (e: Exception) {

                                    }
                                    SaveStateSingleton.getInstance().resetSavedPhotoUri()
                                    SaveStateSingleton.getInstance().resetOldPhotoUri()
                                }

                                // On OK the loop goes on, so every CarImageItem saves its own copy
                                // under a new photo name and stores it at its own imageIndex.
                                if (resultCode == Activity.RESULT_OK) {
                                    if (2 == requestCode) {
                                        val imageUriParcelable: Uri? = data?.extras?.getParcelable("KEY_PHOTO_URI")
                                        val imageUri: Uri? = PhotoUtils.compareUri(data, imageUriParcelable)
                                        val photoName: String = PhotoUtils.getPhotoName()
                                        // Returns a pair of a success flag and the saved path; the
                                        // slot is replaced only when both hold.
                                        val stringPairExtBitmap = ExtBitmap.saveImageToAppCacheFolder(applicationContext, imageUri, photoName)

                                        if (stringPairExtBitmap.first && stringPairExtBitmap.second != null) {
                                            this.userCarImages.set(imageIndex.get(), Uri.fromFile(File(stringPairExtBitmap.second!!)).toString())
                                        }
                                    }
                                } else {
                                    return
                                }
                            }
                        }
                    }
                }
                // 車種選択画面から復帰
                IntentConst.REQUEST_CODE_CAR_SELECT -> {
                    // Maker, model and model code are always overwritten, and a missing level
                    // resets both its id and name to "". Type, sales and grade are written only
                    // when present, so their earlier values stay otherwise.
                    val selectCarBundle = data?.getBundleExtra("KEY_BUNDLE")
                    val makerSelect: BelovedCarSelectBean? = if (selectCarBundle != null && selectCarBundle.containsKey("KEY_CAR_MAKER")) {
                        selectCarBundle.getSerializable("KEY_CAR_MAKER") as BelovedCarSelectBean
                    } else {
                        null
                    }
                    val modelSelect: BelovedCarSelectBean? = if (selectCarBundle != null && selectCarBundle.containsKey("KEY_CAR_MODEL")) {
                        selectCarBundle.getSerializable("KEY_CAR_MODEL") as BelovedCarSelectBean
                    } else {
                        null
                    }
                    val modelCodeSelect: BelovedCarSelectBean? = if (selectCarBundle != null && selectCarBundle.containsKey("KEY_CAR_MODELCODE")) {
                        selectCarBundle.getSerializable("KEY_CAR_MODELCODE") as BelovedCarSelectBean
                    } else {
                        null
                    }
                    // The as cast to a nullable type yields null for a missing key, but it throws
                    // if the key holds a value of another type.
                    val typeSelect: CarSelectBean? = selectCarBundle?.getSerializable("KEY_CAR_TYPE") as CarSelectBean?
                    val salesSelect: SearchConditionItemBean? = selectCarBundle?.getSerializable("KEY_SEARCH_CONDITION_ITEM_BEAN") as SearchConditionItemBean?
                    for (carEditItem in viewModel.carEditItems) {
                        if (carEditItem is CarEditSelectCarItem) {
                            carEditItem.run {
                                brandId.set(makerSelect?.id ?: "")
                                brandName.set(makerSelect?.name ?: "")
                                modelId.set(modelSelect?.id ?: "")
                                modelName.set(modelSelect?.name ?: "")
                                modelCodeId.set(modelCodeSelect?.id ?: "")
                                modelCodeName.set(modelCodeSelect?.name ?: "")
                                typeSelect?.id?.let { typeId.set(it) }
                                typeSelect?.name?.let { typeName.set(it) }

                                // The numeric sales and grade ids are stored as decimal strings,
                                // for example 7 becomes "7".
                                salesSelect?.firstId?.let { salesId.set(it.toString(10)) }
                                salesSelect?.firstName?.let { salesName.set(it) }
                                salesSelect?.secondId?.let { gradeId.set(it.toString(10)) }
                                salesSelect?.secondName?.let { gradeName.set(it) }
                            }
                        }
                    }
                }
                // ジャンルの選択画面から復帰
                IntentConst.REQUEST_CODE_GENRE_SELECT -> {
                    val bundle = data?.getBundleExtra("KEY_BUNDLE")
                    // A missing bundle or list leaves the genres unchanged; otherwise every
                    // CarEditLastItem receives the same position list.
                    val positionList = bundle?.getIntegerArrayList("KEY_CAR_GENRE_POSITION_ARRAY")
                    if (positionList != null) {
                        for (carEditItem in viewModel.carEditItems) {
                            (carEditItem as? CarEditLastItem)?.run {
                                usercarcategory.set(positionList)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // 編集モードの時に表示するダイアログ
        val userCarId: Int? = viewModel.userCarId
        // show() returns the dialog, so this condition is true whenever userCarId is set. The
        // dialog opens and the method returns, and only the negative button then leaves the
        // screen.
        if (userCarId != null && AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.dialog_discard_edit)
                .setPositiveButton(R.string.common_cancel) { dialog, which ->
                    // 編集画面に戻るだけなので何もしない
                }
                .setNegativeButton(R.string.dialog_save_draft_negative) { dialog, which ->
                    viewModel.deleteCacheImage()
                    // super.onBackPressed inside the lambda calls the base implementation, so this
                    // override and its dialog are not run again.
                    super.onBackPressed()
                }
                .show() != null
        ) {
            return
        }

        // Reached only when userCarId is null; needSaveDraftDialog decides whether leaving asks
        // about a draft.
        if (viewModel.needSaveDraftDialog()) {
            // Which action runs depends on the item's index in R.array.common_post_back_array, so
            // reordering that array changes what each choice does.
            AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                    .setItems(
                            R.array.common_post_back_array
                    ) { dialog, index ->
                        when (index) {
                            // 下書きに保存して戻る
                            0 -> {
                                AnalyticsUtils.sendAction(
                                        application,
                                        application.getString(R.string.event_category_user_action),
                                        application.getString(R.string.beloved_car_post_ga_action),
                                        application.getString(R.string.event_label_car_save),
                                        null
                                )
                                // The draft is saved before deleteCacheImage and leaving the
                                // screen, and both steps run in the order shown here.
                                viewModel.draft()
                                viewModel.deleteCacheImage()
                                super.onBackPressed()
                            }
                            // 破棄して戻る
                            1 -> {
                                viewModel.deleteCacheImage()
                                super.onBackPressed()
                            }
                        }
                    }.show()
        } else {
            super.onBackPressed()
        }
    }

    private fun setViewModel() {
        // DaggerFactory creates the view model, and ViewModelProviders returns the same instance
        // for this activity across configuration changes.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, this.application)).get(
                CarEditViewModel::class.java
        )
        viewModel.lifecycle = this.lifecycle
        viewModel.application = this.application
        // Registered after lifecycle and application are assigned, so the view model has both
        // whenever it receives a lifecycle event of this activity.
        lifecycle.addObserver(viewModel)
    }

    private fun createLayout()
    {
        // Shares the adapter's list instance with the view model, so items added there reach the
        // adapter through the callback below.
        viewModel.carEditItems = adapter.carEditItems

        // Mirrors list changes onto the adapter. An insert notifies each position, so
        // positionStart 3 with itemCount 2 calls notifyItemInserted(3) and then (4); every other
        // change redraws the whole list.
        adapter.carEditItems.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<GarageListItem>>() {
            override fun onItemRangeRemoved(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
                adapter.notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                    sender: ObservableArrayList<GarageListItem>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
            ) {
                adapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                    sender: ObservableArrayList<GarageListItem>?,
                    positionStart: Int,
                    itemCount: Int
            ) {
                for (i in positionStart until (positionStart + itemCount)) {
                    adapter.notifyItemInserted(i)
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<GarageListItem>?, positionStart: Int, itemCount: Int) {
                adapter.notifyDataSetChanged()
            }

            override fun onChanged(sender: ObservableArrayList<GarageListItem>?) {
                adapter.notifyDataSetChanged()
            }
        })

        binding = DataBindingUtil.setContentView<CarEditActivityLayoutBinding>(this, R.layout.car_edit_activity_layout)
        binding.carEditRecyclerView?.adapter = adapter
        binding.carEditRecyclerView?.layoutManager = CustomLinearLayoutManager(applicationContext)
        // Posting is started in the view model, and its outcome comes back through
        // postFinishSubject, showErrorPublishSubject and the related subjects.
        binding.carEditPostBtn?.setOnClickListener { viewModel.post() }

        // Rxのbind
        bindRx()
    }

    private fun bindRx()
    {
        // Opens the gallery after the storage permission request, with request code 40, so
        // onActivityResult hands the chosen image on to the image editor.
        adapter.startImageEditorPublishSubject
                .subscribe {
                    PermissionUtil.PermissionType.STORAGE.requestPermissions(
                            this,
                            {
                                intent = Intent(this, GalleryActivity::class.java)
                                intent.putExtra("IS_SHOW_EDIT_BUTTON", false)
                                intent.putExtra("IS_START_EDIT_ACTIVITY_ON_FINISH_GALLERY", true)
                                this@CarEditActivity.startActivityForResult(intent, 40)
                            },
                            true
                    )

                }
                .addTo(compositeDisposable)

        adapter.startSelectCarPublishSubject
                .subscribe {
                    val data = Bundle()
                    // The select type and request code REQUEST_CODE_CAR_SELECT tie the result to
                    // the car-selection branch in onActivityResult.
                    data.putInt("KEY_FROM_CONTENT", IntentConst.FROM_BELOVEDCAR)
                    val intent = Intent(this, SelectCarActivity::class.java)
                    intent.putExtra("extra-key-select-type", SelectCarActivity.SELECT_TYPE_BELOVED_CAR)
                    intent.putExtra("extra-key-bundle", data)
                    this@CarEditActivity.startActivityForResult(intent, IntentConst.REQUEST_CODE_CAR_SELECT)
                }
                .addTo(compositeDisposable)

        // The name and id arrays are read in parallel, so the chosen index picks the id at the
        // same position, for example index 2 picks ids[2]. They must keep the same order and
        // length, and an id that does not parse as a number leaves carStatus unchanged.
        adapter.startSelectOwnerDialog
                .subscribe {
                    android.app.AlertDialog.Builder(this@CarEditActivity)
                            .setItems(
                                    this@CarEditActivity.resources.getStringArray(R.array.beloved_car_info_post_ownership_name)
                            ) { dialog, index ->
                                val selectString = this@CarEditActivity.resources.getStringArray(R.array.beloved_car_info_post_ownership_id)
                                viewModel.carEditItems.forEach {
                                    (it as? CarEditSelectCarItem)?.let {
                                        val ownershipId = selectString[index]?.toIntOrNull() ?: return@let
                                        it.carStatus.set(ownershipId)
                                    }
                                }
                            }
                            .show()
                }
                .addTo(compositeDisposable)

        // dateInfo pairs an observable Calendar holder with the date-set listener. An empty holder
        // starts the picker at the view model's current date, and Calendar.MONTH is already
        // zero-based as DatePickerDialog expects.
        adapter.startCalendarDialog
                .subscribe { dateInfo ->
                    val dialog = DatePickerDialog(
                            this,
                            dateInfo.second,
                            dateInfo.first.get()?.get(Calendar.YEAR) ?: viewModel.currentYear,
                            dateInfo.first.get()?.get(Calendar.MONTH) ?: viewModel.currentMonth,
                            dateInfo.first.get()?.get(Calendar.DAY_OF_MONTH) ?: viewModel.currentDay
                    )
                    // The neutral button empties the holder instead of choosing a date.
                    dialog.setButton(
                            DialogInterface.BUTTON_NEUTRAL,
                            this.getString(R.string.common_clear)
                    ) { _, _ ->
                        dateInfo.first.set(null)
                    }
                    dialog.show()
                }
                .addTo(compositeDisposable)

        // The current genre positions are passed only when the event carries a list, and
        // App.startActivityForCallback opens the fragment.
        adapter.startGenreFragment
                .subscribe {
                    val data = Bundle()
                    val fragment = BelovedCarSelectGenreFragment()
                    // KeyRequestCode REQUEST_CODE_GENRE_SELECT sends the chosen genres back to that
                    // branch in onActivityResult. The current positions are passed along when
                    // present.
                    data.putInt("KeyRequestCode", IntentConst.REQUEST_CODE_GENRE_SELECT)
                    (it as ArrayList<Int>?)?.run { data.putIntegerArrayList("KEY_CAR_GENRE_POSITION_ARRAY", this) }
                    fragment.arguments = data
                    val model = FragmentToActivityModel(fragment, 0, null, true)
                    // カテゴリ一覧を開く
                    App.getInstance().startActivityForCallback(this@CarEditActivity, model)
                }
                .addTo(compositeDisposable)

        // Labels and values come from the same array, so the chosen index maps straight to the
        // kana that is stored.
        adapter.startKaneDialog
                .subscribe {
                    android.app.AlertDialog.Builder(this@CarEditActivity)
                            .setItems(
                                    this@CarEditActivity.resources.getStringArray(R.array.car_edit_number_plate_kana)
                            ) { dialog, index ->
                                val kaneArray = resources.getStringArray(R.array.car_edit_number_plate_kana)
                                // Every CarEditPrivateItem in the list receives the chosen kana.
                                viewModel.carEditItems.forEach {
                                    (it as? CarEditPrivateItem)?.let {
                                        // 先頭の項目は未選択として空にする
                                        if (index > 0) {
                                            it.numberkana.set(kaneArray[index])
                                        } else {
                                            it.numberkana.set("")
                                        }
                                    }
                                }
                            }
                            .show()
                }
                .addTo(compositeDisposable)

        // Opens the help page in whatever app handles ACTION_VIEW for that URI.
        adapter.startAddCarMaster
                .subscribe {
                    val url = "https://help.example/smart/help/customer/demand/?app=carapp&detail=carmaster"
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                .addTo(compositeDisposable)

        // Both the button and cancelling the dialog call finish, so once this alert appears the
        // screen always closes.
        viewModel.backAlertSubject
                .subscribe {
                    AlertDialog.Builder(this@CarEditActivity, R.style.AppAlertDialogStyle)
                            .setMessage(it)
                            .setPositiveButton(R.string.common_back) { dialog, _ ->
                                finish()
                            }
                            .setOnCancelListener { finish() }
                            .create()
                            .show()
                }
                .addTo(compositeDisposable)

        viewModel.showErrorPublishSubject
                .subscribe {
                    showError(it)
                }
                .addTo(compositeDisposable)

        viewModel.showSnackBarSubject
                .subscribe {
                    Toast.makeText(this@CarEditActivity, it, Toast.LENGTH_LONG).show()
                }.addTo(compositeDisposable)

        // postFinish is a string passed to GarageActivity. The dialog appears only for a new car
        // (userCarId null), with a non-empty postFinish and the flag on; otherwise the screen
        // finishes at once.
        viewModel.postFinishSubject
                .subscribe {
                    postFinish: String ->
                    if (viewModel.userCarId == null && postFinish.isNotEmpty() && viewModel.isShowPostFinishDialog) {
                        // setCancelable(false) makes the user pick an item: item 0 only finishes,
                        // while item 1 logs the click, opens the garage for the stored user id
                        // with postFinish, and then finishes.
                        AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                                .setTitle(R.string.common_post_finish)
                                .setItems(
                                        R.array.message_car_post_finish
                                ) { _, i ->
                                    when (i) {
                                        0 -> {
                                            finish()
                                        }
                                        1 -> {
                                            AnalyticsUtils.click(this, getString(R.string.event_label_start_garage_after_post))
                                            GarageActivity.startGarageActivity(applicationContext, PrefUtils.getUserId(applicationContext).toString(), postFinish, true)
                                            finish()
                                        }
                                    }
                                }
                                .setCancelable(false)
                                .create()
                                .show()
                    } else {
                        finish()
                    }
                }
                .addTo(compositeDisposable)

        // The response and the failure status are passed on unchanged to
        // ConnectionAPITask.showErrorToast; either one may be null.
        viewModel.showConnectionAPITaskErrorToastSubject
                .subscribe {
                    val response: JSONObject? = it.first
                    val failedStatus: ConnectionAPITask.ConnectionFailedStatus? = it.second
                    ConnectionAPITask.showErrorToast(this, response, failedStatus)
                }
                .addTo(compositeDisposable)
    }

    // Opens TermsFlagment through App.startActivity with KEY_SHOW_ACCEPT_BUTTON set to true.
    override fun onClickTermsLink()
    {
        val fragment = TermsFlagment()
        val bundle = Bundle()
        bundle.putBoolean("KEY_SHOW_ACCEPT_BUTTON", true)
        fragment.arguments = bundle
        val model = FragmentToActivityModel(fragment, 0, null, false)
        App.getInstance().startActivity(this, model)
    }

    override fun onClickGuidelineLink()
    {
        // Opens the guideline URL taken from the string resource.
        URLUtils.startContentDetailWithUrl(applicationContext, getString(R.string.url_post_guideline), true, 0)
    }
}
