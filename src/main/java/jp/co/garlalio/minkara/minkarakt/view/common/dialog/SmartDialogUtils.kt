/*
 * Builds and shows dialogs: a generic data-bound dialog, a single-instance alert with one or two
 * buttons, and two full-screen DialogFragments that page through album items. Every
 * SimpleDialog.show overload funnels into the eleven-argument one, which keeps the current Dialog
 * in a field shared with its button delegate. The two fragments carry folder name and start page
 * in their arguments bundle, rewrite the page there on each page selection, and close themselves
 * in onResume after a recreation. The first fills its list through GalleryListAsyncTask callbacks.
 * The second borrows the hosting GalleryActivity's filtered list and can open the image editor on
 * the current page.
 */
package jp.co.garlalio.minkara.minkarakt.view.common.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import io.reactivex.functions.Consumer
import jp.co.garlalio.minkara.imageeditor.ImageEditorIntent
import jp.co.garlalio.minkara.imageeditor.edittools.EditTool
import jp.co.garlalio.minkara.minkara.PhotoPreviewActivity
import jp.co.garlalio.minkara.minkara.BR
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.DialogFullScreenChackLayoutBinding
import jp.co.garlalio.minkara.minkara.databinding.DialogFullScreenViewPagerBinding
import jp.co.garlalio.minkara.minkara.databinding.SmartAlertDialogLayoutBinding
import jp.co.garlalio.minkara.minkara.util.PermissionUtil
import jp.co.garlalio.minkara.minkarakt.App
import jp.co.garlalio.minkara.minkarakt.extension.ExtFile
import jp.co.garlalio.minkara.minkarakt.view.common.viewpager.DataBindingViewPagerUtils
import jp.co.garlalio.minkara.minkarakt.view.gallery.GalleryActivity
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.AlbumListItemViewModel
import jp.co.garlalio.minkara.minkarakt.viewmodel.gallery.GalleryListAsyncTask

/**
 * Stateless entry point except for SimpleDialog, whose dialog field lives as long as the process.
 */
