@file:JvmName("PoiScreenSteps")

package com.bumptech.glide

import androidx.fragment.app.Fragment
import app.mainmap.SearchPoiItem
import app.vehicle.model.PushDevice2
import app.viewmodel6.ChargingViewModel
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.repositories.PoiStoreMapper
import hmns.global.ui.common.UxBaseFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

// The map screens' POI steps that the screens call on c_2 (c_2.d, c_2.e). They need the POI
// store and the push device, so they live beside c_2 rather than in it.

/** Keeps the subscription with the screen's others, so it ends with the screen. */
private fun Fragment.keep(disposable: Disposable) {
    (this as? UxBaseFragment)?.compositeDisposable?.a(disposable)
}

/**
 * Reads the active vehicle of this phone's push device and gives its id to onVehicle (on the main
 * thread); when the device has no active vehicle, onNoVehicle runs instead (or onVehicle with an
 * empty id when there is none). A failed read goes to onError.
 */
@Suppress("UNCHECKED_CAST")
fun c_2.d(fragment: Fragment, onVehicle: Function1<Nothing, *>, onError: Function1<Nothing, *>, onNoVehicle: Function0<*>?) {
    val registrar = e_2.p(fragment, ChargingViewModel::class.java).poiRepository.roomRunner
    val disposable = registrar.observeDevice()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ device ->
            val vehicleId = (device as PushDevice2).activeVehicleId
            if (vehicleId.isNullOrEmpty() && onNoVehicle != null) {
                onNoVehicle.invoke()
            } else {
                (onVehicle as Function1<Any?, *>).invoke(vehicleId.orEmpty())
            }
        }, { error -> (onError as Function1<Any?, *>).invoke(error) })
    fragment.keep(disposable)
}

/** Keeps the place among the active vehicle's recent places (the search lists show them first). */
fun c_2.e(fragment: Fragment, poi: SearchPoiItem) {
    val repository = e_2.p(fragment, ChargingViewModel::class.java).poiRepository
    val disposable = repository.roomRunner.getSource()
        .flatMapCompletable(PoiStoreMapper(repository, PoiItemEntity.from(poi), 0))
        .subscribeOn(Schedulers.io())
        .subscribe({}, { error -> app.AppUtils.logDebug("Recent poi not stored: $error") })
    fragment.keep(disposable)
}
