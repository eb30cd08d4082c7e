/*
 * Shows the notification settings screen by binding NotifySettingViewModel to the
 * notify_setting_activity layout and letting it observe this activity's lifecycle.
 */
package jp.co.garlalio.minkara.minkarakt.view.setting

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import jp.co.garlalio.minkara.minkara.R
import jp.co.garlalio.minkara.minkara.databinding.NotifySettingActivityBinding
import jp.co.garlalio.minkara.minkarakt.view.base.BaseActivity
import jp.co.garlalio.minkara.minkarakt.view.base.DaggerFactory
import jp.co.garlalio.minkara.minkarakt.viewmodel.setting.NotifySettingViewModel

class NotifySettingActivity : BaseActivity() {
    lateinit var viewModel: NotifySettingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passed here creates the view model, and ViewModelProviders keeps one
        // instance per activity scope.
        viewModel = ViewModelProviders.of(
            this,
            DaggerFactory(this, application)
        ).get(NotifySettingViewModel::class.java)
        // lifecycle and application are set before the view model is registered as an observer or
        // bound, so they are in place before it gets lifecycle events or the layout reads it.
        viewModel.apply {
            lifecycle = this@NotifySettingActivity.lifecycle
            application = this@NotifySettingActivity.application
        }
        lifecycle.addObserver(viewModel)
        DataBindingUtil.setContentView<NotifySettingActivityBinding>(this, R.layout.notify_setting_activity)
            .apply {
                // this@ is required because inside apply a plain viewModel refers to the binding's
                // own property.
                viewModel = this@NotifySettingActivity.viewModel
            }
    }
}