object SmartDialogUtils {
    /**
     * Inflates layoutId with no parent, binds itemViewModel to variableId and wraps the root in a
     * titleless Dialog_Style dialog. It does not call show(), so the caller must.
     * ViewDataBinding.setVariable returns false and binds nothing when variableId is not a
     * variable of that layout.
     */
    fun <T> showDialog(context: Context, itemViewModel: T, variableId: Int, @LayoutRes layoutId: Int): Dialog {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
        binding.setVariable(variableId, itemViewModel)
        val dialog = Dialog(context, R.style.Dialog_Style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        return dialog
    }

    object SimpleDialog {
        /**
         * The one dialog shared by all show overloads and by the delegate below. It keeps pointing
         * at the last dialog until the next show replaces it.
         */
        private var dialog: Dialog? = null

        /**
         * Full variant. A still-showing earlier dialog is dismissed first, so at most one is
         * visible. dismissOnPause and onDismissRunnable only become view model fields; this method
         * registers neither on the dialog.
         */
        fun show(activity: Activity,
                 title: String,
                 message: String,
                 cancelable: Boolean,
                 positiveColorInt: Int?,
                 textPositiveButton: String,
                 onClickPositiveButton: Runnable,
                 textNegativeButton: String?,
                 onClickNegativeButton: Runnable?,
                 dismissOnPause: Boolean,
                 onDismissRunnable: Runnable?) {
            // A dialog that was already dismissed is not nulled here; it is simply overwritten at
            // the assignment below.
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
            val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding = DataBindingUtil.inflate<SmartAlertDialogLayoutBinding>(inflater, R.layout.smart_alert_dialog_layout, null, false)

            // positiveColorInt is a color resource id resolved through getColor. For null, both
            // buttons end up with text_gray.
            val positiveColor = positiveColorInt?.let { activity.resources.getColor(it) } ?: activity.resources.getColor(R.color.text_gray)
            val negativeColor = activity.resources.getColor(R.color.text_gray)

            binding.viewModel = SimpleDialogViewModel(title,
                    message,
                    positiveColor,
                    textPositiveButton,
                    onClickPositiveButton,
                    negativeColor,
                    textNegativeButton,
                    onClickNegativeButton,
                    dismissOnPause, onDismissRunnable, object : SimpleDialogViewModel.Delegate{
                // Reads the field when the button is clicked, which by then holds the dialog
                // created below for this binding.
                override fun selectPositive() {
                    dialog!!.dismiss()
                }

                override fun selectNegative() {
                    dialog!!.dismiss()
                }
            })
            // Created after the view model so that the delegate's closure sees this instance
            // through the field.
            dialog = Dialog(activity, R.style.Dialog_Style)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(binding.root)
            // false stops the user from cancelling with the back key; the buttons still dismiss
            // through the delegate.
            dialog!!.setCancelable(cancelable)
            dialog!!.show()
        }

        /**
         * Two buttons with the default positive color, dismissOnPause false and no dismiss action.
         */
        fun show(activity: Activity,
                 title: String,
                 message: String,
                 cancelable: Boolean,
                 textPositiveButton: String,
                 onClickPositiveButton: Runnable,
                 textNegativeButton: String,
                 onClickNegativeButton: Runnable) {
            show(activity,
                    title,
                    message,
                    cancelable,
                    null,
                    textPositiveButton,
                    onClickPositiveButton,
                    textNegativeButton,
                    onClickNegativeButton,
                    false,
                    null)
        }

        /**
         * One button: negative text and action are passed as null.
         */
        fun show(activity: Activity,
                 title: String,
                 message: String,
                 cancelable: Boolean,
                 textPositiveButton: String,
                 onClickPositiveButton: Runnable) {
            show(activity, title, message, cancelable, null, textPositiveButton, onClickPositiveButton, null, null, false, null)
        }

        /**
         * Two buttons with a caller-chosen positive color resource; other defaults as above.
         */
        fun show(activity: Activity,
                 title: String,
                 message: String,
                 cancelable: Boolean,
                 positiveColor: Int?,
                 textPositiveButton: String,
                 onClickPositiveButton: Runnable,
                 textNegativeButton: String,
                 onClickNegativeButton: Runnable) {
            show(activity,
                    title,
                    message,
                    cancelable,
                    positiveColor,
                    textPositiveButton,
                    onClickPositiveButton,
                    textNegativeButton,
                    onClickNegativeButton,
                    false,
                    null)
        }

        /**
         * One button with a caller-chosen positive color resource.
         */
        fun show(activity: Activity,
                 title: String,
                 message: String,
                 cancelable: Boolean,
                 positiveColor: Int?,
                 textPositiveButton: String,
                 onClickPositiveButton: Runnable) {
            show(activity, title, message, cancelable, positiveColor, textPositiveButton, onClickPositiveButton, null, null, false, null)
        }

        /**
         * Immutable state for smart_alert_dialog_layout. Each button handler runs the caller's
         * Runnable first and then the delegate. The caller's action therefore runs while the
         * dialog is still showing, and the dismiss follows.
         */
        class SimpleDialogViewModel(val title: String,
                                    val message: String,
                                    val positiveColor: Int,
                                    val textPositiveButton: String,
                                    val onClickPositiveButton: Runnable?,
                                    val negativeColor: Int,
                                    val textNegativeButton: String?,
                                    val onClickNegativeButton: Runnable?,
                                    val dismissOnPause: Boolean,
                                    val onDismissRunnable: Runnable?,
                                    private val delegate: Delegate) {
            fun selectPositive() {
                onClickPositiveButton?.run()
                delegate.selectPositive()
            }

            /**
             * A null negative action is skipped, but the dialog is still dismissed.
             */
            fun selectNegative() {
                onClickNegativeButton?.run()
                delegate.selectNegative()
            }

            /**
             * Keeps the view model free of any Dialog reference; SimpleDialog supplies the
             * dismissing implementation.
             */
            interface Delegate {
                fun selectPositive()
                fun selectNegative()
            }
        }
    }

    /**
     * Thin entry points that forward to the fragment's companion factory methods.
     */
    object FullScreenViewPagerDialog {
        fun create(folderName: String, position: Int, onClickRegister: Consumer<Uri>?): FullScreenViewPagerDialogFragment {
            return FullScreenViewPagerDialogFragment.create(folderName, position, onClickRegister)
        }

        /**
         * Shows on the activity's support FragmentManager and returns the fragment already
         * committed.
         */
        fun show(activity: AppCompatActivity, folderName: String, position: Int, onClickRegister: Consumer<Uri>?): FullScreenViewPagerDialogFragment {
            return FullScreenViewPagerDialogFragment.showDialog(activity.supportFragmentManager, folderName, position, onClickRegister)
        }

        /**
         * fragment.fragmentManager is null for a detached fragment, and showDialog then throws at
         * its non-null assertion.
         */
        fun show(fragment: Fragment, folderName: String, position: Int, onClickRegister: Consumer<Uri>?): FullScreenViewPagerDialogFragment {
            return FullScreenViewPagerDialogFragment.showDialog(fragment.fragmentManager, folderName, position, onClickRegister)
        }

        /**
         * Full-screen black pager over the gallery items loaded by GalleryListAsyncTask.
         * selectResister hands the current page's URI to onClickRegister.
         */
        class FullScreenViewPagerDialogFragment : androidx.fragment.app.DialogFragment(), FullScreenViewPagerDialogFragmentInterface, GalleryListAsyncTask.AsyncCallback {

            /**
             * True when onCreateDialog got a saved state; onResume then dismisses.
             */
            private var recreated = false
            /**
             * Held only on the instance, not in arguments, so it is null on a recreated fragment.
             * That is one reason recreated dialogs close themselves.
             */
            var onClickRegister: Consumer<Uri>? = null
            private var folderName: String? = null
            /**
             * Starts empty. The pager is bound to this same instance, and onSuccess refills it in
             * place.
             */
            private var itemList: ObservableList<AlbumListItemViewModel> = ObservableArrayList()
            lateinit var binding: DialogFullScreenViewPagerBinding

            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                recreated = savedInstanceState != null

                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                binding = DataBindingUtil.inflate<DialogFullScreenViewPagerBinding>(inflater, R.layout.dialog_full_screen_view_pager, null, false)
                binding.view = this
                // requireArguments throws when no arguments were set; create always sets them.
                val checkedItem = requireArguments().getInt(KEY_CHECKED_ITEM)
                val arguments = arguments
                if (arguments != null) {
                    folderName = arguments.getString(KEY_FOLDER_NAME)
                }
                // Results come back through onSuccess, which needs binding, so binding is assigned
                // above before loading starts.
                GalleryListAsyncTask(activity!!, this).execute()

                DataBindingViewPagerUtils.bind(binding.viewPager, binding.indicator, itemList, BR.viewModel, R.layout.item_full_screen_view_pager)
                // -1 means no start page: no setCurrentItem and no listener. The indicator is
                // hidden in both branches.
                if (checkedItem == -1) {
                    binding.indicator.visibility = View.GONE
                } else {
                    binding.indicator.visibility = View.GONE
                    // The list may still be empty here; onSuccess re-applies the position from
                    // arguments once items arrive.
                    binding.viewPager.setCurrentItem(checkedItem)
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        // Reload the neighbouring pages while scrolling
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            // For example, on a list of 5 while on page 3, pages 2 and 4 are
                            // reloaded. On page 4 only page 3 is reloaded. On an empty list
                            // neither check passes.
                            if (position > 0) {
                                itemList[position - 1].reload()
                            }
                            if (position < itemList.size - 1) {
                                itemList[position + 1].reload()
                            }
                        }

                        // Stores the page in arguments so a later onSuccess returns to it rather
                        // than to the original start page.
                        override fun onPageSelected(position: Int) {
                            val arguments = getArguments()
                            arguments?.putInt(KEY_CHECKED_ITEM, position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    })
                }
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(binding.root)
                // Black background plus MATCH_PARENT on both axes gives the full-screen look;
                // setLayout is applied after setContentView.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return dialog
            }

            // A dialog restored from a saved state is closed right away
            override fun onResume() {
                super.onResume()
                // recreated is set in onCreateDialog, so a restored instance shows for at most one
                // resume.
                if (recreated) {
                    dismiss()
                }
            }

            /**
             * Clears the bundle without calling super, so the fragment saves no state of its own.
             */
            override fun onSaveInstanceState(outState: Bundle) {
                outState.clear()
            }

            override fun onViewStateRestored(savedInstanceState: Bundle?) {
                super.onViewStateRestored(savedInstanceState)
                // Starts another load; onSuccess replaces the list rather than appending, so
                // repeated loads do not duplicate pages.
                GalleryListAsyncTask(activity!!, this).execute()
            }

            /**
             * Each call replaces the contents of itemList with its results.
             */
            override fun onSuccess(albumListItemViewModels: List<AlbumListItemViewModel>) {
                itemList.clear()
                // Keeps items whose bucketName equals folderName, or every item when folderName
                // equals the fixed literal in the filter. Then it keeps only items whose
                // lower-cased extension is in GalleryActivity.usableExtension. For example, with
                // folderName "Cars", an item in bucket "Cars" with extension "JPG" is tested as
                // "jpg". Adding at index 0 after clear is the same as appending.
                itemList.addAll(0, albumListItemViewModels.filter { it -> "ギャラリー" == folderName || it.bucketName == folderName}.filter { GalleryActivity.usableExtension.contains(it.extension.toLowerCase()) })
                arguments?.run {
                    // Returns to the start page, or to the last page selected, now that the pages
                    // exist.
                    binding.viewPager.setCurrentItem(getInt(KEY_CHECKED_ITEM))
                }
                binding.viewPager.adapter?.run {
                    // The adapter is null until DataBindingViewPagerUtils has attached one; the
                    // call is skipped then.
                    notifyDataSetChanged()
                }
            }

            /**
             * Does nothing on an empty list. Otherwise it dismisses and then passes the URI of the
             * page shown at that moment.
             */
            fun selectResister() {
                if (itemList.size > 0) {
                    dismiss()
                    onClickRegister?.accept(itemList[binding.viewPager.currentItem].imageUri)
                }
            }

            companion object {
                /**
                 * Same string values as in the other fragment's companion, but declared
                 * separately.
                 */
                private const val KEY_CHECKED_ITEM = "KEY_CHECKED_ITEM"
                private const val KEY_FOLDER_NAME = "KEY_FOLDER_NAME"
                /**
                 * Position and folder go into arguments, which survive recreation; the callback
                 * goes on a plain field, which does not.
                 */
                fun create(folderName: String, position: Int, onClickRegister: Consumer<Uri>?): FullScreenViewPagerDialogFragment {
                    val fragment = FullScreenViewPagerDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt(KEY_CHECKED_ITEM, position)
                    bundle.putString(KEY_FOLDER_NAME, folderName)
                    fragment.arguments = bundle
                    fragment.onClickRegister = onClickRegister
                    return fragment
                }

                /**
                 * Uses the object's simple class name as the fragment tag. fragmentManager must be
                 * non-null.
                 */
                fun showDialog(fragmentManager: FragmentManager?, folderName: String, position: Int, onClickRegister: Consumer<Uri>?): FullScreenViewPagerDialogFragment {
                    val fragment = create(folderName, position, onClickRegister)
                    fragment.show(fragmentManager!!, FullScreenViewPagerDialog::class.java.simpleName)
                    return fragment
                }
            }
        }
    }

    /**
     * Entry points for the pager that shares the gallery's list.
     */
    object FullScreenCheckViewPagerDialog {
        fun create(
            folderName: String,
            position: Int,
            onItemClick: Consumer<Uri>?,
            checkCount: ObservableField<String>,
            isShowEditButton: Boolean
        ): FullScreenCheckViewPagerDialogFragment {
            return FullScreenCheckViewPagerDialogFragment.create(
                folderName,
                position,
                onItemClick,
                checkCount,
                isShowEditButton
            )
        }

        fun show(
            activity: AppCompatActivity,
            folderName: String,
            position: Int,
            onItemClick: Consumer<Uri>?,
            checkCount: ObservableField<String>,
            isShowEditButton: Boolean
        ): FullScreenCheckViewPagerDialogFragment {
            return FullScreenCheckViewPagerDialogFragment.showDialog(
                activity.supportFragmentManager,
                folderName,
                position,
                onItemClick,
                checkCount,
                isShowEditButton
            )
        }

        /**
         * Passes checkCount as null and uses the fragment's own FragmentManager, which must be
         * non-null.
         */
        fun show(
            fragment: Fragment,
            folderName: String,
            position: Int,
            onItemClick: Consumer<Uri>?,
            isShowEditButton: Boolean
        ): FullScreenCheckViewPagerDialogFragment {
            return FullScreenCheckViewPagerDialogFragment.showDialog(
                fragment.fragmentManager,
                folderName,
                position,
                onItemClick,
                null,
                isShowEditButton
            )
        }

        /**
         * Same full-screen pager and recreation handling as the fragment above. Instead of
         * loading, it adopts the hosting GalleryActivity's filtered list, and it adds an
         * image-editor button.
         */
        class FullScreenCheckViewPagerDialogFragment : androidx.fragment.app.DialogFragment(), FullScreenViewPagerDialogFragmentInterface {

            private var recreated = false
            var onSelectClick: Consumer<Uri>? = null
            private var folderName: String? = null
            private var itemList: ObservableList<AlbumListItemViewModel> = ObservableArrayList()
            lateinit var binding: DialogFullScreenChackLayoutBinding

            /**
             * Set only by create; null when opened through the Fragment show overload.
             */
            var checkCount: ObservableField<String>? = null

            /**
             * Set only by create from the caller's flag.
             */
            var isShowEditButton = false

            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                recreated = savedInstanceState!=null

                val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                binding = DataBindingUtil.inflate<DialogFullScreenChackLayoutBinding>(inflater, R.layout.dialog_full_screen_chack_layout, null, false)
                binding.view = this
                val checkedItem = requireArguments().getInt(KEY_CHECKED_ITEM)
                arguments?.let {
                    folderName = it.getString(KEY_FOLDER_NAME)
                }
                // Share the gallery's filtered list
                (activity as GalleryActivity?)?.viewModel?.run {
                    // The nullable cast tolerates a null activity, but a host that is not a
                    // GalleryActivity throws ClassCastException. When filterItemList is null,
                    // itemList stays the empty default. Because it is the same list instance,
                    // later gallery changes reach the pager.
                    filterItemList?.let {
                        itemList = it
                    }
                }

                // Must come after the reassignment above, or the pager would stay bound to the
                // empty default list.
                DataBindingViewPagerUtils.bind(binding.viewPager, binding.indicator, itemList, BR.viewModel, R.layout.item_full_screen_check_view_pager)
                if (checkedItem == -1) {
                    binding.indicator.visibility = View.GONE
                } else {
                    binding.indicator.visibility = View.GONE
                    binding.viewPager.setCurrentItem(checkedItem)
                    binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        // Reload the neighbouring pages while scrolling
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                            if (position > 0) {
                                itemList[position - 1].reload()
                            }
                            if (position < itemList.size - 1) {
                                itemList[position + 1].reload()
                            }
                        }

                        // Keeps arguments in step with the visible page, as in the other fragment.
                        override fun onPageSelected(position: Int) {
                            val arguments = getArguments()
                            arguments?.putInt(KEY_CHECKED_ITEM, position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }
                    })
                }
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(binding.root)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return dialog
            }

            // A dialog restored from a saved state is closed right away
            override fun onResume() {
                super.onResume()
                if (recreated) {
                    dismiss()
                }
            }

            /**
             * Clears the bundle without calling super, so no fragment state is saved.
             */
            override fun onSaveInstanceState(outState: Bundle) {
                outState.clear()
            }

            fun selectResister() {
                // The callback is captured before dismiss. Nothing is called when the fragment
                // was created without onItemClick.
                val onSelectClick = onSelectClick
                // itemList and binding remain on the instance, so the current page can still be
                // read after dismiss.
                dismiss()
                onSelectClick?.accept(itemList[binding.viewPager.currentItem].imageUri)
            }

            @SuppressLint("CheckResult")
            fun onClickEditButton() {
                // The lambda given to requestPermissions builds an editor intent for the current
                // page: six edit tools, auto-fill setting and output folder.
                PermissionUtil.PermissionType.STORAGE.requestPermissions(activity, {
                    val builder = ImageEditorIntent.Builder(activity).apply {
                        // With a null imageUri, no data is set on the builder.
                        itemList[binding.viewPager.currentItem].imageUri?.let { setData(it) }
                        setResponseAvailable(true)
                        // Reads the auto-fill setting from an app-wide private preferences file;
                        // it defaults to true when the key is absent.
                        setNumberPlateAutoFill(App.context.getSharedPreferences("Minkara", Context.MODE_PRIVATE).getBoolean("KEY_SETTING_AUTO_FILL",true))
                        setEditTools(arrayListOf(EditTool.NUMBER, EditTool.BLUR, EditTool.CUT, EditTool.TURN, EditTool.DRAW, EditTool.TEXT))
                        setImageEditorCallbacks(PhotoPreviewActivity.Callbacks())
                        // Edited images are written to the app-specific folder returned by
                        // ExtFile.
                        setCompleteDirectory(ExtFile.getAppSpecificFolder().path, false)
                    }
                    // build may return null; then nothing is launched.
                    val intent = builder.build(activity)
                    if (intent != null) {
                        // Started from the activity, so the result with request code 2 goes to the
                        // activity's onActivityResult, not to this fragment.
                        activity?.startActivityForResult(intent, 2)
                    }

                },true)
            }

            companion object {
                private const val KEY_CHECKED_ITEM = "KEY_CHECKED_ITEM"
                private const val KEY_FOLDER_NAME = "KEY_FOLDER_NAME"
                /**
                 * Same split as the other factory: position and folder in arguments, the callback,
                 * checkCount and edit flag on instance fields.
                 */
                fun create(
                    folderName: String,
                    position: Int,
                    onItemClick: Consumer<Uri>?,
                    checkCount: ObservableField<String>?,
                    isShowEditButton: Boolean
                ): FullScreenCheckViewPagerDialogFragment {
                    val fragment = FullScreenCheckViewPagerDialogFragment()
                    val bundle = Bundle()
                    bundle.putInt(KEY_CHECKED_ITEM, position)
                    bundle.putString(KEY_FOLDER_NAME, folderName)
                    fragment.apply {
                        arguments = bundle
                        this.checkCount = checkCount
                        onSelectClick = onItemClick
                        this.isShowEditButton = isShowEditButton
                    }
                    return fragment
                }

                /**
                 * Tags the fragment with FullScreenCheckViewPagerDialog's simple name.
                 * fragmentManager must be non-null.
                 */
                fun showDialog(
                    fragmentManager: FragmentManager?,
                    folderName: String,
                    position: Int,
                    onItemClick: Consumer<Uri>?,
                    checkCount: ObservableField<String>?,
                    isShowEditButton: Boolean
                ): FullScreenCheckViewPagerDialogFragment {
                    val fragment = create(
                        folderName,
                        position,
                        onItemClick,
                        checkCount,
                        isShowEditButton
                    )
                    fragment.show(
                        fragmentManager!!,
                        FullScreenCheckViewPagerDialog::class.java.simpleName
                    )
                    return fragment
                }
            }
        }
    }

    /**
     * Both fragments implement this interface; DialogFragment's public dismiss() satisfies it
     * without an override.
     */
    interface FullScreenViewPagerDialogFragmentInterface {
        fun dismiss()
    }
}
