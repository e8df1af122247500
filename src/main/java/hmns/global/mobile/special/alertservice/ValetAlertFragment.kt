/*
 * Lets the user edit a valet alert made of an interval, a boundary, a speed and an idle time, plus
 * optional units; all of it is kept in `viewModel.fenceInfo`. `onCreate` sets
 * `alertServiceHelper`. `onViewCreated` loads the type-1 alert interval and the stored valet
 * setting. It then posts each value to its own live data, paired with an option set chosen by
 * `FeatureFlags.unitSettingEnabled` and the stored units, and attaches an `IndexedObserver`
 * carrying a `ValetAlertDialogAction` code for each one. `isFullScreen` rejects zero or unset
 * values through a dialog action, and otherwise writes `fenceInfo` back and saves.
 */
package hmns.global.mobile.special.alertservice

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import androidx.lifecycle.C_2
import app.zalvono.events.IndexedObserver
import app.locale.FeatureFlags
import com.bumptech.glide.d_2
import alerts.AlertServiceHelper
import alerts.CountOptions
import alerts.DistanceUnits
import alerts.LevelOptions
import alerts.PageOptions
import alerts.RadiusOptions
import alerts.RangeOptions
import alerts.ScaleOptions
import alerts.SpeedUnits
import alerts.ThresholdOptions
import alerts.ValetAlertDialogAction
import alertservice.LiveDataPair
import alertservice.SourcePair
import alertservice.ValetSettings
import hmns.global.server.model.alert.AlertValetSetting
import hmns.global.ui.special.alertservice.UxValetAlertFragment

class ValetAlertFragment : UxValetAlertFragment() {

    var initialTracking = true

    var initialRefresh = true

    /**
     * Assigned in `onCreate`, before `onViewCreated` reads settings through it.
     */
    lateinit var alertServiceHelper: AlertServiceHelper

