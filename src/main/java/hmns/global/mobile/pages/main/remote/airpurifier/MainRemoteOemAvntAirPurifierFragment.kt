/*
 * Switches the air purifier on or off remotely. onViewCreated loads the climate settings, keeps
 * the returned ClimateSetting and shows its purifier state. Each later toggle edits that same
 * object and saves it whole.
 */
package hmns.global.mobile.pages.main.remote.airpurifier

import Ka.h_2
import android.os.Bundle
import android.view.View
import app.vehicle.model.ClimateSetting
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.remote.airpurifier.UxMainRemoteOemAvntAirPurifierFragment
import app.viewmodel6.ReservationViewModel as RemoteViewModel

class MainRemoteOemAvntAirPurifierFragment : UxMainRemoteOemAvntAirPurifierFragment() {

    lateinit var remoteViewModel: RemoteViewModel
    var purifierRequest: ClimateSetting? = null

    override fun onAirPurifierChanged() {
        // Nothing is sent while the toggle has no value, or before a setting has loaded, because
        // purifierRequest is still null.
        val isOn = viewModel.airPurifierOn.value ?: return
        purifierRequest?.run {
            airPurifierControl = when (isOn) {
                true -> 1
                false -> 0
            }

            val disposable = Ka.a_2(h_2(remoteViewModel.saveClimateInfo(this), Ca.MainLooperSchedulers.a(), 1)).i()
            compositeDisposable.a(disposable)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.remoteViewModel =
            e_2.p(this, RemoteViewModel::class.java) as RemoteViewModel
        val disposable = this.remoteViewModel.loadSettings()
            .i(Ca.MainLooperSchedulers.a())
            .m({ response ->
                response.settingInfo?.let { info ->
                    purifierRequest = info
                    // Any code other than 0 or 1 leaves the toggle as it is, but the setting is
                    // still kept and is sent back on the next change.
                    when (info.airPurifierControl) {
                        0 -> updateValue(false)
                        1 -> updateValue(true)
                    }
                }
            }, { })
        compositeDisposable.a(disposable)
    }
}
