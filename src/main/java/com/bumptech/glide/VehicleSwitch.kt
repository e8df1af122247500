package com.bumptech.glide

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel6.VehicleViewModel2
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Switches the app to the chosen vehicle: the phone's data is synced for it
 * (VehicleViewModel2.switchVehicle), then the main screen opens anew on its home tab, in a task cleared
 * of the screens before it (the vehicle selection closes: More's row opens a new one). The given
 * progress popup (or a new one) shows meanwhile and is closed at the end; an error is shown in the
 * error popup. (A screen helper of [c_2], kept apart because it needs the
 * vehicle view-model.)
 */
fun c_2.u0(fragment: Fragment, vehicleItem: UxVehicleItem, dialog: AlertDialog?) {
    val context = fragment.context ?: return
    val progress = dialog ?: d_2.g0(fragment)
    val viewModel = ViewModelProvider(fragment.requireActivity()).get(VehicleViewModel2::class.java)
    viewModel.switchVehicle(context.applicationContext, vehicleItem.vehicleId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            progress.dismiss()
            c_2.r0(fragment)
            c_2.t0(fragment)
            val intent = Intent().setClassName(context, "hmns.global.mobile.pages.main.MainActivity")
            intent.putExtra("EXTRA_INT_TAB_INDEX", 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A screen left meanwhile can't start it; the application context can (a new task).
            if (fragment.isAdded) fragment.startActivity(intent) else context.applicationContext.startActivity(intent)
        }, { error ->
            progress.dismiss()
            if (!fragment.isAdded) return@subscribe
            c_2.i0(fragment, error, null)
        })
}
