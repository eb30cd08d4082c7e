/*
 * Shows a full-screen dialog that lists saved search conditions and search history for either
 * parts reviews or notes, chosen by the tab value stored in the arguments. onCreateView creates
 * the view model, reads the records for that tab, and inflates one row per record into two
 * containers. Tapping a row asks the view model for an intent, passes it to the target fragment's
 * onActivityResult with RESULT_OK, and removes this dialog. Row buttons rename or delete records
 * through the view model and change the rows in place, so the list is never reloaded.
 */
package jp.co.garlalio.minkara.minkarakt.view.partsnote

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.realm.RealmObject

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.FragmentPartsNoteSaveConditionBinding
import jp.co.garlalio.minkara.minkara.util.AnalyticsUtils
import jp.co.garlalio.minkara.minkarakt.extension.ExtView.convertDp2Px
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSaveCondition
import jp.co.garlalio.minkara.minkarakt.model.realm.RONoteSearchHistory
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSaveCondition
import jp.co.garlalio.minkara.minkarakt.model.realm.ROPartsReviewSearchHistory
import jp.co.garlalio.minkara.minkarakt.viewmodel.partsnote.PartsNoteSaveConditionViewModel

class PartsNoteSaveConditionFragment : DialogFragment() {
    /**
     * Assigned in onCreateView. Every show and dialog method reads it, so they may only run after
     * inflation.
     */
    lateinit var binding: FragmentPartsNoteSaveConditionBinding
    /**
     * Created fresh in each onCreateView. It holds the lifecycle and application it is given
     * there.
     */
    lateinit var viewModel: PartsNoteSaveConditionViewModel

    companion object {
        /**
         * Stores the tab as its int value under KEY_TAB and records the target fragment and
         * request code. finishFragment later uses these to deliver the result. Without a target,
         * tapping a row leaves the dialog open.
         */
        fun newInstance(tab: PartsNoteManageFragment.Companion.TAB, target: Fragment, requestCode: Int): PartsNoteSaveConditionFragment {
            val fragment = PartsNoteSaveConditionFragment()
            fragment.setTargetFragment(target, requestCode)
            val args = Bundle()
            args.putInt(KEY_TAB, tab.value)
            fragment.arguments = args
            return fragment
        }

        const val KEY_TAB = "KEY_TAB"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            // ColorDrawable(0) is a fully transparent colour, so only the layout's own views are
            // visible over the screen behind. When no activity is attached, the default dialog is
            // used instead.
            val dialog = Dialog(it, R.style.TransParentFragmentTheme)
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Lifecycle and application are set before the view model is added as an observer, so both
        // exist when its lifecycle callbacks arrive.
        viewModel = PartsNoteSaveConditionViewModel()
        viewModel.lifecycle = lifecycle
        activity?.let {
            viewModel.application = it.application
        }

        lifecycle.addObserver(viewModel)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_note_save_condition, container, false) as FragmentPartsNoteSaveConditionBinding
        binding.viewModel = viewModel

        // 閉じるボタン
        binding.closeButton.setOnClickListener {
            // Removes the dialog without calling the target, so closing sends no result.
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }

