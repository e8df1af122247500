package hmns.global.mobile.pages.personalservice.external.calendar

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.jalberen.CalendarEditHandler
import app.viewmodel6.NaviSettingsViewModel
import com.bumptech.glide.e_2
import externalservice.CalendarType
import externalservice.LinkServiceType
import externalservice.ServiceItem
import externalservice.ServiceItemsViewModel
import externalservice.UserLinkService
import hmns.global.server.model.servicecategory.ServiceInfo
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import hmns.global.ui.pages.personalservice.external.UxExternalServiceEditFragment
import schedulers.Schedulers

/**
 * Edits which linked calendars stay connected. The linked services come from the list screen
 * (EXTRA_SERIALIZABLE_SERVICE_INFO) or are loaded; saving asks for confirmation and then sends the
 * checked calendars (CalendarEditHandler).
 */
class ExternalServiceCalendarEditFragment : UxExternalServiceEditFragment() {

    lateinit var personalViewModel: NaviSettingsViewModel

    /** The linked calendars as last loaded or updated. */
    var payload: ServiceInfoListPayload? = null

    /** The edit model under the name the calendar handlers read it by. */
    val viewModel: ServiceItemsViewModel get() = editViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        editViewModel.serviceType = LinkServiceType.SCHEDULE_LINK_SERVICE
        super.onViewCreated(view, savedInstanceState)
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java)
        val passed = arguments?.getSerializable("EXTRA_SERIALIZABLE_SERVICE_INFO") as? ServiceInfoListPayload
        if (passed != null) {
            CalendarEditHandler(this, 0).invoke(passed)
        } else {
            personalViewModel.fetchServiceInfo()
                .observeOn(Schedulers.mainThread())
                .subscribe({ CalendarEditHandler(this, 0).invoke(it) }, { CalendarEditHandler(this, 1).invoke(it) })
                .also { compositeDisposable.add(it) }
        }
    }

    /** Saving asks first; the popup's apply button sends the checked calendars. */
    override fun onServiceSaved() {
        activity?.finish()
    }

    override fun onServiceDeleted() {
        h_2.H(this, CalendarEditHandler(this, 5))
    }

    companion object {
        private const val GOOGLE_PROVIDER_ID = "c1505e81-ac6e-47c8-ac64-a332c612a347"
        private const val ICLOUD_PROVIDER_ID = "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033"

        /** One row per linked Google or iCloud calendar, in the order given; other providers are left out. */
        @JvmStatic
        fun buildServiceItems(services: List<ServiceInfo>?): ArrayList<ServiceItem> {
            val items = ArrayList<ServiceItem>()
            services?.forEach { info ->
                val type = when (info.providerId) {
                    GOOGLE_PROVIDER_ID -> CalendarType.GOOGLE_CALENDAR
                    ICLOUD_PROVIDER_ID -> CalendarType.ICLOUD_CALENDAR
                    else -> return@forEach
                }
                items.add(ServiceItem(UserLinkService(info.providerId, info.providerName, info.status), type))
            }
            return items
        }
    }
}
