/*
 * Shows one photo and lets the user either post it at once with a short "what are you doing" text
 * or pass it on to a blog post, parts review, note or photo gallery flow. onCreate gets the view
 * model first, then restores the photo Uri from the launching intent or from saved state, and only
 * then builds the layout, because data binding and the Rx subscriptions read the view model. Four
 * view-model subjects open the destinations, either as a fragment hosted through App or as an
 * activity started for a result. An OK result for any of the four request codes closes this
 * screen. A global layout listener estimates whether the soft keyboard is open, and that shows or
 * hides the grey overlay and the remaining-character counter that the TextWatcher callbacks keep
 * up to date.
 */
package jp.co.garlalio.minkara.minkarakt.view.picturepost

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import jp.co.garlalio.minkara.minkara.BaseFragment
import jp.co.garlalio.minkara.minkara.BelovedCarListFragment
import jp.co.garlalio.minkara.minkara.BlogPostFragment
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.asynctask.BaseTask
import jp.co.garlalio.minkara.minkara.bean.SaveStateSingleton
import jp.co.garlalio.minkara.minkara.bean.UpgradeNotePostBean
import jp.co.garlalio.minkara.minkara.constants.IntentConst
import jp.co.garlalio.minkara.minkara.databinding.ActivityPicturePostListBinding
import jp.co.garlalio.minkara.minkara.state.SystemState
import jp.co.garlalio.minkara.minkara.util.FileUtils
import jp.co.garlalio.minkara.minkara.util.StringUtils
import jp.co.garlalio.minkara.minkara.util.WebAPIUtils
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.closeSoftInput
import jp.co.garlalio.minkara.minkarakt.model.FragmentToActivityModel
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.view.common.ImageDetailFragment
import jp.co.garlalio.minkara.minkarakt.view.note.post.NotePostActivity
import jp.co.garlalio.minkara.minkarakt.view.partsreview.post.ReviewActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.picturepost.PicturePostListViewModel

class PicturePostListActivity : BaseActivity(), OnKeyboardVisibilityListener, TextWatcher {

    companion object {
        /**
         * These codes are passed to the destinations, either in the fragment bundle under
         * "KeyRequestCode" or to startActivityForResult, and are matched again in
         * onActivityResult, so each must stay distinct.
         */
        private const val REQUEST_CODE_BLOG = 1000
        private const val REQUEST_CODE_PARTS = 1001
        private const val REQUEST_CODE_NOTE = 1002
        private const val REQUEST_CODE_PHOTO = 1003

        /**
         * KEY_PHOTO_URI serves both as the launch extra and as the Uri argument for the blog and
         * gallery fragments; KEY_PHOTO_URI_FOR_SAVE is used only for saved instance state.
         */
        private const val KEY_PHOTO_URI = "KEY_PHOTO_URI"
        private const val KEY_PHOTO_URI_FOR_SAVE = "KEY_PHOTO_URI_FOR_SAVE"

        /**
         * The Uri is read back in onCreate only on a fresh start; after recreation the saved copy
         * wins.
         */
        fun startActivity(context: Context, uri: Uri) {
            val intent = Intent(context, PicturePostListActivity::class.java)
            intent.putExtra(KEY_PHOTO_URI, uri)
            context.startActivity(intent)
        }

        /**
         * Once fewer than 40 of the 140 characters remain, the counter text turns red.
         */
        private const val WHAT_DOING_TEXT_LIMIT_WARNING = 40
    }

    override fun getScreenName(): String = getString(R.string.screen_PicturePostListFragment)

    private lateinit var binding: ActivityPicturePostListBinding

    private var task: BaseTask? = null
    private lateinit var viewModel: PicturePostListViewModel
    /**
     * Created at construction so createLayout can hand its item list to the view model.
     */
    private val adapter: PicturePostListRecyclerViewAdapter = PicturePostListRecyclerViewAdapter()

