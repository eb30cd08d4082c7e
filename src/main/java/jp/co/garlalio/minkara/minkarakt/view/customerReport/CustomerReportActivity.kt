/*
 * Shows a form where the user enters a name, mail address, category and report text, and sends
 * them together with content identifiers that arrive as intent extras. On send, the form is
 * validated and confirmed in a dialog before CustomerReportViewModel.post is called. The result
 * comes back through two subjects on the view model: success shows a toast and closes the screen,
 * and an error shows a dialog. setViewModel must run before createLayout, because the binding and
 * bindRx both read the lateinit viewModel. The subscriptions live in compositeDisposable until
 * onDestroy.
 */
package jp.co.garlalio.minkara.minkarakt.view.customerReport

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.crypto.CryptoUtil
import jp.co.garlalio.minkara.minkara.databinding.CustomerReportActivityLayoutBinding
import jp.co.garlalio.minkara.minkara.util.PrefUtils
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory

class CustomerReportActivity : BaseActivity() {

    /**
     * The send handler reads extras under these keys, but createIntent writes the same names as
     * literal strings, so renaming a key means changing both places.
     */
    companion object {
        private const val KEY_CONTENTS_ID = "KEY_CONTENTS_ID"
        private const val KEY_CONTENT_USER_ID = "KEY_CONTENT_USER_ID"
        private const val KEY_CAR_ID = "KEY_CAR_ID"
        private const val KEY_CONTENT_TYPE = "KEY_CONTENT_TYPE"
        private const val KEY_CONTENT_URL = "KEY_CONTENT_URL"
        private const val KEY_ASSAILANT_USER_NAME = "KEY_ASSAILANT_USER_NAME"
    }

