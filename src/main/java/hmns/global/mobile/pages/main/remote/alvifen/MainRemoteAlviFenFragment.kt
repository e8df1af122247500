/*
 * Controls the AlviFen air mode (on, off or fresh) remotely. onViewCreated loads the climate
 * settings, then keeps and shows the returned ClimateSetting. Each later selection writes its
 * server code into that same object and saves the whole setting.
 */
package hmns.global.mobile.pages.main.remote.alvifen

import Ka.h_2
import app.viewmodel2.AirControlItem
import android.os.Bundle
import android.view.View
import app.vehicle.model.ClimateSetting
import com.bumptech.glide.e_2
import di.AppInjector
import hmns.global.ui.pages.main.remote.alvifen.UxMainRemoteAlviFenFragment
import app.settings.AppSettings as AppSetting
import app.viewmodel6.ReservationViewModel as RemoteViewModel
import viewmodel.VehicleViewModel

class MainRemoteAlviFenFragment : UxMainRemoteAlviFenFragment() {
    lateinit var remoteViewModel: RemoteViewModel
    var climateSetting: ClimateSetting? = null

    override fun onAlviFenItemChanged() {
        // Returns early when no item is selected. Selections made before the settings load are
        // dropped because climateSetting is still null.
        val item = viewModel.alviFenItem.value ?: return
        climateSetting?.let { setting ->
            // Server codes: 1 = on, 0 = off, 2 = fresh
            val condition = when (item) {
                AirControlItem.On -> 1
                AirControlItem.Off -> 0
                AirControlItem.Fresh -> 2
            }
            setting.alviFen = condition
            val disposable = Ka.a_2(h_2(remoteViewModel.saveClimateInfo(setting), Ca.MainLooperSchedulers.a(), 1)).i()
            compositeDisposable.a(disposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appSetting = AppInjector.get(requireContext()).appSetting as AppSetting
        val vehicleViewModel = e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        this.remoteViewModel =
            e_2.p(this, RemoteViewModel::class.java) as RemoteViewModel
        val disposable = this.remoteViewModel.loadSettings()
            .i(Ca.MainLooperSchedulers.a())
            .m({ response ->
                response.settingInfo?.let { info ->
                    this.climateSetting = info
                    // The same codes map back to items here; an unknown code keeps the current
                    // selection while the setting is still stored.
                    when (info.alviFen) {
                        1 -> updateValue(AirControlItem.On)
                        0 -> updateValue(AirControlItem.Off)
                        2 -> updateValue(AirControlItem.Fresh)
                    }
                }
            }, { })
        compositeDisposable.a(disposable)
    }
}
