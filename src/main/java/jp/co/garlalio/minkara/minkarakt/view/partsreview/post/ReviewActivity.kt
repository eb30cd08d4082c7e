/*
 * Starts and hosts the parts review form. Each companion start method puts a different set of
 * extras: a draft, a posted review and its id, a category bean, a picture URI, or a maker's
 * category. showForm only chooses between the maker-category form and the plain one. A
 * ReviewViewModel drives the draft count badge, which is refreshed on every resume. The toolbar's
 * post item, the back key and activity results the activity does not handle itself go to the
 * fragment. The finishWithResult methods hand a draft back to the caller.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsreview.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.bean.PartsCategoryBean
import jp.co.garlalio.minkara.minkara.databinding.ActivityReviewBinding
import jp.co.garlalio.minkara.minkara.db.MasterDataDao
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.CategoryInfo
import jp.co.garlalio.minkara.minkarakt.model.repository.api.entity.response.minkara.PartsReviewGetResponse
import jp.co.garlalio.minkara.minkarakt.model.repository.sharedpreferences.entity.DraftItem
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.draftlist.PostPartsReviewDraftListActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewLocalItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.PartsReviewStreamItem
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsreview.post.ReviewViewModel

/**
 * Hosts PostPartsReviewFragment, which posts or edits a parts review. What to edit comes in the
 * intent extras below, which the fragment reads; a draft picked from the draft list replaces the
 * form.
 */
class ReviewActivity : BaseActivity() {

    /**
     * The hosted screen decides what the back key does (it may ask to keep a draft).
     */
    interface BackPressedListener {
        /**
         * When the hosted fragment implements this, the activity calls it instead of its own back
         * handling and does not finish by itself.
         */
        fun onBackPressed()
    }

