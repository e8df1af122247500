/*
 * Serves as a one-argument callback for the vehicle screen, with the branch picked by constructor
 * argument order rather than by a flag. (fragment, dialog) gives the success branch, which reloads
 * the backup list and hands it the dialog. (dialog, fragment) gives the error branch, which
 * dismisses the dialog and reports the Throwable against the fragment.
 */
package app.callbacks

import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import kotlin.jvm.internal.Lambda

class VehicleInfoCallback : Lambda<Any?>, Function1<Any?, Any?> {
    val generatedSet: AlertDialog
    val fragment: VehicleDataManagementFragment
    /**
     * This field is the branch selector and is only ever 0 or 1.
     */
    val cache: Int

    constructor(
        fragment: VehicleDataManagementFragment,
        progressDialog: AlertDialog
    ) : super(1) {
        this.cache = 0
        this.fragment = fragment
        this.generatedSet = progressDialog
    }


    constructor(
        progressDialog: AlertDialog,
        fragment: VehicleDataManagementFragment
    ) : super(1) {
        this.cache = 1
        this.generatedSet = progressDialog
        this.fragment = fragment
    }


    override fun invoke(p1: Any?): Any? {
        when (cache) {
            0 -> {
                //SUCCESS
                fragment.loadBackupList(generatedSet)
                return Unit
            }

            else -> {
                //ERROR
                generatedSet.dismiss()
                // The input must be a Throwable here; the success branch ignores its input.
                c_2.i0(fragment, p1 as Throwable, null)
                return Unit
            }
        }
    }
}