    /**
     * Every access goes through safe calls, and validate treats a null binding as an error.
     */
    var binding: CustomerReportActivityLayoutBinding? = null
    /**
     * Holds the subscriptions from bindRx so that onDestroy can dispose them and stop subject
     * emissions from reaching a finished activity.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var viewModel: CustomerReportViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before createLayout, which binds viewModel and subscribes to it; reading
        // the lateinit property earlier would throw.
        setViewModel(CustomerReportViewModel::class.java)
        createLayout()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    fun setViewModel(model: Class<CustomerReportViewModel>) {
        val activity: FragmentActivity = this
        val app = this.application
        // ViewModelProviders returns the existing instance for this activity when one is present,
        // and only uses DaggerFactory to build the first one.
        viewModel = ViewModelProviders.of(activity, DaggerFactory(this, app)).get(model)
        viewModel.lifecycle = lifecycle
        viewModel.application = app
        // The view model receives the lifecycle and is registered as its observer, so it gets this
        // activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun createLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.customer_report_activity_layout)
        binding?.viewModel = viewModel

        binding?.categoryTextView?.setOnClickListener {
            // The picked index looks up the same array resource, and that text becomes the
            // category that validate requires to be non-empty.
            AlertDialog.Builder(this)
                    .setItems(R.array.custom_report_category_array
                    ) { _, index ->
                        binding?.categoryTextView?.text = resources.getStringArray(R.array.custom_report_category_array)[index]
                    }
                    .create()
                    .show()
        }

        binding?.customerReportSendButton?.setOnClickListener {
            val error = validate()
            // validate returns null when all fields pass, so comparing with true treats both null
            // and empty as passing.
            if (error?.isNotEmpty() == true) {
                androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle(error)
                        .setPositiveButton("OK") { _, _ ->
                        }
                        .show()
                return@setOnClickListener
            }
            // Only the "はい" button posts; "キャンセル" closes the dialog and leaves the form as it is.
            androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(getString(R.string.custom_report_post_dialog))
                    .setPositiveButton("はい") { _, _ ->
                        binding?.let {
                            // Any identifier extra that createIntent skipped as null comes back
                            // null here, while the four form values are always strings, which may
                            // be empty for the report text.
                            viewModel.post(
                                    applicationContext,
                                    intent.getStringExtra(KEY_CONTENT_USER_ID),
                                    intent.getStringExtra(KEY_ASSAILANT_USER_NAME),
                                    intent.getStringExtra(KEY_CONTENTS_ID),
                                    intent.getStringExtra(KEY_CAR_ID),
                                    intent.getStringExtra(KEY_CONTENT_TYPE),
                                    intent.getStringExtra(KEY_CONTENT_URL),
                                    it.userNameEditText.text.toString(),
                                    it.mailAddressEditText.text.toString(),
                                    it.categoryTextView.text.toString(),
                                    it.reportEditText.text.toString()
                            )
                        }
                    }
                    .setNegativeButton("キャンセル") { _, _ ->
                    }
                    .show()
        }
        // Only a logged-in user gets the name field prefilled, from CryptoUtil.decryptString with
        // the "KEY_UH" key; everyone else types it.
        if (PrefUtils.isLogin(applicationContext)) {
            binding?.userNameEditText?.setText(CryptoUtil.decryptString(applicationContext, "KEY_UH"))
        }

        bindRx()
    }

    override fun onBackPressed() {
        // The positive button, labelled as cancel, keeps the user on the form; only the negative
        // button finishes and drops what was typed.
        androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppAlertDialogStyle)
                .setMessage(R.string.dialog_discard_edit)
                .setPositiveButton(R.string.common_cancel) { _, _ ->
                }
                .setNegativeButton(R.string.dialog_save_draft_negative) { _, _ ->
                    finish()
                }
                .show()
    }

    override fun getScreenName(): String {
        return ""
    }

    private fun bindRx() {
        // On a success emission, the toast is shown before finish closes the screen.
        viewModel.postFinishedPublishSubject.subscribe({
            Toast.makeText(this, getString(R.string.common_post_finish), Toast.LENGTH_SHORT).show()
            finish()
        }, {
        }).addTo(compositeDisposable)

        // An error emission carries a message, and an empty one falls back to the connection-error
        // string.
        viewModel.postErrorPublishSubject.subscribe({
            androidx.appcompat.app.AlertDialog.Builder(this)
                    .setTitle(it.ifEmpty { getString(R.string.common_toast_err_connect) })
                    .setPositiveButton("OK") { _, _ ->
                    }
                    .show()
        }, {

        }).addTo(compositeDisposable)
    }

    //正しい場合ｎｕｌｌ
    private fun validate(): String? {
        // A missing binding returns a generic message, so the send button shows a dialog instead
        // of posting.
        val layout = binding ?: return "エラーが発生しました。"
        // The checks run in order: name, then mail address, then category, and only the first
        // empty field is reported; the report text itself is not checked.
        if (layout.userNameEditText.text?.toString().isNullOrEmpty()) {
            return "氏名、みんカラのニックネームを入力してください"
        }
        if (layout.mailAddressEditText.text?.toString().isNullOrEmpty()) {
            return "メールアドレスを入力してください"
        }
        if (layout.categoryTextView.text?.toString().isNullOrEmpty()) {
            return "分類を入力してください"
        }
        return null
    }

    /**
     * Keeps the context so the intent can start itself, and the setters return this so calls can
     * be chained, as in createIntent(...).setFlagActivityNewTask(true).startActivity().
     */
    class CustomerReportActivityIntent(var context: Context, activityClass: Class<*>) : Intent(context, activityClass) {
        fun setFlagActivityNewTask(flagActivityNewTask: Boolean): CustomerReportActivityIntent {
            // Passing false leaves the flags unchanged; the new-task flag is what Android needs
            // when the context is not an activity.
            if (flagActivityNewTask) this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return this
        }

        fun startActivity() = context.startActivity(this)

        companion object {

            @JvmStatic
            fun createIntent(
                    context: Context,
                    contentUserId: String?,
                    assailantUserName: String?,
                    contentsId: String?,
                    carId: String?,
                    contentType: String?,
                    contentUrl: String?): CustomerReportActivityIntent {
                // Each extra is added only when its argument is non-null, so an omitted value
                // reads back as null in the activity.
                return CustomerReportActivityIntent(context, CustomerReportActivity::class.java).apply {
                    contentUserId?.let { this.putExtra("KEY_CONTENT_USER_ID", it) }
                    assailantUserName?.let { this.putExtra("KEY_ASSAILANT_USER_NAME", it) }
                    contentsId?.let { this.putExtra("KEY_CONTENTS_ID", it) }
                    carId?.let { this.putExtra("KEY_CAR_ID", it) }
                    contentType?.let { this.putExtra("KEY_CONTENT_TYPE", it) }
                    contentUrl?.let { this.putExtra("KEY_CONTENT_URL", it) }
                }
            }
        }
    }
}
