/*
 * Shows the Google and iCloud calendar rows of the link screen and keeps each row's link status in
 * the shared service model in step with the server. Rows come from buildCalendarEntries, fed
 * either by the payload passed in the arguments or by loadServiceInfo. Choosing a calendar opens
 * its add activity, and either a RESULT_OK from it or link info already found through the new
 * calendar API leads to updateCalendarStatus. Every status change goes through buildServiceList
 * and then serviceRepo.w, and on success mergeServiceStatuses copies the sent statuses onto the
 * shown rows. A failed fetch sets shouldLoad, so a later resume fetches again.
 */
package hmns.global.mobile.pages.personalservice.external.calendar

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.UserLinkApi
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.net.error.ServiceException
import externalservice.CalendarType
import externalservice.LinkServiceType
import externalservice.ServiceItem
import externalservice.UserLinkService
import app.locale.FeatureFlags
import hmns.global.server.model.servicecategory.ServiceInfo
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import hmns.global.ui.pages.personalservice.external.UxExternalServiceHomeFragment
import intents.buildIntent
import io.reactivex.rxjava3.core.Maybe
import schedulers.Schedulers
import app.viewmodel6.NaviSettingsViewModel

class ExternalServiceCalendarListFragment : UxExternalServiceHomeFragment() {
    /**
     * Assigned in onViewCreated; every handler and companion helper reads it, so none of them may
     * run before the view is created.
     */
    private lateinit var personalViewModel: NaviSettingsViewModel
    /**
     * The resume refetch in onResume runs only while this is null.
     */
    var dialog: DialogInterface? = null

