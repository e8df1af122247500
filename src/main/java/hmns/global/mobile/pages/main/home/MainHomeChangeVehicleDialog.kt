/*
 * Shows the user's vehicles so one can be switched to, and reports the choice to the parent
 * fragment manager as a fragment result. On view creation the user vehicles and the pending state
 * are combined through mapVehicleList, and the result is passed through g with
 * ResponseMapper2(14). The subscription's first handler feeds submitList and its second prints the
 * error. The disposable is handed to compositeDisposable.
 */
package hmns.global.mobile.pages.main.home

import Ba.F_2
import Ca.MainLooperSchedulers
import Pa.g
import android.os.Bundle
import android.view.View
import di.AppComponentProvider
import app.settings.AppSettings
import app.viewmodel6.MainViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.e_2
import hmns.global.mobile.repositories.ResponseMapper2
import hmns.global.ui.pages.main.home.UxMainHomeChangeVehicleDialog
import hmns.global.ui.pages.vehicleselect.UxVehicleItem

class MainHomeChangeVehicleDialog : UxMainHomeChangeVehicleDialog() {

    private lateinit var vehicleViewModel: VehicleViewModel2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appSetting = AppComponentProvider.get(context).settings as AppSettings
        vehicleViewModel = e_2.p(this, VehicleViewModel2::class.java)
        val profileViewModel: ProfileViewModel = e_2.p(this, ProfileViewModel::class.java)
        val mainViewModel: MainViewModel = e_2.p(this, MainViewModel::class.java)
        val userVehicles = vehicleViewModel.getUserVehicles()
        val pendingState = vehicleViewModel.loadPendingState()
        val zipped = F_2.u(userVehicles, pendingState) { vehicles, state ->
            mapVehicleList(vehicles, state)
        }
        val mapped = g(zipped, ResponseMapper2(14), 0).i(MainLooperSchedulers.a())
        // On failure only the stack trace is printed and submitList is not called.
        val disposable = mapped.m({ submitList(it) }, { it.printStackTrace() })
        compositeDisposable.a(disposable)
    }

    override fun onVehicleSelected(item: UxVehicleItem) {
        // Tapping the vehicle already marked as selected sends no result.
        if (item.isSelected) return

        val fragmentManager = parentFragmentManager
        val result = Bundle()
        result.putParcelable("MainHomeChangeVehicleDialog.selected.vehicle", item)
        // A listener must register for this request key and read the item under the
        // selected.vehicle key. The dialog does not dismiss itself here.
        fragmentManager.setFragmentResult("MainHomeChangeVehicleDialog.ResultKey", result)
    }
}
