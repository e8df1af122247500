/*
 * Runs one step for the personal service fragment, chosen by c. Cases 0 to 2 open vehicle screens,
 * and cases 3 and 4 hand actions 1 and 0 to the fragment's observePersonalService. Any other value
 * starts an account sync. Every case needs the fragment attached, because requireActivity throws
 * otherwise.
 */
package app.personal.service

import Ca.MainLooperSchedulers

import app.support.util.CommonUtils

import hmns.global.mobile.pages.personalservice.PersonalServiceFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementBackupInfoActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditActivity

import app.servicelist.actions.FunctionConsumer

class PersonalServiceAction(private val fragment: PersonalServiceFragment, private val c: Int) : () -> Unit {
    override fun invoke() {
        when (c) {
            0 -> {
                CommonUtils.startActivity(fragment.requireActivity(), VehicleDataManagementBackupInfoActivity::class.java, arrayOf())
            }

            1 -> {
                // The editor gets the fragment's current subtitle as the vehicle ID and opens in
                // editable mode.
                CommonUtils.startActivity(fragment.requireActivity(), VehicleProfileImageEditActivity::class.java, arrayOf(Pair("EXTRA_STR_VEHICLE_ID", fragment.subtitle),Pair("EXTRA_IS_EDITABLE", true),))
            }

            2 -> {
                CommonUtils.startActivity(fragment.requireActivity(), VehicleDataManagementActivity::class.java, arrayOf())
            }

            3 -> {
                fragment.observePersonalService(PersonalServiceAction(fragment, 1))
            }

            4 -> {
                fragment.observePersonalService(PersonalServiceAction(fragment, 0))
            }

            else -> {
                // PersonalServiceHandler case 3 handles the sync result by opening driver settings
                // for the returned vehicle, and case 4 handles failures. The subscription is added
                // to the fragment's compositeDisposable.
                fragment.compositeDisposable.a(fragment.
            vehicleViewModel
            .syncAccountInfo().i(MainLooperSchedulers.a()).
            m(FunctionConsumer(
                PersonalServiceHandler(fragment, 3), 27),
                FunctionConsumer(
                PersonalServiceHandler(fragment, 4), 29))
        )
            }
        }
    }
}