    /**
     * Holds every bindRx subscription; disposing it in onDestroy stops the subjects from calling
     * into a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before photoUri is assigned and before createLayout binds it.
        setViewModel()

        // The result may be null if the intent carried no Uri, and later code checks for null
        // before using the Uri's path.
        if (savedInstanceState == null) {
            viewModel.photoUri = intent.getParcelableExtra(KEY_PHOTO_URI)
        } else {
            viewModel.photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI_FOR_SAVE)
        }

        createLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun setViewModel() {
        // ViewModelProviders returns the same instance across configuration changes, with
        // DaggerFactory building it the first time.
        viewModel = ViewModelProviders.of(this, DaggerFactory(this, application))
            .get(PicturePostListViewModel::class.java)
        viewModel.lifecycle = lifecycle
        lifecycle.addObserver(viewModel)
    }

    private fun createLayout() {
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_picture_post_list)
        //DataBindingするのに必要
        binding.viewModel = viewModel
        //Recyclerviewの必要な設定を行う
        viewModel.picturePostListItems = adapter.picturePostListItems
        // 1 is the vertical orientation value, giving a divider between stacked rows.
        val dividerItemDecoration = DividerItemDecoration(this, 1)
        binding.picturePostListOtherItemList.addItemDecoration(dividerItemDecoration)
        binding.picturePostListOtherItemList.adapter = adapter
        binding.picturePostListOtherItemList.layoutManager = LinearLayoutManager(this)

        setOnClickEvent()

        bindRx()

        // Registered after setContentView because the listener measures the first child of the
        // content frame.
        setKeyboardVisibilityListener(this)
        binding.picturePostListWhatDoingText.addTextChangedListener(this)
    }

    private fun setOnClickEvent() {
        binding.picturePostListPreview.setOnClickListener {
            // The preview opens only when the Uri has a path, which is passed as a plain string
            // under "KEY_IMAGE_URL".
            viewModel.photoUri?.path?.let {
                val bundle = Bundle()
                bundle.putString("KEY_IMAGE_URL", it)
                startFragment(ImageDetailFragment(), bundle)
            }
        }

        binding.picturePostListGrayedOutView.setOnClickListener {
            // Hides the keyboard and moves focus to the root so the text field loses it. Both
            // views are hidden here directly instead of waiting for the layout listener to notice
            // the keyboard closing.
            it.closeSoftInput(this)
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            binding.picturePostListGrayedOutView.visibility = View.GONE
            binding.picturePostListWhatDoingCount.visibility = View.GONE
        }

        binding.picturePostPostButton.setOnClickListener {
            // Disabled first to block double posts; every failure path below enables it again,
            // while success finishes the activity.
            binding.picturePostPostButton.isEnabled = false
            if (binding.picturePostListWhatDoingText.text.toString().isNotEmpty()) {
                // Only a non-empty text is posted, together with the photo's path.
                val paraToken = WebAPIUtils.getWhatDoingPostPara(
                    this,
                    binding.picturePostListWhatDoingText.text.toString(),
                    null,
                    null,
                    null,
                    null,
                    viewModel.photoUri?.path
                )
                // An earlier request still running is cancelled before its reference is replaced.
                task?.cancel(true)


                // Non-null data counts as success: the saved photo Uri is cleared and the screen
                // closes, with the toast using the application context because the activity is
                // finishing. Null data keeps the screen open and enables the button again.
                task = BaseTask(this, null, paraToken, { data ->
                    if (data != null) {
                        SaveStateSingleton.getInstance().resetSavedPhotoUri()
                        finish()
                        Toast.makeText(
                            applicationContext,
                            R.string.common_wait_replication,
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            R.string.common_toast_err_connect,
                            Toast.LENGTH_SHORT
                        ).show()
                        binding.picturePostPostButton.isEnabled = true
                    }
                }, false, true)
                // The request goes to update.aspx under the main URL.
                task?.execute(StringUtils.concat(SystemState.URL_MAIN, "update.aspx"))
            } else {
                Toast.makeText(
                    applicationContext,
                    R.string.validation_body,
                    Toast.LENGTH_SHORT
                ).show()
                binding.picturePostPostButton.isEnabled = true
            }
        }
    }

    private fun bindRx() {
        viewModel.blogClickPublishSubject.subscribe {
            // The blog fragment gets the request code and the original Uri.
            val fragment = BlogPostFragment()
            val bundle = Bundle()
            bundle.putInt("KeyRequestCode", REQUEST_CODE_BLOG)
            bundle.putParcelable(KEY_PHOTO_URI, viewModel.photoUri) //ブログはリサイズしない
            startFragment(fragment, bundle)
        }.addTo(compositeDisposable)

        viewModel.partsReviewClickPublishSubject.subscribe {
            // Parts review gets a resized copy from the view model. If imageResize returns null,
            // the tap does nothing.
            val uri = viewModel.imageResize(this, 100)
            uri?.let {
                ReviewActivity.startActivityWithPictureForResult(this, uri, REQUEST_CODE_PARTS)
            }
        }.addTo(compositeDisposable)

        viewModel.noteClickPublishSubject.subscribe {
            val bean = UpgradeNotePostBean()
            // The note bean gets a 25-slot image path array with only the first slot filled, from
            // the photo Uri converted to a file path.
            bean.imagePathArray = arrayOfNulls(25)
            bean.imagePathArray[0] = FileUtils.uri2Path(this, this.viewModel.photoUri)
            NotePostActivity.NotePostActivityIntent.startActivityForResult(
                this, bean,
                REQUEST_CODE_NOTE
            )
        }.addTo(compositeDisposable)

        viewModel.photoGalleryClickPublishSubject.subscribe {
            // The gallery fragment gets the request code, the original Uri and a flag telling the
            // car list to lead to the photo gallery.
            val fragment = BelovedCarListFragment()
            val bundle = Bundle()
            bundle.putInt("KeyRequestCode", REQUEST_CODE_PHOTO)
            bundle.putParcelable(KEY_PHOTO_URI, viewModel.photoUri)
            bundle.putInt("KEY_TO_BELOVED_CAR_LIST", IntentConst.TO_PHOTO_GALLERY)
            startFragment(fragment, bundle)
        }.addTo(compositeDisposable)
    }

    private fun startFragment(toFragment: BaseFragment, paraBundle: Bundle?) {
        // Arguments must be set before the fragment is wrapped and handed to App for hosting.
        toFragment.arguments = paraBundle
        val afam =
            FragmentToActivityModel(toFragment, 0, null, true)
        App.getInstance().startActivityForCallback(this, afam)
    }

    override fun onBackPressed() {
        // Back opens a list dialog. Only item 0 clears the saved photo Uri and really goes back;
        // any other choice leaves the screen open.
        AlertDialog.Builder(this)
            .setItems(R.array.input_back_array
            ) { _, which ->
                if (which != 0) {
                    return@setItems
                }
                SaveStateSingleton.getInstance().resetSavedPhotoUri()
                super@PicturePostListActivity.onBackPressed()
            }.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // configuration変更時用に保持
        outState.putParcelable(KEY_PHOTO_URI_FOR_SAVE, viewModel.photoUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and unknown request codes are ignored, so the user stays here.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_BLOG -> finish()
                REQUEST_CODE_PARTS -> finish()
                REQUEST_CODE_NOTE -> finish()
                REQUEST_CODE_PHOTO -> finish()
                else -> Unit
            }
        }
    }

    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // The first child of the content frame is measured, not the window decor.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // alreadyOpen starts false, so the first layout pass reports only if the keyboard is
            // already up.
            private var alreadyOpen: Boolean = false
            private val defaultKeyboardHeightDP =
                100
            // The threshold is 148 dp (100 + 48), so smaller height losses are not taken for a
            // keyboard.
            private val EstimatedKeyboardDP =
                defaultKeyboardHeightDP + 48
            private val rect: Rect = Rect()

            override fun onGlobalLayout() {
                // Converted to pixels on every pass using the current density; at density 3.0 that
                // is 444 px.
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Root height minus visible frame height. For example, a root of 2000 px with a
                // visible frame of 1400 px gives 600, which is at least 444, so the keyboard
                // counts as shown.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Only changes are reported, so repeated layout passes in the same state do
                // nothing.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * The overlay and counter are visible only while the keyboard is judged open.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            binding.picturePostListGrayedOutView.visibility = View.VISIBLE
            binding.picturePostListWhatDoingCount.visibility = View.VISIBLE
        } else {
            binding.picturePostListGrayedOutView.visibility = View.GONE
            binding.picturePostListWhatDoingCount.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        val countTextLength = s?.length ?: 0
        // 残り文字数（最大140文字）
        binding.picturePostListWhatDoingCount.text = (140 - countTextLength).toString()
        if ((140 - countTextLength)  < WHAT_DOING_TEXT_LIMIT_WARNING) {
            binding.picturePostListWhatDoingCount.setTextColor(Color.RED)
        } else {
            binding.picturePostListWhatDoingCount.setTextColor(Color.WHITE)
        }
    }
}