    override fun isFullScreen(): Boolean {
        // Any of the four values being 0 or -1 blocks saving. For example, speed 0 with everything
        // else valid still hands code 7 to `h_2.H` and returns true.
        if (viewModel.fenceInfo.interval == 0 || viewModel.fenceInfo.boundary == 0 || viewModel.fenceInfo.speed == 0 || viewModel.fenceInfo.idleTime == 0
            ||
            viewModel.fenceInfo.interval == -1 || viewModel.fenceInfo.boundary == -1 || viewModel.fenceInfo.speed == -1 || viewModel.fenceInfo.idleTime == -1
        ) {

            h_2.H(
                this,
                ValetAlertDialogAction(
                    this,
                    7
                )
            )

            return true
        }
        else {
            // Only an existing type-1 entry gets the interval; if there is none, the interval is
            // not stored.
            alertServiceHelper.settings.let { setting ->
                setting.alertList.find { it.type == 1 }
                    ?.apply {
                        interval = viewModel.fenceInfo.interval
                    }
                // A new `AlertValetSetting` replaces `setting.valet`. Any field not set here takes
                // the value of a freshly built `AlertValetSetting()`, not the previous stored
                // value.
                AlertValetSetting().also {
                    it.speed = viewModel.fenceInfo.speed
                    it.idleTime = viewModel.fenceInfo.idleTime
                    // With units enabled, a null boundary unit is saved as 2 and a null speed unit
                    // as 0. Without units, both are saved as null and the boundary is stored as it
                    // is.
                    if (FeatureFlags.unitSettingEnabled) {
                        it.boundary = viewModel.fenceInfo.boundary
                        it.boundaryUnit =
                            viewModel.fenceInfo.boundaryUnit ?: 2
                        it.speedUnit = viewModel.fenceInfo.speedUnit ?: 0
                    } else {
                        it.boundary = viewModel.fenceInfo.boundary
                        it.speedUnit = null
                        it.boundaryUnit = null
                    }
                }.let {
                    setting.valet = it
                }
                // Saves only after the interval and the new valet setting have both been placed in
                // settings.
                alertServiceHelper.save()

                return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Type 1 is the valet entry here, and a missing interval defaults to 10.
        val settings = alertServiceHelper.applyChange(1)
        val alertModeSetting = settings.alertList.find { it.type == 1 }

        val interval: Int = alertModeSetting?.interval ?: 10
        // The argument order is interval, boundary, boundaryUnit, speed, speedUnit, idleTime.
        settings.valet.let { alertValetSetting ->
            viewModel.fenceInfo = ValetSettings(
                interval, alertValetSetting.boundary,
                alertValetSetting.boundaryUnit, alertValetSetting.speed,
                alertValetSetting.speedUnit, alertValetSetting.idleTime
            )
        }

        viewModel.dialogLiveData.j(
            SourcePair(
                C_2(PageOptions.OPTIONS),
                C_2(viewModel.fenceInfo.interval)
            )
        )

        if (FeatureFlags.unitSettingEnabled) {
            // The boundary unit picks the boundary option set. Units 1 and 3 use `LevelOptions`
            // and unit 2 uses `ScaleOptions`, each shown with the stored unit. Any other value,
            // including null, falls to the size check below.
            when (viewModel.fenceInfo.boundaryUnit) {
                1,
                3 -> {
                    viewModel.alertsLiveData.j(
                        LiveDataPair(
                            C_2(LevelOptions.OPTIONS),
                            C_2(viewModel.fenceInfo.boundary)
                        )
                    )
                    viewModel.toggleLiveData.j(
                        LiveDataPair(
                            C_2(DistanceUnits.OPTIONS),
                            C_2(viewModel.fenceInfo.boundaryUnit)
                        )
                    )
                }

                2 -> {
                    viewModel.alertsLiveData.j(
                        LiveDataPair(
                            C_2(ScaleOptions.OPTIONS),
                            C_2(viewModel.fenceInfo.boundary)
                        )
                    )
                    viewModel.toggleLiveData.j(
                        LiveDataPair(
                            C_2(DistanceUnits.OPTIONS),
                            C_2(viewModel.fenceInfo.boundaryUnit)
                        )
                    )
                }

                // Without a stored unit, boundaries of 1000 and more are shown divided by 1000
                else -> {
                    // A boundary from 1 to 999 is shown as it is, under `ScaleOptions` with unit
                    // 2. For example, 500 shows 500. Anything else is integer-divided under
                    // `LevelOptions` with unit 1: 2500 shows 2, and 0 shows 0.
                    if (viewModel.fenceInfo.boundary < 1000 && viewModel.fenceInfo.boundary >= 1) {
                        viewModel.alertsLiveData.j(
                            LiveDataPair(
                                C_2(ScaleOptions.OPTIONS),
                                C_2(viewModel.fenceInfo.boundary)
                            )
                        )
                        viewModel.toggleLiveData.j(
                            LiveDataPair(
                                C_2(DistanceUnits.OPTIONS),
                                C_2(2)
                            )
                        )
                    } else {
                        viewModel.alertsLiveData.j(
                            LiveDataPair(
                                C_2(LevelOptions.OPTIONS),
                                C_2(viewModel.fenceInfo.boundary / 1000)
                            )
                        )
                        viewModel.toggleLiveData.j(
                            LiveDataPair(
                                C_2(DistanceUnits.OPTIONS),
                                C_2(1)
                            )
                        )
                    }
                }
            }

            // Speed unit 1 selects `ThresholdOptions`. Any other value, null included, selects
            // `RadiusOptions`.
            when (viewModel.fenceInfo.speedUnit) {
                1 -> {
                    viewModel.loadingLiveData.j(
                        LiveDataPair(
                            C_2(ThresholdOptions.OPTIONS),
                            C_2(viewModel.fenceInfo.speed)
                        )
                    )
                }
                else -> {
                    viewModel.loadingLiveData.j(
                        LiveDataPair(
                            C_2(RadiusOptions.OPTIONS),
                            C_2(viewModel.fenceInfo.speed)
                        )
                    )
                }
            }
            // A null speed unit is shown as 0, which matches the default that `isFullScreen`
            // saves.
            viewModel.errorLiveData.j(
                LiveDataPair(
                    C_2(SpeedUnits.OPTIONS),
                    C_2(viewModel.fenceInfo.speedUnit ?: 0)
                )
            )
            viewModel.pendingScrollState.j(
                LiveDataPair(
                    C_2(CountOptions.OPTIONS),
                    C_2(viewModel.fenceInfo.idleTime)
                )
            )
        } else {
            // Without units, the boundary is shown unconverted under `RangeOptions`. No unit
            // values are posted, so `toggleLiveData` and `errorLiveData` are not set here.
            viewModel.alertsLiveData.j(
                LiveDataPair(
                    C_2(RangeOptions.OPTIONS),
                    C_2(viewModel.fenceInfo.boundary)
                )
            )
            viewModel.loadingLiveData.j(
                LiveDataPair(
                    C_2(RadiusOptions.OPTIONS),
                    C_2(viewModel.fenceInfo.speed)
                )
            )
            viewModel.pendingScrollState.j(
                LiveDataPair(
                    C_2(CountOptions.OPTIONS),
                    C_2(viewModel.fenceInfo.idleTime)
                )
            )
        }

        // Action codes 0 to 3 cover the interval, boundary, speed and idle time, all with index 19
        // and tied to `viewLifecycleOwner`. The safe calls skip attaching when any step returns
        // null.
        viewModel.dialogLiveData.d()?.second?.e(
            viewLifecycleOwner,
            IndexedObserver(
                19,
                ValetAlertDialogAction(
                    this,
                    0
                )
            )
        )

        viewModel.alertsLiveData.d()?.second?.e(
            viewLifecycleOwner,
            IndexedObserver(
                19,
                ValetAlertDialogAction(
                    this,
                    1
                )
            )
        )

        viewModel.loadingLiveData.d()?.second?.e(
            viewLifecycleOwner,
            IndexedObserver(
                19,
                ValetAlertDialogAction(
                    this,
                    2
                )
            )
        )

        viewModel.pendingScrollState.d()?.second?.e(
            viewLifecycleOwner,
            IndexedObserver(
                19,
                ValetAlertDialogAction(
                    this,
                    3
                )
            )
        )

        // Codes 4 and 5 are attached only when units are enabled, the same condition under which
        // `toggleLiveData` and `errorLiveData` were posted above.
        if (FeatureFlags.unitSettingEnabled) {
            viewModel.toggleLiveData.d()?.second?.e(
                viewLifecycleOwner,
                IndexedObserver(
                    19,
                    ValetAlertDialogAction(
                        this,
                        4
                    )
                )
            )

            viewModel.errorLiveData.d()?.second?.e(
                viewLifecycleOwner,
                IndexedObserver(
                    19,
                    ValetAlertDialogAction(
                        this,
                        5
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `onViewCreated` and `isFullScreen`, which both need the helper.
        alertServiceHelper = AlertServiceHelper.getInstance(d_2.t(this))
    }
}
