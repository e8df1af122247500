/*
 * Edits the speed-alert settings. It loads them through AlertServiceHelper into an
 * OpenHelperCallback on the view model, fills the view model's live holders with option lists and
 * current values, and attaches observers to them. FeatureFlags.speedUnitEnabled decides whether
 * the unit control is used and which option list goes with the speed. isFullScreen checks interval
 * and speed, then either saves them back through the helper or passes a popup handler to h_2.H.
 */
package hmns.global.mobile.special.alertservice

import alerts.AlertServiceHelper
import alerts.DelayOptions
import alerts.DurationOptions
import alerts.PageOptions
import alerts.SpeedAlertPopupHandler
import alerts.VelocityUnits
import alertservice.ResultPair
import alertservice.SourcePair
import alertservice.TargetPair
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.C_2
import app.zalvono.events.IndexedObserver
import app.locale.FeatureFlags
import com.bumptech.glide.d_2
import helper.OpenHelperCallback
import hmns.global.server.model.alert.AlertSpeedSetting
import hmns.global.ui.special.alertservice.UxSpeedAlertFragment

class SpeedAlertFragment : UxSpeedAlertFragment() {

    lateinit var alertServiceHelper: AlertServiceHelper

    var firstLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val settings = alertServiceHelper.applyChange(2)
        // The interval falls back to 10 when the alert list has no entry of type 2.
        val interval = settings.alertList.firstOrNull { it.type == 2 }?.interval ?: 10
        val speed = settings.speed.speed
        val speedUnit = settings.speed.speedUnit
        viewModel.range = OpenHelperCallback(interval, speed, speedUnit)

        val range = viewModel.range
        viewModel.loadingLive.j(SourcePair(C_2(PageOptions.OPTIONS), C_2(range.interval)))

        if (FeatureFlags.speedUnitEnabled) {
            // A unit of 1 pairs the speed with DurationOptions; any other unit, including null,
            // uses DelayOptions.
            if (range.speedUnit == 1) viewModel.titleLive.j(
                TargetPair(
                    C_2(DurationOptions.OPTIONS),
                    C_2(range.speed)
                )
            ) else viewModel.titleLive.j(
                TargetPair(
                    C_2(DelayOptions.OPTIONS),
                    C_2(range.speed)
                )
            )
            // A null unit is shown as 0.
            viewModel.subtitleLive.j(ResultPair(C_2(VelocityUnits.OPTIONS), C_2(range.speedUnit ?: 0)))
        } else {
            viewModel.titleLive.j(TargetPair(C_2(DelayOptions.OPTIONS), C_2(range.speed)))
        }

        viewModel.loadingLive.d()?.second?.e(viewLifecycleOwner, IndexedObserver(17, SpeedAlertPopupHandler(this, 0)))
        viewModel.titleLive.d()?.second?.e(viewLifecycleOwner, IndexedObserver(17, SpeedAlertPopupHandler(this, 1)))
        if (FeatureFlags.speedUnitEnabled) viewModel.subtitleLive.d()?.second?.e(viewLifecycleOwner, IndexedObserver(17, SpeedAlertPopupHandler(this, 2)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the helper is set before the lateinit field is
        // read there.
        alertServiceHelper = AlertServiceHelper.Companion.getInstance(d_2.t(this))
    }

    override fun isFullScreen(): Boolean {
        val interval = viewModel.range.interval
        val speed = viewModel.range.speed
        val speedUnit = viewModel.range.speedUnit
        // Both 0 and -1 mark an unset choice. A null speed passes this check and is stored as 0
        // below.
        val shouldError = interval == 0 || speed == 0 || interval == -1 || speed == -1

        return if (!shouldError) {
            alertServiceHelper.settings.alertList.firstOrNull { it.type == 2 }?.interval = interval
            alertServiceHelper.settings.speed = AlertSpeedSetting().also {
                it.speed = speed ?: 0
                // With the flag off, the saved unit is cleared to null rather than kept.
                it.speedUnit = if (FeatureFlags.speedUnitEnabled) speedUnit ?: 0 else null
            }
            alertServiceHelper.save()
            false
        } else {
            h_2.H(this, SpeedAlertPopupHandler(this, 4))
            true
        }
    }
}
