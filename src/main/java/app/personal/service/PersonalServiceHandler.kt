/*
 * Handles results delivered to the personal service fragment, with c choosing how the untyped
 * argument is cast and used. Cases 0, 1 and 4 pass a Throwable on. Case 2 records a Vehicle2's ID
 * as the fragment subtitle and publishes the option sheets. Cases 3, 5 and the default open
 * follow-up screens. Each case casts t to the type it expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.personal.service

import app.support.util.CommonUtils
import app.peldeza.StateHolder
import app.vehicle.model.Vehicle2

import com.bumptech.glide.c_2

import hmns.global.mobile.pages.personalservice.PersonalServiceFragment
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListActivity
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarTermsActivity
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixListActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingActivity
import hmns.global.server.model.servicecategory.ServiceInfoListPayload

class PersonalServiceHandler(private val fragment: PersonalServiceFragment, private val c: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (c) {
            0 -> {
                c_2.i0(fragment, t as Throwable, null)
            }

            1 -> {
                // Unlike case 0, this case sends the current subtitle along as the vehicle ID
                // extra.
                c_2.h0(fragment, t as Throwable, Pair("EXTRA_STR_VEHICLE_ID", fragment.subtitle))
            }

            2 -> {
                val vehicle = t as Vehicle2
                // Stored so later actions, such as opening the profile image editor, can pass this
                // ID.
                fragment.subtitle = vehicle.vehicleId
                val list = arrayListOf<StateHolder>()
                // The sheets offered depend on the page type
                when (fragment.pageType.ordinal) {
                    0 -> {
                        list.add(fragment.createMainOptionsSheet())
                    }
                    1 -> {
                        // A null options sheet is skipped, so for ordinal 1 the list can be empty.
                        // For ordinals above 1 the list then holds only the main sheet.
                        fragment.createOptionsSheet()?.let { list.add(it) }
                    }
                    else -> {
                        list.add(fragment.createMainOptionsSheet())
                        fragment.createOptionsSheet()?.let { list.add(it) }
                    }
                }
                fragment.twoStateViewModelLazy.value.firstLiveData.j(list)
            }

            3 -> {

CommonUtils.startActivity(fragment.requireActivity(), VehicleDriverSettingActivity::class.java,
            arrayOf(Pair("EXTRA_STR_VEHICLE_ID", (t as Vehicle2).vehicleId)
            )
        )

            }

            4 -> {
                c_2.i0(fragment, t as Throwable, null)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val serviceInfo = t as List<String>

CommonUtils.startActivity(fragment.requireActivity(), ExternalServiceBravoNixListActivity::class.java,
            arrayOf(Pair("EXTRA_STR_ARRAY_SERVICE_INFO", serviceInfo.toTypedArray()))
        )

            }

            else -> {
                val payload = t as ServiceInfoListPayload
                // Only flag value 1 opens the calendar list with the payload; any other value
                // opens the terms screen with no extras.
                if (payload.contractorFlag == 1) {
                    CommonUtils.startActivity(fragment.requireActivity(), ExternalServiceCalendarListActivity::class.java,
                        arrayOf(Pair("EXTRA_SERIALIZABLE_SERVICE_INFO", payload)))
                } else {
                    CommonUtils.startActivity(fragment.requireActivity(), ExternalServiceCalendarTermsActivity::class.java, arrayOf())
                }
            }
        }
    }
}