        // If the tab matches neither PARTS nor NOTE, the titles keep their layout defaults and
        // both lists stay empty.
        arguments?.let { args ->
            val tab = args.getInt(KEY_TAB)
            if (tab == PartsNoteManageFragment.Companion.TAB.PARTS.value) {
                binding.saveConditionTitle.text = getString(R.string.parts_review_save_condition)
                binding.searchHistoryTitle.text = getString(R.string.parts_review_search_history)
                // Saved conditions are filled before history. Each read returns a plain list that
                // the show methods cast element by element.
                showSaveCondition(viewModel.readPartsReviewSaveCondition())
                showSearchHistory(viewModel.readPartsReviewSearchHistory())
            } else if (tab == PartsNoteManageFragment.Companion.TAB.NOTE.value) {
                binding.saveConditionTitle.text = getString(R.string.upgrade_note_save_condition)
                binding.searchHistoryTitle.text = getString(R.string.upgrade_note_search_history)
                showSaveCondition(viewModel.readNoteSaveCondition())
                showSearchHistory(viewModel.readNoteSearchHistory())
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart because the dialog window exists by then. This stretches the window both
        // ways to cover the screen.
        val matchParent = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.setLayout(matchParent, matchParent)
    }

    /**
     * An empty list shrinks the container to 45dp and shows the placeholder text. Otherwise one
     * row is appended per element, in list order. Every element must be a RealmObject, or the cast
     * throws.
     */
    private fun showSaveCondition(dataList: List<*>) {
        if (dataList.isEmpty()) {
            binding.saveConditionArea.layoutParams.let {
                // The params are assigned back to the view so the new height causes a relayout.
                // For example, 45dp becomes 90px at a density of 2.
                it.height = convertDp2Px(45f).toInt()
                binding.saveConditionArea.layoutParams = it
            }
            binding.noSaveCondition.visibility = View.VISIBLE
        } else {
            // Rows are only built while the fragment is attached to an activity.
            activity?.let {
                val inflater = LayoutInflater.from(context)
                dataList.forEach { item ->
                    val layout = inflater.inflate(R.layout.parts_note_save_condition, null)
                    val data = item as RealmObject
                    layout.setOnClickListener {
                        // The result is delivered before the analytics event is sent. The event
                        // label depends on the concrete record type, and any other type sends no
                        // event.
                        finishFragment(data)
                        if (data is ROPartsReviewSaveCondition) {
                            AnalyticsUtils.sendAction(context,
                                    getString(R.string.event_category_user_action),
                                    getString(R.string.event_action_click),
                                    getString(R.string.event_label_parts_note_parts_review_saved_condition),
                                    null)
                        } else if (data is RONoteSaveCondition) {
                            AnalyticsUtils.sendAction(context,
                                    getString(R.string.event_category_user_action),
                                    getString(R.string.event_action_click),
                                    getString(R.string.event_label_parts_note_note_saved_condition),
                                    null)
                        }
                    }
                    val nameTextView = layout.findViewById<TextView>(R.id.text)
                    nameTextView.text = viewModel.getSaveConditionName(data)
                    // 保存条件の操作ボタン
                    val button = layout.findViewById<ImageButton>(R.id.button)
                    button.setOnClickListener {
                        // Passes the row itself so a rename or delete can update or remove exactly
                        // this view.
                        createSaveConditionDialog(layout, data)
                    }
                    binding.saveConditionArea.addView(layout)
                }
            }
        }
    }

    /**
     * 保存条件ダイアログを表示
     */
    private fun createSaveConditionDialog(view: View, data: RealmObject) {
        // The positions 0 and 1 must match the order of entries in save_condition_array. Any other
        // index does nothing.
        activity?.let {
            AlertDialog.Builder(it)
                    .setItems(R.array.save_condition_array,
                            DialogInterface.OnClickListener { dialog, which ->
                                when (which) {
                                    // 0は名称を変更
                                    0 -> {
                                        createNameChangeDialog(view, data)
                                    }
                                    // 1は削除
                                    1 -> {
                                        // The row leaves the screen before the record is deleted.
                                        // Toggling the scroll view to GONE and back to VISIBLE
                                        // requests a fresh layout after the row is removed.
                                        binding.saveConditionArea.removeView(view)
                                        binding.scrollView.visibility = View.GONE
                                        binding.scrollView.visibility = View.VISIBLE
                                        // After this call the record is not touched again, because
                                        // the view that referred to it is already gone.
                                        viewModel.deleteSaveCondition(data)
                                    }
                                }
                            }).show()
        }
    }

    /**
     * 保存条件名の変更ダイアログを表示
     */
    private fun createNameChangeDialog(view: View, data: RealmObject) {
        activity?.let {
            // EditTextを生成、ダイアログのViewに設定
            val editView = EditText(it)
            editView.apply {
                // Adds a 50-character limit on top of any existing filters rather than replacing
                // them.
                filters = filters.plus(InputFilter.LengthFilter(50))
                inputType = InputType.TYPE_CLASS_TEXT
                // Prefills the field with the current name through the same view model call used
                // for the row label.
                setText(viewModel.getSaveConditionName(data), TextView.BufferType.NORMAL)
            }
            AlertDialog.Builder(it).run {
                // タイトル
                setTitle(getString(R.string.parts_note_save_condition_name))
                // EditTextをセット
                setView(editView)
                // 保存
                setPositiveButton(getString(R.string.dialog_save_draft_positive),
                        DialogInterface.OnClickListener { dialog, _ ->
                            viewModel.updateSaveConditionName(data, editView.text.toString())
                            // The store is updated first, then the row shows the same string. Any
                            // text within 50 characters is accepted here, including an empty one.
                            val nameTextView = view.findViewById<TextView>(R.id.text)
                            nameTextView.text = editView.text.toString()
                            dialog.dismiss()
                            Toast.makeText(it, getString(R.string.common_saved),
                                    Toast.LENGTH_LONG).show()
                        })
                // キャンセル
                setNegativeButton(getString(R.string.common_cancel),
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                show()
            }
        }
    }

    /**
     * Works like showSaveCondition, except an empty list only shows the placeholder and leaves the
     * container height unchanged. Each element must be a RealmObject.
     */
    private fun showSearchHistory(dataList: List<*>) {
        if (dataList.isEmpty()) {
            binding.noSearchHistory.visibility = View.VISIBLE
        } else {
            activity?.let {
                val inflater = LayoutInflater.from(context)
                dataList.forEach { item ->
                    val layout = inflater.inflate(R.layout.parts_note_search_history, null)
                    val data = item as RealmObject
                    val nameTextView = layout.findViewById<TextView>(R.id.text)
                    nameTextView.text = viewModel.getSearchHistoryName(data)
                    layout.setOnClickListener {
                        // The history record is updated before the result is delivered and the
                        // dialog closes.
                        viewModel.updateSearchHistory(data)
                        finishFragment(data)
                        if (data is ROPartsReviewSearchHistory) {
                            AnalyticsUtils.sendAction(context,
                                    getString(R.string.event_category_user_action),
                                    getString(R.string.event_action_click),
                                    getString(R.string.event_label_parts_note_parts_review_search_history),
                                    null)
                        } else if (data is RONoteSearchHistory) {
                            AnalyticsUtils.sendAction(context,
                                    getString(R.string.event_category_user_action),
                                    getString(R.string.event_action_click),
                                    getString(R.string.event_label_parts_note_note_search_history),
                                    null)
                        }
                    }
                    // 削除ボタン
                    val button = layout.findViewById<ImageButton>(R.id.button)
                    button.setOnClickListener {
                        // Deleting removes the row first, refreshes the scroll view's layout with
                        // the same visibility toggle, and then deletes the record. The dialog
                        // stays open.
                        binding.searchHistoryArea.removeView(layout)
                        binding.scrollView.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        viewModel.deleteSearchHistory(data)
                    }
                    binding.searchHistoryArea.addView(layout)
                }
            }
        }
    }

    private fun finishFragment(data: RealmObject) {
        // Does nothing when no target fragment is set. It calls the target's onActivityResult
        // directly with the stored request code, then removes this dialog in a new transaction.
        targetFragment?.let { target ->
            val intent = viewModel.createIntent(data)
            target.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }
}