    companion object {
        /**
         * This one key carries different types depending on the start method: a
         * PartsReviewStreamItem, a DraftItem or a PartsReviewGetResponse. A draft picked from the
         * list is also written back under it.
         */
        const val KEY_PARTS_REVIEW_PARAM = "KEY_PARTS_REVIEW_PARAM"
        /**
         * Holds -1 when the review's id is missing or not numeric.
         */
        const val KEY_PARTS_REVIEW_PUT_ID = "KEY_PARTS_REVIEW_PUT_ID"
        const val KEY_INSERT_ITEM_G_A_EVENT_TAG = "KEY_INSERT_ITEM_G_A_EVENT_TAG"
        const val KEY_PARTS_REVIEW_PICTURE_URI = "KEY_PARTS_REVIEW_PICTURE_URI"
        const val KEY_PARTS_REVIEW_PARTS_CATEGORY_BEAN = "KEY_PARTS_REVIEW_PARTS_CATEGORY_BEAN"
        /**
         * Only the garage start method sets this, to "GarageActivity".
         */
        const val KEY_FROM_ACTIVITY = "KEY_FROM_ACTIVITY"
        private const val KEY_USER_CAR_ID = "KEY_USER_CAR_ID"
        /**
         * Handled here in onActivityResult; results under other request codes go to the form.
         */
        private const val REQUEST_CODE_DRAFT_LIST = 20
        private const val KEY_CATEGORY_INFO = "KEY_CATEGORY_INFO"
        private const val KEY_PARTS_MAKER_NAME = "KEY_PARTS_MAKER_NAME"
        private const val KEY_PARTS_MAKER_ID = "KEY_PARTS_MAKER_ID"
        /** The promotion screen closes itself when this returns RESULT_OK under this code. */
        private const val REQUEST_CODE_PARTS_POST_PROMOTION = 114
        /**
         * Item id of the toolbar's post action, matched in onOptionsItemSelected.
         */
        private const val MENU_POST = Menu.FIRST

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, ReviewActivity::class.java))
        }

        /**
         * From the garage: the car, and the category of an attached part when one is given.
         */
        fun startActivity(context: Context, partsCategoryBean: PartsCategoryBean?, userCarId: Int) {
            val intent = Intent(context, ReviewActivity::class.java)
            // The category bean is added only when one is given; the car id always is.
            partsCategoryBean?.let { intent.putExtra(KEY_PARTS_REVIEW_PARTS_CATEGORY_BEAN, it) }
            intent.putExtra(KEY_USER_CAR_ID, userCarId)
            intent.putExtra(KEY_FROM_ACTIVITY, "GarageActivity")
            context.startActivity(intent)
        }

        /**
         * A post suggested in the stream: its text, tag and category fill the form.
         */
        fun startActivityDefaultData(context: Context, gaEventTag: String?, defaultText: String?, blogPostTag: String?, categoryId: Int) {
            val item = PartsReviewStreamItem().apply {
                mainText = defaultText ?: ""
                // A null text becomes "", and a null or empty tag gives an empty tag list rather
                // than one blank tag.
                tags = if (blogPostTag.isNullOrEmpty()) listOf() else listOf(blogPostTag)
            }
            val intent = Intent(context, ReviewActivity::class.java)
            intent.putExtra(KEY_PARTS_REVIEW_PARAM, item)
            intent.putExtra(KEY_INSERT_ITEM_G_A_EVENT_TAG, gaEventTag)
            // Ids of 0 or below skip the lookup, and a category not found adds no bean. Either way
            // the form opens without a preset category.
            if (categoryId > 0) {
                MasterDataDao.getPartsCategory(context, categoryId.toString())?.let {
                    intent.putExtra(KEY_PARTS_REVIEW_PARTS_CATEGORY_BEAN, it)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Resumes a draft. The result hands back the draft as saved, or says that it was posted.
         */
        fun startActivityForResult(fragment: Fragment, draftItem: DraftItem, requestCode: Int) {
            // requireContext throws if the fragment is not attached at the time of the call.
            val intent = Intent(fragment.requireContext(), ReviewActivity::class.java)
            intent.putExtra(KEY_PARTS_REVIEW_PARAM, draftItem)
            fragment.startActivityForResult(intent, requestCode)
        }

        /**
         * Edits a posted review: the form opens with its content and is sent as an update of its id.
         */
        fun startActivityForResult(activity: Activity, response: PartsReviewGetResponse, requestCode: Int) {
            val intent = Intent(activity, ReviewActivity::class.java)
            intent.putExtra(KEY_PARTS_REVIEW_PARAM, response)
            // An id of "123" is sent as 123, while a null or non-numeric id is sent as -1.
            intent.putExtra(KEY_PARTS_REVIEW_PUT_ID, response.id?.toIntOrNull() ?: -1)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * From the parts post promotion: the form opens on the category list of the given maker.
         */
        fun startActivityFromPartsPostPromotion(activity: Activity, categoryInfo: CategoryInfo, userCarId: Int,
                                                gaEventTag: String?, partsMakerName: String, partsMakerId: Int) {
            val intent = Intent(activity, ReviewActivity::class.java)
            intent.putExtra(KEY_CATEGORY_INFO, categoryInfo)
            intent.putExtra(KEY_USER_CAR_ID, userCarId)
            intent.putExtra(KEY_INSERT_ITEM_G_A_EVENT_TAG, gaEventTag)
            intent.putExtra(KEY_PARTS_MAKER_NAME, partsMakerName)
            intent.putExtra(KEY_PARTS_MAKER_ID, partsMakerId)
            // Always uses the fixed promotion request code, whatever the caller would choose.
            activity.startActivityForResult(intent, REQUEST_CODE_PARTS_POST_PROMOTION)
        }

        fun startActivityGaEventTag(context: Context, gaEventTag: String?) {
            val intent = Intent(context, ReviewActivity::class.java)
            intent.putExtra(KEY_INSERT_ITEM_G_A_EVENT_TAG, gaEventTag)
            context.startActivity(intent)
        }

        fun startActivityWithPictureForResult(activity: Activity, uri: Uri, requestCode: Int) {
            val intent = Intent(activity, ReviewActivity::class.java)
            // The URI travels as its string form.
            intent.putExtra(KEY_PARTS_REVIEW_PICTURE_URI, uri.toString())
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * The form's content of a posted review, for editing it.
         */
        fun createPartsReviewItem(response: PartsReviewGetResponse): PartsReviewLocalItem {
            return PartsReviewLocalItem().apply {
                userCarId = response.carInfo?.userCarId
                userCarName = response.carInfo?.carModelName
                // The car's model code is appended to its name, as in the car list of the form.
                userCarName = toConcatenatedName(response.carInfo?.modelCodeId ?: 0, response.carInfo?.modelCode ?: "")
                mainImageId = response.mainImage?.imageId
                mainImageUrl = response.mainImage?.url
                largeCategoryId = response.partsInfo?.largeCategoryId
                largeCategoryName = response.partsInfo?.largeCategoryName
                smallCategoryId = response.partsInfo?.smallCategoryId
                smallCategoryName = response.partsInfo?.smallCategoryName
                makerId = response.partsInfo?.partsMakerId
                makerName = response.partsInfo?.partsMakerName
                partsId = response.partsInfo?.partsId
                partsName = response.partsInfo?.partsName
                mainText = response.text
                // A review without a rating gets the default rating value.
                ratingValue = response.ratingValue ?: PartsReviewItem.defaultRatingValue
                purchasePrice = response.purchasePrice
                regularPrice = response.regularPrice
                purchaseRouteTypeId = response.purchaseRouteTypeId
                purchaseRouteId = response.purchaseRouteId
                purchaseRouteMemo = response.purchaseRouteMemo
                tags = response.tags
                additionalImages = response.additionalImages?.map {
                    // Missing image ids stay null, and a missing URL or caption becomes "". With
                    // no additional images the list is empty.
                    PartsReviewItem.AdditionalImage(it.image?.imageId, it.image?.url ?: "", it.caption ?: "")
                } ?: listOf()
                // A new mutable list, so the form can add and remove links without touching the
                // response.
                linkToItems = response.linkToItems?.toMutableList() ?: mutableListOf()
                partsOptions = response.partsOptions
                rereviewId = response.rereviewId
            }
        }
    }

    lateinit var binding: ActivityReviewBinding
    lateinit var viewModel: ReviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new view model is made each time onCreate runs. It is given the lifecycle and
        // registered as its observer.
        viewModel = ReviewViewModel()
        viewModel.lifecycle = lifecycle
        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_review)
        binding.view = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)

        // 下書き件数
        viewModel.refreshDraftListCountEvent.subscribe { count ->
            binding.partsDraftListCountText.text = count.toString()
            // A count of 0 hides the badge; 3 shows it with "3".
            binding.partsDraftListCountFrame.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        binding.partsDraftListCountFrame.setOnClickListener {
            // Opened for a result, so a draft picked there returns under REQUEST_CODE_DRAFT_LIST.
            startActivityForResult(Intent(this, PostPartsReviewDraftListActivity::class.java), REQUEST_CODE_DRAFT_LIST)
        }

        // After a restore the fragment manager brings the form back itself.
        if (savedInstanceState == null) {
            showForm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so drafts saved or deleted on other screens are counted when the
        // user comes back.
        viewModel.refreshDraftListCount()
    }

    private fun showForm() {
        // Without the extra, the cast gives null and the plain form opens.
        val categoryInfo = intent.getSerializableExtra(KEY_CATEGORY_INFO) as CategoryInfo?
        val fragment = if (categoryInfo != null) {
            // A missing car id or maker id falls back to 0, and a missing maker name to "".
            PostPartsReviewFragment.newInstance(categoryInfo, intent.getIntExtra(KEY_USER_CAR_ID, 0),
                intent.getStringExtra(KEY_PARTS_MAKER_NAME) ?: "", intent.getIntExtra(KEY_PARTS_MAKER_ID, 0))
        } else {
            PostPartsReviewFragment.newInstance()
        }
        // replace, not add, so opening a draft swaps out the current form instead of stacking a
        // second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentLayout, fragment)
            .commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A draft picked from the list is opened in a new form.
        if (requestCode == REQUEST_CODE_DRAFT_LIST && resultCode == Activity.RESULT_OK) {
            // A result without a draft does nothing. Otherwise the draft is written into this
            // activity's intent before the new form is shown, because the form reads its input
            // from there.
            data?.getSerializableExtra(KEY_PARTS_REVIEW_PARAM)?.let {
                intent.putExtra(KEY_PARTS_REVIEW_PARAM, it)
                showForm()
            }
        } else {
            // The form starts its pickers and the image editor from this activity: their results go to the form.
            supportFragmentManager.findFragmentById(R.id.fragmentLayout)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The toolbar's post action sends the form.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The post item is always shown in the toolbar, never moved to the overflow.
        menu.add(Menu.NONE, MENU_POST, Menu.NONE, R.string.common_post).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        // The post item does nothing here unless the hosted fragment is the review form.
        if (item.itemId == MENU_POST && fragment is PostPartsReviewFragment) {
            fragment.onClickPost()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        if (fragment is BackPressedListener) {
            fragment.onBackPressed()
        } else {
            // Without a listener, the default back behaviour finishes the activity.
            super.onBackPressed()
        }
    }

    /**
     * The caller's fragment reads the draft from the result under KEY_BUNDLE.
     */
    fun finishWithResultDraftItem(draftItem: DraftItem?) {
        // The draft goes under KEY_DRAFT_ITEM inside a Bundle stored under KEY_BUNDLE; a null
        // draft is stored as null.
        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_BUNDLE", Bundle().apply {
            putSerializable("KEY_DRAFT_ITEM", draftItem)
        }))
        finish()
    }

    /**
     * Same result layout as finishWithResultDraftItem, plus KEY_IS_DELETE_ITEM telling the caller
     * whether to delete the draft.
     */
    fun finishWithResultIsDeleteItem(draftItem: DraftItem?, isDelete: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_BUNDLE", Bundle().apply {
            putSerializable("KEY_DRAFT_ITEM", draftItem)
            putSerializable("KEY_IS_DELETE_ITEM", isDelete)
        }))
        finish()
    }
}
