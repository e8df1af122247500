package helpers

import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.viewmodel6.VehicleViewModel2

/**
 * Kind 0: the PIN dialog's listener before a locked vehicle is selected. The PIN entered is checked
 * for the active device first; a PIN given moments ago (the dialog is skipped) goes straight on.
 * The selection then runs as for an unlocked vehicle, and the main screen opens on success.
 */
class VehicleAction(@JvmField val kind: Int, private val fragment: VehicleInfoFragment, private val vehicleId: String) :
    com.bumptech.glide.e_2() {

    /** The PIN dialog was skipped (PIN given moments ago): the selection goes on. */
    override fun Y() {
        require(kind == 0) { "Unknown VehicleAction kind $kind" }
        select(fragment.userViewModel.selectVehicle(vehicleId))
    }

    /** The PIN entered: it is checked first, then the selection goes on. */
    override fun W(password: String, verified: Boolean) {
        require(kind == 0) { "Unknown VehicleAction kind $kind" }
        val vehicleViewModel = com.bumptech.glide.e_2.p(fragment, VehicleViewModel2::class.java)
        val checked = vehicleViewModel.verifyPin(password, verified).ignoreElement()
        select(Ba.b_2.of(checked).then(fragment.userViewModel.selectVehicle(vehicleId)))
    }

    private fun select(selection: Ba.b_2) {
        val disposable = selection.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { VehicleSelectedAction(vehicleId, fragment, 0).invoke(Unit) },
            VehicleSelectErrorAction(vehicleId, 0)
        )
        fragment.compositeDisposable.add(disposable)
    }
}
