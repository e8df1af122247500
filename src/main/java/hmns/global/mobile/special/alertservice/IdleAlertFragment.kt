/*
 * Edits the idle-alert settings. On view creation it reads the stored alert settings through
 * AlertServiceHelper, keeps interval, idle time and notification cap in an IidResolver on the view
 * model, and passes option lists plus current values to the view model's live holders with
 * observers attached. A preference flag decides whether the cap control is used at all.
 * isFullScreen checks the edited values and either writes them back and saves, or passes a popup
 * handler to h_2.H.
 */
package hmns.global.mobile.special.alertservice

import alerts.AlertServiceHelper
import alerts.IdleAlertPopupHandler
import alerts.IntervalOptions
import alerts.PageOptions
import alertservice.FenceSpinnerState
import alertservice.SourcePair
import android.content.SharedPreferences
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.C_2
import di.AppUtils
import app.zalvono.events.IndexedObserver
import app.push.tasks.IidResolver
import app.settings.AppSettings
import com.bumptech.glide.d_2
import hmns.global.server.model.alert.AlertIdleSetting
import hmns.global.ui.special.alertservice.UxIdleAlertFragment

class IdleAlertFragment : UxIdleAlertFragment() {

    lateinit var alertServiceHelper: AlertServiceHelper

    lateinit var appSetting: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppUtils.getInstance(requireContext()).appSetting as AppSettings
        alertServiceHelper = AlertServiceHelper.Companion.getInstance(d_2.t(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a stored value of exactly 1 turns the cap control on; a missing key yields -1 and
        // leaves it off.
        viewModel.isLoading = (appSetting.preferences as SharedPreferences).getInt("idle_alert_setting_service", -1) == 1

        val settings = alertServiceHelper.applyChange(4)
        // The interval comes from the alert list entry of type 4 and falls back to 10 when there
        // is no such entry.
        val interval = settings.alertList.firstOrNull { it.type == 4 }?.interval ?: 10
        val idleTime = settings.idle.idleTime
        val target = settings.idle.maxNotiCount
        viewModel.state = IidResolver(interval, idleTime, target)

        viewModel.errorLive.j(SourcePair(C_2(PageOptions.OPTIONS), C_2(viewModel.state.primaryType)))
        viewModel.resultLive.j(
            FenceSpinnerState(IntervalOptions.OPTIONS, C_2(viewModel.state.fallbackType))
        )
        // The cap holder is filled and observed only in this mode, which is why isFullScreen
        // checks target only when isLoading is true.
        if (viewModel.isLoading) viewModel.statusLive.j(
            SourcePair(
                C_2(alertServiceHelper.options),
                C_2(viewModel.state.target)
            )
        )

        viewModel.errorLive.d()?.second?.e(viewLifecycleOwner, IndexedObserver(16, IdleAlertPopupHandler(this, 0)))
        if (viewModel.isLoading) viewModel.statusLive.d()?.second?.e(viewLifecycleOwner, IndexedObserver(16, IdleAlertPopupHandler(this, 1)))
        viewModel.resultLive.d()?.selection?.e(viewLifecycleOwner, IndexedObserver(16, IdleAlertPopupHandler(this, 2)))
    }

    override fun isFullScreen(): Boolean {
        val interval = viewModel.state.primaryType
        val idleTime = viewModel.state.fallbackType
        val target = viewModel.state.target
        val isLoading = viewModel.isLoading
        // Zero, and in loading mode also null, counts as unset; with isLoading false the target is
        // not checked, so even a null target is saved as is.
        val shouldLoadingError = if (isLoading) {
            interval == 0 || idleTime == 0 || target == 0 || target == null
        } else {
            interval == 0 || idleTime == 0
        }
        val shouldStatusError = if (isLoading) {
            interval == -1 || idleTime == -1 || target == -1
        } else {
            interval == -1 || idleTime == -1
        }

        return if (!shouldLoadingError && !shouldStatusError) {
            // If no type-4 entry exists, the interval is not stored, but the idle setting is still
            // replaced and saved.
            alertServiceHelper.settings.alertList.firstOrNull { it.type == 4 }?.interval = interval
            alertServiceHelper.settings.idle = AlertIdleSetting().also {
                it.idleTime = idleTime
                it.maxNotiCount = target
            }
            alertServiceHelper.save()
            false
        } else {
            h_2.H(this, IdleAlertPopupHandler(this, 4))
            true
        }
    }
}
