package hmns.global.mobile.pages.main.remote.engine

import android.os.Bundle
import android.view.View
import di.AppUtils
import app.rx.ScheduledSource
import app.rx.SourceRunner
import app.rx.UiSchedulers
import app.settings.AppSettings
import app.obsaro.ObsaRoStartHoldTimeItem
import app.vehicle.model.ClimateSetting
import app.viewmodel6.ReservationViewModel
import com.bumptech.glide.e_2
import hmns.global.mobile.R
import hmns.global.ui.pages.main.remote.engine.UxMainObsaRoStartHoldTimeFragment

/**
 * Engine-start hold time screen. It changes the loaded climate setting and saves it.
 */
class MainObsaRoStartHoldTimeFragment : UxMainObsaRoStartHoldTimeFragment() {

    lateinit var remoteViewModel: ReservationViewModel
    lateinit var appSetting: AppSettings
    var holdTimeSetting: ClimateSetting? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppUtils.getAppComponent(requireContext()).appSetting()

        // The title depends on "clmt_ctrl_option". A missing key reads as -1, so it gets the 2a
        // title like any value other than 1.
        viewModel.eventLiveData.j(
            if (appSetting.preferences.getInt("clmt_ctrl_option", -1) == 1) {
                getString(R.string.W31_2b_TITLE)
            } else {
                getString(R.string.W31_2a_TITLE)
            }
        )

        remoteViewModel = e_2.p(this, ReservationViewModel::class.java)

        compositeDisposable.add(
            remoteViewModel.loadSettings()
                .observeOn(UiSchedulers.main())
                .subscribe(
                    { response ->
                        // Only a successful load sets holdTimeSetting. An error leaves it null,
                        // and then hold-time changes are ignored.
                        holdTimeSetting = response
                        // The slider shows the stored run time in the run time's range (ObsaRoStartHoldTimeItem's).
                        viewModel.stateLiveData.j(ObsaRoStartHoldTimeItem(response.durationTime))
                    },
                    { }
                )
        )
    }

    /**
     * This does nothing until the settings have loaded. It changes the loaded setting in place
     * before saving it.
     */
    override fun onHoldTimeChanged(time: Int) {
        holdTimeSetting?.let {
            it.durationTime = time

            // Save the new hold time on the main-thread scheduler; the result is not observed
            SourceRunner(ScheduledSource(remoteViewModel.saveClimateInfo(it), UiSchedulers.main(), 1)).run()
        }
    }
}