    /**
     * Read from the fragment arguments and forwarded unchanged to the edit activity; if it is
     * still null when the view is created, the list is fetched from the server instead.
     */
    var payload: ServiceInfoListPayload? = null
    /**
     * Set to true after a failed fetch or a failed refresh, and cleared only by a successful
     * loadServiceInfo.
     */
    var shouldLoad = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before super.onCreateView so the type is already in place while the base view is
        // built.
        getServiceModel().serviceType = LinkServiceType.SCHEDULE_LINK_SERVICE

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // 이전 조회가 실패했으면 화면 복귀 시 연동 상태 재조회
        if (shouldLoad && dialog == null) {
            // No progress is shown and errors are ignored, so shouldLoad stays true and the next
            // resume tries again; on success statuses are merged into the existing rows rather
            // than rebuilt, and shouldLoad is not cleared here.
            personalViewModel.fetchServiceInfo()
                    .observeOn(Schedulers.mainThread())
                    .subscribe(
                            { mergeServiceStatuses(this, ArrayList((it as ServiceInfoListPayload).services)) },
                            { })
                    .also { compositeDisposable.add(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The safe cast yields null for a missing extra or one of another type, which sends
            // the view down the fetch path.
            payload = it.getSerializable("EXTRA_SERIALIZABLE_SERVICE_INFO") as? ServiceInfoListPayload
        }
        personalViewModel = e_2.p(this, NaviSettingsViewModel::class.java)

        if (payload == null) {
            loadServiceInfo()
        } else {
            // A passed payload builds the rows directly, with no network call.
            getServiceModel().serviceList.j(buildCalendarEntries(payload?.getServices()))
        }
    }

    override fun onServiceSelected(type: CalendarType) {
        when (type) {
            CalendarType.GOOGLE_CALENDAR -> {
                // 신규 캘린더 API 사용 시 기존 연동 정보를 먼저 조회

                if (FeatureFlags.newCalendarApiEnabled) {
                    // Any link info that arrives marks Google as linked without opening the add
                    // screen.
                    val onLinked: (Any?) -> Unit = { updateCalendarStatus(this, CalendarType.GOOGLE_CALENDAR) }
                    val repository = personalViewModel.serviceRepo
                    // If this is null, an error Maybe is used, which falls through to the add
                    // activity just as a failed lookup does.
                    val linkApi = repository.g_2 as UserLinkApi?
                    val linkInfo = if (linkApi == null) {
                        Maybe.error<Any>(ServiceException("persistence.invalid.data", "Not Support New Calendar api."))
                    } else {
                        // Any error in this chain, including a null body at the !! below, ends in
                        // the error handler and opens the add activity.
                        linkApi.getLinkInfo("33258e5f-b8c8-459e-add1-1e94217ba148", "c1505e81-ac6e-47c8-ac64-a332c612a347")
                                .map { it.body()!! }
                                .singleElement()
                    }
                    // isAdded is checked because the result can arrive after the fragment has been
                    // detached.
                    linkInfo.subscribe(
                            { if (isAdded) onLinked(it) },
                            {
                                // Request code 100 is mapped back to GOOGLE_CALENDAR in
                                // onActivityResult.
                                startActivityForResult(
                                        buildIntent(requireActivity(), ExternalServiceAddGoogleCalendarActivity::class.java), 100)
                            })
                        .also { compositeDisposable.add(it) }
                }
                else {
                    startActivityForResult(
                        buildIntent(requireActivity(), ExternalServiceAddGoogleCalendarActivity::class.java), 100)
                }
            }
            CalendarType.ICLOUD_CALENDAR -> {
                // Request code 101 is mapped back to ICLOUD_CALENDAR in onActivityResult.
                startActivityForResult(
                        buildIntent(requireActivity(), ExternalServiceAddAppleCalendarActivity::class.java), 101)
            }
            else -> {
            }
        }
    }

    override fun onAddServiceRequested() {
        val args = arrayOf<Pair<String, Any?>>("EXTRA_SERIALIZABLE_SERVICE_INFO" to payload)
        // Request code 102 reloads the whole list when the edit screen returns RESULT_OK.
        startActivityForResult(
                buildIntent(requireActivity(), ExternalServiceCalendarEditActivity::class.java, *args), 102)
    }

    override fun onServiceItemClicked(item: ServiceItem) {
        val progress = d_2.g0(this)

        // The request carries the clicked row's current provider and status unchanged;
        // buildServiceList adds other linked calendars only when that status is 2.
        val info = ServiceInfo()
        info.setProviderId(item.service.providerId)
        info.setStatus(item.service.status)
        val services = buildServiceList(info)

        // On success the sent statuses are merged into the rows; on failure the whole list is
        // fetched again.
        personalViewModel.serviceRepo.w(1, services)
                .observeOn(Schedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                        { mergeServiceStatuses(this, services) },
                        { loadServiceInfo() })
                .also { compositeDisposable.add(it) }
    }

    override fun onRefreshRequested() {
        val progress = d_2.g0(this)

        // On success the list is refetched; on failure only shouldLoad is set, so onResume retries
        // the fetch.
        personalViewModel.serviceRepo.w(0, null)
                .observeOn(Schedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                        { loadServiceInfo() },
                        { shouldLoad = true })
                .also { compositeDisposable.add(it) }
    }

    private fun loadServiceInfo() {
        val progress = d_2.g0(this)

        personalViewModel.fetchServiceInfo()
                .observeOn(Schedulers.mainThread())
                .doFinally { progress?.dismiss() }
                .subscribe(
                        {
                            shouldLoad = false
                            // Unlike the merge path, this replaces the rows with a fresh set built
                            // from the server payload.
                            getServiceModel().serviceList.k(buildCalendarEntries((it as ServiceInfoListPayload).services))
                        },
                        { shouldLoad = true })
                .also { compositeDisposable.add(it) }
    }

    private fun buildServiceList(info: ServiceInfo): ArrayList<ServiceInfo> {
        val services = ArrayList<ServiceInfo>()
        services.add(info)

        // Only status 2 adds other entries. For example, if Google is requested with 2 while the
        // iCloud row has status 2, the result is [Google 2, iCloud 1]; a status 1 request sends a
        // single item.
        if (info.getStatus() != 2) {
            return services
        }

        // 연결 요청 시 다른 연동 중인 캘린더는 해제 상태로 함께 전송
        getServiceModel().serviceList.d()?.let { items ->
            items.filter { it.service.status > 0 && it.service.providerId != info.getProviderId() }
                    .forEach {
                        // Other rows with status 0 were filtered out, and the requesting provider
                        // is excluded so it is not sent twice.
                        val other = ServiceInfo()
                        other.setProviderId(it.service.providerId)
                        other.setProviderName(it.service.providerName)
                        other.setStatus(1)
                        services.add(other)
                    }
        }

        return services
    }

    /** The calendar rows under the name the list handlers call. */
    fun buildServiceItems(list: List<ServiceInfo>?): ArrayList<ServiceItem> = buildCalendarEntries(list)

    /**
     * Builds exactly two rows, one per calendar type, each matched by its fixed provider id. A
     * matching entry in the list supplies name and status; otherwise the row uses the localized
     * type name with status 0, so a null or empty list gives two unlinked rows.
     */
    private fun buildCalendarEntries(list: List<ServiceInfo>?): ArrayList<ServiceItem> {
        val items = ArrayList<ServiceItem>()

        CalendarType.values().filter {
            ((it == CalendarType.GOOGLE_CALENDAR || it == CalendarType.ICLOUD_CALENDAR))
        }.forEach { type ->
            val providerId = when (type) {
                CalendarType.GOOGLE_CALENDAR -> "c1505e81-ac6e-47c8-ac64-a332c612a347"
                CalendarType.ICLOUD_CALENDAR -> "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033"
                else -> ""
            }

            val service = list?.firstOrNull { it.getProviderId() == providerId }
                    ?.let { UserLinkService(it.getProviderId(), it.getProviderName(), it.getStatus()) }
                    ?: UserLinkService(providerId, getString(type.textRes), 0)

            val calendarType = when (providerId) {
                "c1505e81-ac6e-47c8-ac64-a332c612a347" -> CalendarType.GOOGLE_CALENDAR
                "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033" -> CalendarType.ICLOUD_CALENDAR
                else -> throw Resources.NotFoundException()
            }

            items.add(ServiceItem(service, calendarType))
        }

        // Rows are ordered by provider name, whether it came from the server or from resources,
        // and not by enum order.
        if (items.size > 1) {
            items.sortBy { it.service.providerName }
        }

        return items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Both add activities return here; only RESULT_OK leads to a status update.
            100, 101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (if (requestCode == 100) CalendarType.GOOGLE_CALENDAR else {
                        if (requestCode == 101) {
                            CalendarType.ICLOUD_CALENDAR
                        } else {
                            return
                        }
                    }).let { type ->
                        android.support.v4.media.session.h_2.H(this) { updateCalendarStatus(this, type) }
                    }
                }
            }
            102 -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadServiceInfo()
                }
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateCalendarStatus(fragment: ExternalServiceCalendarListFragment, calendarType: CalendarType) {
            val progress = d_2.g0(fragment)

            val info = ServiceInfo()
            info.setProviderId(when (calendarType) {
                CalendarType.GOOGLE_CALENDAR -> "c1505e81-ac6e-47c8-ac64-a332c612a347"
                CalendarType.ICLOUD_CALENDAR -> "aa8ddbe8-dc8f-47f5-86b5-3dbd767f2033"
                else -> ""
            })
            // Status 2 is the value that makes buildServiceList add the other linked calendars.
            info.setStatus(2)
            val services = fragment.buildServiceList(info)

            fragment.personalViewModel.serviceRepo.w(1, services)
                    .observeOn(Schedulers.mainThread())
                    .doFinally { progress?.dismiss() }
                    .subscribe(
                            { mergeServiceStatuses(fragment, services) },
                            { fragment.loadServiceInfo() })
                    .also { fragment.compositeDisposable.add(it) }
        }

        /** Sets each shown row's status from the linked service of the same provider in [list]; other rows keep theirs. */
        @JvmStatic
        fun updateServiceList(fragment: ExternalServiceCalendarListFragment, list: ArrayList<UserLinkService>) {
            val items = fragment.getServiceModel().serviceList.d()
            items?.forEach {
                list.find { service -> service.providerId == it.service.providerId }
                        ?.let { service -> it.service.status = service.status }
            }
            // The rows are changed in place and the same list, possibly null, is passed back to
            // serviceList.
            fragment.getServiceModel().serviceList.k(items)
        }

        @JvmStatic
        fun bindServiceList(fragment: ExternalServiceCalendarListFragment, list: ArrayList<*>) =
            mergeServiceStatuses(fragment, list as ArrayList<ServiceInfo>)

        @JvmStatic
        private fun mergeServiceStatuses(fragment: ExternalServiceCalendarListFragment, list: ArrayList<ServiceInfo>) {
            // Each row takes the status of the first entry with its provider id. Rows without a
            // match keep their status, and entries without a row are ignored.
            val items = fragment.getServiceModel().serviceList.d()
            items?.forEach {
                list.find { info -> info.providerId == it.service.providerId }
                        ?.let { info -> it.service.status = info.getStatus() }
            }
            fragment.getServiceModel().serviceList.k(items)
        }
    }
}
