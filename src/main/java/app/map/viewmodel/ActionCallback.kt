/*
 * Rebuilds route-edit, search-list, search-result and log RecyclerView contents, configures alert
 * popups, starts or recovers download and MQTT request chains, stores preference flags and fills
 * vehicle report chart series. One function object does all of this by switching on an integer
 * kind. The three untyped slots, target, payload and context, mean something different for each
 * kind and are cast where they are read. The invoked argument p1 is whatever the caller delivers,
 * such as a list, a sync item, a Boolean, a Throwable or a popup builder. Kinds 0 to 10 run
 * inline, 11 to 28 go to private helpers, and any other kind falls to the remote-command error
 * branch, so a slot that does not match its kind fails with ClassCastException only when the
 * callback runs.
 */
package app.map.viewmodel

import app.evreza.PageActionLambda
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.CalendarLinkPopupBinding
import bindings.DialogInputBinding
import bindings.DoNotShowAgainPopupBinding
import app.zalvono.events.PlaybackListener
import app.zalvono.events.RemoteVideoItem
import app.jalberen.CalendarPopupActions
import callbacks.PopupButtonAction
import app.peldeza.CarDataItemViewModel
import app.zalvono.callbacks.DismissAction
import app.zalvono.callbacks.FunctionWrapper
import app.zalvono.callbacks.ResetTimeAction
import util.ViewDrawables
import app.dispatch.ServiceBundle
import app.poi.FragmentCallback
import app.poi.PopupActionLambda
import app.dialog.DialogDismissAction
import diff.ListChangeDispatcher
import app.mainstatus.SimpleEcoStatus
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import app.text.DateTimeFormats
import app.personal.service.ConstantResultFunction
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoVideoPlayerFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import hmns.global.mobile.repositories.FunctionAdapter
import hmns.global.mobile.special.vehiclereport.VehicleReportFragment
import hmns.global.server.model.chargestation.EVBaseChargeStationInfo
import hmns.global.server.model.cpw.BackupInfo
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import hmns.global.server.model.trip.MonthlyTrip
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFavoriteFragment
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListChargeStationFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRecentFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRegistPointFragment
import hmns.global.ui.pages.main.map.searchresult.PeldeZaSearchResultPagerFragment
import hmns.global.ui.pages.main.more.log.UxLogViewerFragment
import hmns.global.ui.special.airPurifier.UxStatusOfAIR
import app.delegates.MultiRoleHolder
import app.mainhome.CheckFlowHandler
import app.mainhome.FunctionalConsumer
import app.mainhome.MainHomeActions
import app.mainhome.MainHomeCallback
import app.mainhome.MainHomeDialogAction
import app.mainhome.StartupFlow
import kotlin.jvm.internal.Ref
import app.ui.listeners.SettingsCheckedChangeListener
import app.filepreview.DefaultLocaleHolder
import app.AppUtils
import logviewer.LogDiffCallback
import logviewer.LogListAdapter
import logviewer.LogScrollAction
import base.ListDividerDecoration
import app.base.PagingItem
import app.base.PagingType
import mapui.RemoteRequestTracker
import mapui.SearchPagingAdapter
import app.mqtt.MqttManager
import app.mqtt.MqttResponseLambda
import app.event.ConnectionManager
import app.popup.AlertDialogHelper
import push.PushActionCallback
import app.calendar3.DisplayMode
import app.calendar3.ReportStatus
import search.FavoriteListItem
import app.mainmap.LoadState
import search.SearchListSyncItem
import app.mainmap.SearchListSyncType
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.SearchPoiItem
import app.map.search.MapSearchAdapter
import app.map.viewmodel.MultiTypeListAdapter
import app.explore.DeferredScrollTask
import app.explore.SearchResultAdapter
import externalservice.ServiceItem
import app.settings.AppSettings
import app.support2.StationInfoStore
import app.main2.CallbackAction
import app.emergency.viewmodel.DistanceUnit
import app.charge.AppHelper
import app.charge.RemoteCommandController
import app.viewmodel6.CarBrandRequestFunction
import app.rxbridge.MaybeSwitchFunction
import viewmodels.RequestFunction
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Shared one-argument callback; [kind] selects the action that runs on the invoked value.
 */
@Suppress("UNCHECKED_CAST")
class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
    @JvmField val context: Any?
) : (Any?) -> Any?
{

    /**
     * Puts the fragment in target, the RecyclerView in payload and the adapter in context, which
     * is the slot layout that kinds such as 3 to 8 cast back. It takes the kind as the last
     * argument.
     */
    constructor(fragment: UxBaseFragment, listener: RecyclerView.Adapter<*>, view: RecyclerView, i: Int)
            : this(i, fragment, view, listener)

    /**
     * Most kinds return Unit. Kinds 16 and 17 return the download request result, 23 returns the
     * mapped error, and 24 and 25 return the built request chains, so callers of those kinds use
     * the returned value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: target is the favorites adapter, payload the RecyclerView and context
                // the owning fragment. The list is submitted first, and the divider is then
                // rebuilt around it.
                val favList = p1 as List<Nothing>
                (target as RouteEditFavoriteAdapter).submitList(favList)
                val recyclerView = payload as RecyclerView
                // The divider drawable is resolved against the RecyclerView's own context, so it
                // follows that view's theme.
                val drawable = ViewDrawables.getDrawable(recyclerView, "getContext(...)", 2131231892)
                val fragment = context as PeldeZaRouteEditFavoriteFragment
                val startInset = com.bumptech.glide.e_2.t(fragment.requireActivity(), 24)
                val endInset = com.bumptech.glide.e_2.t(fragment.requireActivity(), 24)
                // The loop walks from the highest index down so each removal leaves the lower
                // indices unchanged. For example, with decorations at indices 0 to 3 and dividers
                // at 1 and 3, index 3 is removed first and index 1 still points to the second
                // divider.
                for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
                    if (recyclerView.getItemDecorationAt(i) is ListDividerDecoration) {
                        recyclerView.removeItemDecorationAt(i)
                    }
                }
                // Every older ListDividerDecoration was removed above, so exactly one divider
                // stays attached no matter how many times this list emission repeats.
                recyclerView.addItemDecoration(ListDividerDecoration(drawable, true, startInset, endInset))
                Unit
            }

            1 -> {
                // Kind 1: each emission builds a new RouteEditListAdapter that wraps the
                // fragment's route adapter and its view lifecycle owner, and then installs it. The
                // previous adapter instance is replaced rather than updated.
                val candidates = p1 as List<Nothing>
                val fragment = target as PeldeZaRouteEditFragment
                val routeAdapter = RouteEditListAdapter(fragment.getRouteAdapter(), fragment.viewLifecycleOwner)
                val recyclerView = payload as RecyclerView
                recyclerView.adapter = routeAdapter
                val decoration = context as ListDividerDecoration
                // re-attach so the decoration is not added twice
                recyclerView.removeItemDecoration(decoration)
                recyclerView.addItemDecoration(decoration)
                // The candidates are submitted only after the new adapter is attached and the
                // decoration re-attached, so the first layout pass already uses the new list.
                routeAdapter.submitList(candidates)
                Unit
            }

            2 -> {
                // Kind 2 turns one SearchListSyncItem into a flat list of header, message and item
                // rows for the recent adapter held in context, with the RecyclerView in payload.
                val sync = p1 as SearchListSyncItem
                val fragment = target as PeldeZaRouteEditFragment
                // In edit mode the short layout is built: a car-navi header that shows only the
                // local search count, a single message row, and then the app section. Outside edit
                // mode the three car-navi sections are expanded.
                val useLocalList = fragment.getRouteAdapter().isEditMode

                val adapter = context as RouteEditRecentAdapter
                val recyclerView = payload as RecyclerView

                if (useLocalList) {
                    val localSectionList = ArrayList<SearchNaviSyncSectionItem>()
                    localSectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, false, LoadState.None,
                            sync.localItems.localSearch.size, SearchListSyncType.CarNaviSync
                        )
                    )
                    val emptyMessageRes1: String = recyclerView.context.getString(2131887838)
                    // This is a fixed message row in place of the car-navi items. Items from
                    // localSearch are never listed in this branch.
                    localSectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes1, false, false))

                    val localItems = sync.localItems
                    localSectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, false, LoadState.None,
                            localItems.app.size, SearchListSyncType.AppSync
                        )
                    )
                    val appItems = localItems.app
                    // An empty app list gets one message row, so the app header is always followed
                    // by at least one row.
                    if (appItems.isEmpty()) {
                        val emptyMessageRes: String = recyclerView.context.getString(2131887512)
                        localSectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes, false, false))
                    } else {
                        for (appResent in appItems) {
                            localSectionList.add(SearchNaviSyncSectionItem(appResent))
                        }
                    }
                    adapter.submitList(localSectionList)
                } else {
                    // The full layout has three car-navi sections (frequent, destination and
                    // search), each with a header and then either a message row or its items,
                    // followed by the app section.
                    val sectionList = ArrayList<SearchNaviSyncSectionItem>()
                    sectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, false, LoadState.Frequent,
                            sync.localItems.localSearch.size, SearchListSyncType.CarNaviSync
                        )
                    )
                    val localItems = sync.localItems
                    if (localItems.localSearch.isEmpty()) {
                        val emptyMessageRes: String = recyclerView.context.getString(2131887478)
                        sectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes))
                    } else {
                        val frequentItems = localItems.localSearch
                        // A section is shortened only when it has more than three items and its
                        // expand flag is exactly false, so a null LiveData value shows the whole
                        // list. With 5 frequent items and the flag false, the TruncatedSection
                        // list is used; with 3 items every one is shown.
                        val shouldTruncate = frequentItems.size > 3 &&
                                fragment.getRouteAdapter().onExpandStateChanged.value == false
                        val truncated = TruncatedSection(sync, 0)
                        // If TruncatedSection returns null, the elvis operator below falls back to
                        // the full list, so a section is never left without its items.
                        val dataSource = if (shouldTruncate) truncated.invoke() as List<SearchPoiItem>? else null
                        for (frequentResent in dataSource ?: frequentItems) {
                            sectionList.add(SearchNaviSyncSectionItem(frequentResent))
                        }
                    }

                    val destinationItems = localItems.destination
                    sectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, true, LoadState.Destination, destinationItems.size
                        )
                    )
                    if (destinationItems.isEmpty()) {
                        val emptyMessageRes: String = recyclerView.context.getString(2131887478)
                        sectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes))
                    } else {
                        // The destination section reads its own expand flag and passes section
                        // index 1 to TruncatedSection.
                        val shouldTruncate2 = destinationItems.size > 3 &&
                                fragment.getRouteAdapter().onDestinationExpandStateChanged.value == false
                        val truncated2 = TruncatedSection(sync, 1)
                        val dataSource2 = if (shouldTruncate2) truncated2.invoke() as List<SearchPoiItem>? else null
                        for (destinationResent in dataSource2 ?: destinationItems) {
                            sectionList.add(SearchNaviSyncSectionItem(destinationResent))
                        }
                    }

                    val searchItems = localItems.searchResent
                    sectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, true, LoadState.Search, searchItems.size
                        )
                    )
                    if (searchItems.isEmpty()) {
                        val emptyMessageRes: String = recyclerView.context.getString(2131887478)
                        sectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes))
                    } else {
                        // The search section reads the adapter's onError value as its collapse
                        // flag and passes section index 2.
                        val shouldTruncate3 = searchItems.size > 3 &&
                                fragment.getRouteAdapter().onError.value == false
                        val truncated3 = TruncatedSection(sync, 2)
                        val dataSource3 = if (shouldTruncate3) truncated3.invoke() as List<SearchPoiItem>? else null
                        for (searchResent in dataSource3 ?: searchItems) {
                            sectionList.add(SearchNaviSyncSectionItem(searchResent))
                        }
                    }

                    // The list always holds the frequent header at this point, so last() cannot
                    // throw. Clearing isCarNaviSync on the final car-navi row marks where that
                    // group ends, just before the app header is appended.
                    sectionList.last().isCarNaviSync = false
                    val appItems = localItems.app
                    sectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, false, LoadState.None,
                            appItems.size, SearchListSyncType.AppSync
                        )
                    )
                    if (appItems.isEmpty()) {
                        val emptyMessageRes3: String = recyclerView.context.getString(2131887512)
                        sectionList.add(SearchNaviSyncSectionItem(null, emptyMessageRes3, false, false))
                    } else {
                        for (appResent in appItems) {
                            sectionList.add(SearchNaviSyncSectionItem(appResent))
                        }
                    }

                    // The fully built list is submitted in one call, so the adapter diffs the
                    // whole layout at once.
                    adapter.submitList(sectionList)
                }
                Unit
            }

            3 -> {
                val sync = p1 as SearchListSyncItem
                val fragment = target as PeldeZaSearchListChargeStationFragment

                // Kind 3: while a search request is active, only the empty message is shown with a
                // fixed text, and no list is submitted, so the adapter keeps its previous rows.
                val isRequested = fragment.peldeZaSearchViewModel.isSearchRequested
                fragment.binding.emptyMessage.visibility = if (isRequested) View.VISIBLE else View.GONE
                val recyclerView = payload as RecyclerView
                if (isRequested) {
                    fragment.binding.emptyMessage.text = recyclerView.context.getString(2131887838)
                } else {
                    // The group-label header is always submitted. A null station list submits only
                    // that header and leaves the message hidden, because the message was set to
                    // GONE above.
                    val localSectionList = ArrayList<SearchNaviSyncSectionItem>()
                    localSectionList.add(
                        SearchNaviSyncSectionItem(
                            localSearchItem = null,
                            isGroupLabel = true,
                            syncType = SearchListSyncType.CarNaviSync
                        )
                    )
                    val stations = sync.chargeStations
                    if (stations != null) {
                        // An empty station list shows the message and still submits the lone
                        // header.
                        if (stations.isEmpty()) {
                            fragment.binding.emptyMessage.text = recyclerView.context.getString(2131887478)
                            fragment.binding.emptyMessage.visibility = View.VISIBLE
                        } else {
                            for (station in stations) {
                                localSectionList.add(SearchNaviSyncSectionItem(station))
                            }
                            // Only a non-empty station list reaches this line, so last() is the
                            // final station row and has items to refer to.
                            localSectionList.last().isCarNaviSync = false
                        }
                    }
                    (context as MultiTypeListAdapter).submitList(localSectionList as List<Any>)
                }
                Unit
            }

            4 -> {
                val sync = p1 as SearchListSyncItem
                val fragment = target as PeldeZaSearchListFavoriteFragment

                // Kind 4 picks one of three layouts. With a filter set it shows plain favorites
                // and the empty layout. When no request is pending and car-navi sync is available
                // it builds fixed favorite slots. Otherwise it shows favorites with icon type 5.
                val viewModel = fragment.peldeZaSearchViewModel
                val isRequested = viewModel.isSearchRequested
                val isCarNaviSyncAvailable: Boolean = viewModel.syncRepository.isCarNaviSyncAvailable()
                val isFilterSet = fragment.peldeZaSearchViewModel.isSearchAvailable()
                val favoriteAdapter = context as MapSearchAdapter

                val favoriteList: ArrayList<FavoriteListItem>
                if (isFilterSet) {
                    favoriteList = ArrayList()
                    fragment.binding.emptyMessage.visibility = View.GONE
                    fragment.binding.emptyLayout.visibility =
                        if (sync.favorites.items.isEmpty()) View.VISIBLE else View.GONE
                    for (favorite in sync.favorites.items) {
                        favoriteList.add(FavoriteListItem(favorite))
                    }
                } else {
                    if (!isRequested && isCarNaviSyncAvailable) {
                        val localSectionList2 = ArrayList<FavoriteListItem>()
                        val home = sync.favorites.home
                        // Home and office always take a row. A missing or unnamed one becomes a
                        // placeholder FavoriteListItem(null, true), so slot indices 0 and 1 are
                        // always present.
                        if (home != null && !home.name.isNullOrEmpty()) {
                            localSectionList2.add(FavoriteListItem(home))
                        } else {
                            localSectionList2.add(FavoriteListItem(null, true))
                        }
                        localSectionList2.last().index = 0

                        val favorites = sync.favorites
                        val office = favorites.office
                        if (office != null && !office.name.isNullOrEmpty()) {
                            localSectionList2.add(FavoriteListItem(office))
                        } else {
                            localSectionList2.add(FavoriteListItem(null, true))
                        }
                        localSectionList2.last().index = 1

                        // The extras are added only when named, and each keeps its fixed index
                        // even if an earlier extra is skipped. For example, if only extra3 is
                        // named, the rows are home 0, office 1 and extra3 4.
                        val extra1 = favorites.extra1
                        if (extra1 != null) {
                            if (!extra1.name.isNullOrEmpty()) {
                                localSectionList2.add(FavoriteListItem(extra1))
                                localSectionList2.last().index = 2
                            }
                        }
                        val extra2 = favorites.extra2
                        if (extra2 != null) {
                            if (!extra2.name.isNullOrEmpty()) {
                                localSectionList2.add(FavoriteListItem(extra2))
                                localSectionList2.last().index = 3
                            }
                        }
                        val extra3 = favorites.extra3
                        if (extra3 != null) {
                            if (!extra3.name.isNullOrEmpty()) {
                                localSectionList2.add(FavoriteListItem(extra3))
                                localSectionList2.last().index = 4
                            }
                        }

                        // The home and office rows make the list non-empty here, so the section
                        // divider on the last favorite depends only on there being registered
                        // points.
                        val hasFavorites = localSectionList2.isNotEmpty()
                        val registPoints = sync.registPoints
                        if (hasFavorites && registPoints.isNotEmpty()) {
                            localSectionList2.last().isFirst = false
                            localSectionList2.last().hasSectionDivider = true
                        }
                        // registered points follow the five favorite slots
                        for ((pointIndex, point) in registPoints.withIndex()) {
                            localSectionList2.add(FavoriteListItem(point as SearchPoiItem))
                            // Registered point indices continue after the five slot indices: the
                            // first point gets 5 and the second gets 6, whichever extras were
                            // shown.
                            localSectionList2.last().index = pointIndex + 5
                        }

                        if (localSectionList2.isEmpty()) {
                            fragment.binding.emptyMessage.text =
                                (payload as RecyclerView).context.getString(2131887479)
                            fragment.binding.emptyMessage.visibility = View.VISIBLE
                        } else {
                            // The final row, whether a favorite or a registered point, has isFirst
                            // cleared and the message is hidden.
                            localSectionList2.last().isFirst = false
                            fragment.binding.emptyMessage.visibility = View.GONE
                        }
                        favoriteAdapter.submitList(localSectionList2 as List<Any>)
                        // This returns early so the shared submit at the end of the branch does
                        // not also run with the empty favoriteList.
                        return Unit
                    }
                    // This is the fallback when a request is pending or car-navi sync is
                    // unavailable: the raw favorite items are shown with icon type 5, and the
                    // empty layout reflects whether there are any.
                    val items = sync.favorites.items
                    fragment.binding.emptyMessage.visibility = View.GONE
                    fragment.binding.emptyLayout.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    favoriteList = ArrayList()
                    for (localSearch in items) {
                        favoriteList.add(FavoriteListItem(localSearch, iconType = 5))
                    }
                    // The guard keeps last() from throwing on an empty favorites list.
                    if (favoriteList.isNotEmpty()) {
                        favoriteList.last().isFirst = false
                    }
                }
                favoriteAdapter.submitList(favoriteList as List<Any>)
                Unit
            }

            5 -> {
                val sync = p1 as SearchListSyncItem
                val fragment = target as PeldeZaSearchListRecentFragment

                // Kind 5: when isSearchAvailable is true, only app items are listed with a message
                // that is visible only if there are none. Otherwise the car-navi part depends on
                // whether a request is pending, and the app section is always appended.
                val viewModel = fragment.peldeZaSearchViewModel
                val isRequested = viewModel.isSearchRequested
                val isEnableForCurrentTime = viewModel.isSearchAvailable()
                val recentAdapter = context as MultiTypeListAdapter
                val recyclerView = payload as RecyclerView

                val localSectionList: ArrayList<SearchNaviSyncSectionItem>
                if (isEnableForCurrentTime) {
                    localSectionList = ArrayList()
                    fragment.binding.emptyMessage.text = recyclerView.context.getString(2131887512)
                    fragment.binding.emptyMessage.visibility =
                        if (sync.localItems.app.isEmpty()) View.VISIBLE else View.GONE
                    for (smartFavoriteUiModel in sync.localItems.app) {
                        localSectionList.add(SearchNaviSyncSectionItem(smartFavoriteUiModel))
                    }
                } else {
                    localSectionList = ArrayList()
                    if (isRequested) {
                        // A pending request replaces all three car-navi sections with a
                        // NeedToNaviSync header, a zero count and one message row.
                        localSectionList.add(
                            SearchNaviSyncSectionItem(
                                null, null, true, false, LoadState.None, 0, SearchListSyncType.NeedToNaviSync
                            )
                        )
                        localSectionList.add(
                            SearchNaviSyncSectionItem(null, recyclerView.context.getString(2131887838))
                        )
                    } else {
                        localSectionList.add(
                            SearchNaviSyncSectionItem(
                                null, null, true, true, LoadState.Frequent,
                                sync.localItems.localSearch.size, SearchListSyncType.CarNaviSync
                            )
                        )
                        val localItems = sync.localItems
                        if (localItems.localSearch.isEmpty()) {
                            localSectionList.add(
                                SearchNaviSyncSectionItem(null, recyclerView.context.getString(2131887478))
                            )
                        } else {
                            var localSearchList: List<SearchPoiItem> = localItems.localSearch
                            // Collapsing keeps the first three rows. With 7 frequent items and
                            // frequentExpanded exactly false, rows 0 to 2 are used; when it is
                            // true or null, all 7 are shown. The subList is a view over the
                            // original list.
                            if (localSearchList.size > 3) {
                                if (fragment.peldeZaSearchViewModel.frequentExpanded.value == false) {
                                    localSearchList = localSearchList.subList(0, 3)
                                }
                            }
                            for (localSearch in localSearchList) {
                                localSectionList.add(SearchNaviSyncSectionItem(localSearch))
                            }
                        }

                        var destinationList: List<SearchPoiItem> = localItems.destination
                        localSectionList.add(
                            SearchNaviSyncSectionItem(
                                null, null, true, true, LoadState.Destination, destinationList.size
                            )
                        )
                        if (destinationList.isEmpty()) {
                            localSectionList.add(
                                SearchNaviSyncSectionItem(null, recyclerView.context.getString(2131887478))
                            )
                        } else {
                            if (destinationList.size > 3) {
                                if (fragment.peldeZaSearchViewModel.destinationExpanded.value == false) {
                                    destinationList = destinationList.subList(0, 3)
                                }
                            }
                            for (localSearch in destinationList) {
                                localSectionList.add(SearchNaviSyncSectionItem(localSearch))
                            }
                        }

                        var searchResentList: List<SearchPoiItem> = localItems.searchResent
                        localSectionList.add(
                            SearchNaviSyncSectionItem(
                                null, null, true, true, LoadState.Search, searchResentList.size
                            )
                        )
                        if (searchResentList.isEmpty()) {
                            localSectionList.add(
                                SearchNaviSyncSectionItem(null, recyclerView.context.getString(2131887478))
                            )
                        } else {
                            if (searchResentList.size > 3) {
                                if (fragment.peldeZaSearchViewModel.searchExpanded.value == false) {
                                    searchResentList = searchResentList.subList(0, 3)
                                }
                            }
                            for (searchResent in searchResentList) {
                                localSectionList.add(SearchNaviSyncSectionItem(searchResent))
                            }
                        }
                    }

                    // The list is non-empty here in both sub-branches, so last() is safe. It marks
                    // the end of the car-navi group before the app header is added.
                    localSectionList.last().isCarNaviSync = false
                    val localItems = sync.localItems
                    localSectionList.add(
                        SearchNaviSyncSectionItem(
                            null, null, true, false, LoadState.None,
                            localItems.app.size, SearchListSyncType.AppSync
                        )
                    )
                    val appItems = localItems.app
                    if (appItems.isEmpty()) {
                        // This empty-app message is resolved through the fragment's context rather
                        // than the RecyclerView's.
                        localSectionList.add(
                            SearchNaviSyncSectionItem(null, fragment.requireContext().getString(2131887512))
                        )
                    } else {
                        for (smartFavoriteUiModel in appItems) {
                            localSectionList.add(SearchNaviSyncSectionItem(smartFavoriteUiModel))
                        }
                    }

                    // The final row of the whole list, either the last app item or the app message
                    // row, also has isCarNaviSync cleared.
                    localSectionList.last().isCarNaviSync = false
                }

                recentAdapter.submitList(localSectionList as List<Any>)
                Unit
            }

            6 -> {
                val sync = p1 as SearchListSyncItem
                val fragment = target as PeldeZaSearchListRegistPointFragment

                // Kind 6 follows kind 3 without a header. A pending request shows only the
                // message, and an empty point list submits an empty list, so the adapter is
                // cleared while the message is shown.
                val isRequested = fragment.peldeZaSearchViewModel.isSearchRequested
                fragment.binding.emptyMessage.visibility = if (isRequested) View.VISIBLE else View.GONE
                val recyclerView = payload as RecyclerView
                if (isRequested) {
                    fragment.binding.emptyMessage.text = recyclerView.context.getString(2131887838)
                } else {
                    val registPointSectionList = ArrayList<SearchNaviSyncSectionItem>()
                    if (sync.registPoints.isEmpty()) {
                        fragment.binding.emptyMessage.text = recyclerView.context.getString(2131887479)
                        fragment.binding.emptyMessage.visibility = View.VISIBLE
                    } else {
                        for (localSearch in sync.registPoints) {
                            registPointSectionList.add(SearchNaviSyncSectionItem(localSearch))
                        }
                    }
                    (context as MultiTypeListAdapter).submitList(registPointSectionList as List<Any>)
                }
                Unit
            }

            7 -> {
                // Kind 7: a null list is ignored. The page is applied only when the current sort
                // is the fragment's sortLocation, compared by reference.
                val newItems = p1 as List<SearchPoiItem>?
                if (newItems != null) {
                    val fragment = target as PeldeZaSearchResultPagerFragment
                    val currentSort = fragment.peldeZaSearchResultViewModel.sortRepository.getCurrentSort().value
                    if (currentSort === fragment.sortLocation) {
                        val pagingType = PagingType.LocalAddAll
                        val size = newItems.size
                        // totalTabs is one less than the repository's tab count before it goes
                        // into the PagingItem.
                        val totalTabs = fragment.peldeZaSearchResultViewModel.sortRepository.getTotalTabs() - 1
                        val resultViewModel = fragment.peldeZaSearchResultViewModel
                        val isRequesting = resultViewModel.keepSelection
                        val resultAdapter = context as SearchResultAdapter
                        // When keepSelection is false, the selection is reset to the first item.
                        // Any previous non-zero selection is first passed to onFetchMoreLocal, and
                        // then only index 0 is marked isTop.
                        if (!isRequesting) {
                            val selectedPosition = resultAdapter.selectedPosition
                            if (selectedPosition != 0) {
                                resultAdapter.onFetchMoreLocal(selectedPosition)
                            }
                            resultAdapter.selectedPosition = 0
                            newItems.forEachIndexed { index, localSearch ->
                                localSearch.isTop = index == 0
                            }
                            resultAdapter.showSelectedLocation()
                            val recyclerView = payload as RecyclerView
                            recyclerView.isNestedScrollingEnabled = false
                            // Nested scrolling is turned off, and the scroll task is posted 100 ms
                            // later on the main looper so it runs after the adapter has had a
                            // chance to lay out the new page.
                            Handler(Looper.getMainLooper()).postDelayed(DeferredScrollTask(0, 0, recyclerView), 100L)
                        } else {
                            // A set keepSelection is consumed here and cleared, so only this one
                            // emission keeps the current selection and later ones reset it again.
                            resultViewModel.keepSelection = false
                        }
                        SearchPagingAdapter.submitPage(
                            resultAdapter,
                            PagingItem(pagingType, size, 20, totalTabs, newItems),
                            null,
                            true,
                            6
                        )
                    }
                }
                Unit
            }

            8 -> {
                // Kind 8: p1 is the sort direction. The stored log order counts as ascending, and
                // a false flag reverses it into a new list. Null logs leave the adapter as it is.
                val asc = p1 as Boolean
                var currentList = (target as UxLogViewerFragment).viewModel.logs.value as List<Any?>?
                if (currentList != null) {
                    if (!asc) {
                        currentList = currentList.reversed()
                    }
                    val recyclerView = payload as RecyclerView
                    val scrollAction = LogScrollAction(1, recyclerView)
                    val logAdapter = context as LogListAdapter
                    val oldList = logAdapter.items
                    // The diff runs without move detection against the adapter's current items and
                    // is dispatched before items is replaced. The scroll action runs last, after
                    // both steps.
                    DiffUtil.calculateDiff(LogDiffCallback(1, oldList, currentList), false)
                        .dispatchUpdatesTo(ListChangeDispatcher(18, logAdapter))
                    logAdapter.items = currentList
                    scrollAction.invoke()
                }
                Unit
            }

            9 -> {
                // Kind 9 configures an error popup: the message comes from the activity and the
                // Throwable in payload, and the negative button wraps the lambda held in context
                // as PopupButtonAction variant 2.
                val popup = p1 as AlertDialogHelper
                popup.setMessage(h_2.h(target as BaseActivity, payload as Throwable))
                popup.setNegativeButton(2131886457, PopupButtonAction(context as () -> Unit, 2))
                Unit
            }

            10 -> {
                // Kind 10 stores the received payload on the fragment, binds the service list from
                // payload, and shows the sync popup only when the service in context has status 1.
                val payloadInfo = p1 as ServiceInfoListPayload
                val fragment = target as ExternalServiceCalendarListFragment
                fragment.payload = payloadInfo
                ExternalServiceCalendarListFragment.bindServiceList(fragment, payload as ArrayList<*>)
                if ((context as ServiceItem).service.status == 1) {
                    h_2.H(fragment, CalendarPopupActions.syncPopup)
                }
                Unit
            }

            11 -> join(p1)
            12 -> error(p1)
            13 -> sd(p1)
            14 -> syncing(p1)
            15 -> filter(p1)
            16 -> clk(p1)
            17 -> dd(p1)
            18 -> shareFeedback(p1)
            19 -> showErrorPopup(p1)
            20 -> updatePopup(p1)
            21 -> register(p1)
            22 -> logout(p1)
            23 -> postDelete(p1)
            24 -> add2(p1)
            25 -> update2(p1)
            26 -> del(p1)
            27 -> appear2(p1)
            28 -> remove(p1)
            else -> {
                // Every kind above 28 lands here and treats p1 as a remote-command failure. target
                // is an IntRef shared with the caller, so its element is read at failure time, not
                // when the callback was built.
                val throwable = p1 as Throwable
                AppUtils.logError("remote result error.", throwable)
                val shouldShowError = RemoteRequestTracker.shouldShowError()
                val requestId = target as Ref.IntRef
                // The error is shown when the tracker asks for it or when the request id is still
                // 0. The controller receives true as its last argument here, while remove passes
                // false.
                if (shouldShowError || requestId.element == 0) {
                    (payload as RemoteCommandController).handleError(context as Context, throwable, true)
                }
                // The tracker is reset only when this callback's request is still the current one,
                // so a failure from an older request does not clear state that belongs to a newer
                // request.
                if (RemoteRequestTracker.currentRequestId == requestId.element) {
                    RemoteRequestTracker.reset()
                }
                Unit
            }
        }
    }

    private fun join(o1: Any?): Any? {
        val backupInfo = o1 as BackupInfo
        // Each BackupInfo becomes a CarDataItemViewModel whose LiveData fields copy the server
        // values. The stored regDate is then read back for parsing.
        val carData = CarDataItemViewModel(com.bumptech.glide.d_2.t(target as VehicleDataManagementFragment))
        carData.mutableVehicleId.value = backupInfo.vehicleId
        carData.mutableBackupId.value = backupInfo.backupId
        carData.mutableListTitle.value = backupInfo.backupTitle
        carData.mutableBackupNotice.value = backupInfo.memo
        carData.mutableBackupDeviceType.value = backupInfo.backupType
        carData.mutableBackupModelName.value = backupInfo.vehicleName
        val backupDateServer = carData.mutableBackupDateServer
        backupDateServer.value = backupInfo.regDate
        carData.mutableUploadDate.value = backupInfo.updateDate
        // regDate is parsed with the yyyyMMddHHmmss pattern. If it cannot be parsed, date is null,
        // the formatted date gets a null input, and the !! below throws NullPointerException.
        val date = com.bumptech.glide.e_2.b0(backupDateServer.value as String?, "yyyyMMddHHmmss")
        carData.mutableBackupDate.value = DateTimeFormats.format(date, false, null, null, 510)
        val regTime: Long? = date?.time
        // a backup can be restored for seven days after it was made
        carData.mutableAbleToRestore.value =
            TimeUnit.DAYS.toMillis(7L) + regTime!! > Calendar.getInstance().timeInMillis
        (if (backupInfo.backupType == 1) payload else context as Any?) as MutableList<CarDataItemViewModel>
        // Backups of type 1 go into the payload list and every other type goes into the context
        // list, so each item lands in exactly one of the two lists.
        if (backupInfo.backupType == 1) {
            (payload as MutableList<CarDataItemViewModel>).add(carData)
        } else {
            (context as MutableList<CarDataItemViewModel>).add(carData)
        }
        return Unit
    }

    private fun error(o1: Any?): Any? {
        val popup = o1 as AlertDialogHelper
        val fragment = target as Fragment
        val requireContext = fragment.requireContext()
        popup.setMessage(h_2.h(requireContext, payload as Throwable))
        // The negative button gets a PageActionLambda variant 28 with the fragment and the Pair in
        // context. The positive button only dismisses.
        popup.setNegativeButton(2131886462, PageActionLambda(28, fragment, context as Pair<*, *>))
        popup.setPositiveButton(2131886423, PopupActionLambda.DISMISS_DEFAULT)
        return Unit
    }

    private fun sd(o1: Any?): Any? {
        val popup = o1 as AlertDialogHelper
        val requireContext = (target as Fragment).requireContext()
        popup.setMessage(h_2.h(requireContext, payload as Throwable))
        // This is the same popup shape as kind 9, but the message is resolved through the
        // fragment's context and the button uses PopupButtonAction variant 9.
        popup.setNegativeButton(2131886457, PopupButtonAction(context as () -> Unit, 9))
        return Unit
    }

    private fun syncing(o1: Any?): Any? {
        val date = (target as SimpleEcoStatus).statusTime
        var text = ""
        // If the formatted status date is empty, text stays empty and the LiveData receives an
        // empty string instead of a half-filled template.
        val yearMonthText = DateTimeFormats.format(date, false, "", "", 124)
        if (yearMonthText.isNotEmpty()) {
            val st = (context as Context).getString(2131888526)
            // The resource string is a format template filled with the year-month text using the
            // shared default locale.
            text = String.format(DefaultLocaleHolder.locale, st, yearMonthText)
        }
        (payload as MutableLiveData<String>).value = text
        return Unit
    }

    private fun filter(o1: Any?): Any? {
        val updateList = target as Ref.ObjectRef<List<RemoteVideoItem>>
        // keep only items that still have a url or a local path
        val filtered = updateList.element.filter {
            // An item is dropped only when both the front and rear paths are null or empty; one
            // non-empty path is enough to keep it.
            !(it.frontFilePath.isNullOrEmpty() && it.rearFilePath.isNullOrEmpty())
        }
        val t = filtered.toMutableList()
        // The filtered copy is written back into the shared ObjectRef so the caller sees the same
        // list that finishDownload receives. The dialog is dismissed only after that hand-off.
        updateList.element = t
        (payload as ZalvoNoRemoteEventListEditFragment).finishDownload(t, true)
        (context as androidx.appcompat.app.AlertDialog).dismiss()
        return Unit
    }

    private fun clk(o1: Any?): Any? {
        val index = o1 as Int
        val fragment = target as ZalvoNoRemoteEventListEditFragment
        val zalvoNoViewModel = fragment.zalvoNoViewModel
        // p1 is a position in the payload list, and an out-of-range index throws. The retry count
        // falls back to 0 when downloadCount holds null.
        val item = (payload as List<RemoteVideoItem>)[index]
        // Kind 16 takes the base URL from the fragment's own connectionManager. Kind 17 below
        // reads it from the ConnectionManager singleton instead.
        val latestHostInfo = fragment.connectionManager.getBaseUrl(false)
        val maxRetry = (fragment.uxViewModel.downloadCount.value as Int?) ?: 0
        return zalvoNoViewModel.requestDownload(item, index, latestHostInfo, context as PlaybackListener, maxRetry)
    }

    private fun dd(o1: Any?): Any? {
        val index = o1 as Int
        val fragment = target as ZalvoNoVideoPlayerFragment
        val zalvoNoViewModel = fragment.zalvoNoViewModel
        val item = (payload as List<RemoteVideoItem>)[index]
        val latestHostInfo = ConnectionManager.getInstance().getBaseUrl(false)
        val maxRetry = (fragment.uxViewModel.downloadCount.value as Int?) ?: 0
        return zalvoNoViewModel.requestDownload(item, index, latestHostInfo, context as PlaybackListener, maxRetry)
    }

    private fun shareFeedback(o1: Any?): Any? {
        // The failure is logged first. A ResetTimeAction built from the player's view model, the
        // fragment, the listener and the dialog in context is then handed to a helper together
        // with the fragment.
        AppUtils.logError("downloadFileList failed.", o1 as Throwable)
        val fragment = target as ZalvoNoVideoPlayerFragment
        val videoPlayerViewModel = fragment.uxViewModel
        h_2.H(
            fragment,
            ResetTimeAction(
                videoPlayerViewModel, fragment, payload as PlaybackListener,
                context as androidx.appcompat.app.AlertDialog, 1
            )
        )
        return Unit
    }

    private fun showErrorPopup(o1: Any?): Any? {
        val builder = o1 as AlertDialogHelper
        val inflater = LayoutInflater.from(target as Context)
        val binding = DialogInputBinding.inflate(inflater)
        // Setting the lifecycle owner lets the inflated binding observe LiveData for as long as
        // that owner is active.
        binding.lifecycleOwner = payload as LifecycleOwner
        val root = binding.root
        builder.setCustomView(root)
        // The negative button receives the binding itself through FragmentCallback variant 13, so
        // the handler can read the entered input. The positive button only dismisses.
        builder.setNegativeButton(2131886477, FragmentCallback(13, binding, context as MultiRoleHolder))
        builder.setPositiveButton(2131886423, DialogDismissAction)
        return Unit
    }

    private fun updatePopup(p1: Any?): Any? {
        val exception = p1 as Throwable
        AppUtils.logError("Failed update vehicle nickname", exception)

        val fragment = target as VehicleNickNameEditFragment
        // The error is reported through a helper on the fragment before the preference is written,
        // and this happens whether or not a nickname is present.
        com.bumptech.glide.c_2.i0(fragment, exception, null)

        val nickName = (payload as Ref.ObjectRef<String?>).element

        // A null nickname skips the write. Otherwise the checked flag is stored under a key built
        // from the vehicle id and that nickname, so each vehicle and nickname pair keeps its own
        // setting.
        if (nickName != null) {
            val appSettings = fragment.appSetting
            val vehicleKey = fragment.vehicleId
            val checked = (context as Ref.BooleanRef).element

            (appSettings.preferences as SharedPreferences).edit()
                .putBoolean(AppSettings.makeVehicleKey("view_by_nick_name", vehicleKey, nickName), checked)
                .apply()
        }
        return Unit
    }

    private fun register(p1: Any?): Any? {
        val fragment = target as MainHomeFragment
        val appSettings = fragment.appSetting

        // The do-not-show-again checkbox state is stored under a key built from the payload
        // string. The calendar link is then cleared before the combined refresh starts.
        val isChecked = (context as DoNotShowAgainPopupBinding).doNotShowAgain.isChecked
        (appSettings.preferences as SharedPreferences).edit()
            .putBoolean(AppSettings.makeKey("google_calendar_link_dialog_do_not_again", payload as String), isChecked)
            .apply()
        fragment.updateCalendarLink(null)
        // The service info and weather requests are combined through ConstantResultFunction and
        // FunctionWrapper. The loading dialog is attached through DismissAction, and success and
        // failure are routed to MainHomeActions and MainHomeCallback.
        val schedules = fragment.personalViewModel.fetchServiceInfo()

        val callback = MainHomeActions(fragment, 1)
        val loadingDialog = com.bumptech.glide.d_2.g0(fragment)
        val calendars = fragment.personalViewModel.syncWeather()
        val combine = ConstantResultFunction(schedules, 1)
        val mapper = FunctionWrapper(combine, 22)
        val flatMapped = Pa.g(calendars, mapper, 0)
        val dismiss = DismissAction(loadingDialog, 27)
        val single = Ma.k_2(4, flatMapped, dismiss).i(Ca.MainLooperSchedulers.a())
        val onSuccess = FunctionalConsumer(PushActionCallback(4, callback), 6)
        val onError = MainHomeCallback(fragment, 8)
        val disposable = single.m(onSuccess, FunctionalConsumer(onError, 7))
        val compositeDisposable = fragment.compositeDisposable
        // The resulting subscription handle is passed to the fragment's compositeDisposable rather
        // than being kept by this callback.
        compositeDisposable.a(disposable)
        return Unit
    }

    private fun logout(p1: Any?): Any? {
        val builder = p1 as AlertDialogHelper
        val fragment = target as MainHomeFragment
        val inflater = LayoutInflater.from(fragment.context)
        val binding = CalendarLinkPopupBinding.inflate(inflater)
        builder.setCustomView(binding.root)
        // The checked-change listener gets the fragment and the Pair from payload. Both buttons
        // share the StartupFlow held in context, through different handlers.
        binding.setListener(SettingsCheckedChangeListener(5, fragment, payload as Pair<*, *>))
        val callback = this.context as StartupFlow
        builder.setNegativeButton(2131886457, MainHomeDialogAction(fragment, callback, 3))
        builder.setPositiveButton(2131886423, CheckFlowHandler(callback, 22))
        return Unit
    }

    private fun postDelete(p1: Any?): Any? {
        // When p1 is true, station info is parsed from a bundled JSON asset and applied to the
        // store. Either way, the return value is the store's mapping of the Throwable held in
        // context.
        val useBundledStations = p1 as Boolean
        val stationStore = payload as StationInfoStore
        if (useBundledStations) {
            val appContext = target as Context
            val internalAssets = appContext.resources.assets
            val json = AppHelper.readAssetText(internalAssets, "AUS_20220415_24.json")
            val stationInfo = Y4.l_2().c(EVBaseChargeStationInfo::class.java, json) as EVBaseChargeStationInfo
            StationInfoStore.applyStationInfo(stationStore, stationInfo)
        }
        return (stationStore.errorMapper as ErrorMapper).mapError(context as Throwable)
    }

    private fun add2(p1: Any?): Any? {
        val throwable = p1 as Throwable
        val result: Any?
        // a missing MQTT registration is created again, other errors pass through
        if (throwable is ServiceException && throwable.errorCode == "mqtt.not.found") {
            val manager = target as MqttManager
            val repository = manager.settingsStore
            // The current push token starts the chain. Registration is requested with the two
            // strings held in payload and context, and its response goes to MqttManager variant 3.
            val tokenSingle = repository.pushRegistrar.current()
            val request = CarBrandRequestFunction(repository, payload as String, context as String, 0)
            val requestFunction = RequestFunction(request, 23)
            val registered = Pa.g(tokenSingle, requestFunction, 0)
            val onResponse = MqttResponseLambda(manager, 3)
            val responseFunction = FunctionAdapter(onResponse, 24)
            val mapped = Pa.g(registered, responseFunction, 1)
            result = Ka.c_2(4, mapped)
        } else {
            result = Ba.b_2.h(throwable)
        }
        return result
    }

    private fun update2(p1: Any?): Any? {
        val manager = target as MqttManager
        val repository = manager.settingsStore
        val tid = payload as String
        // The update request is keyed by the payload string and the current push token. It is then
        // chained with the manager's connection observation for the Context in context, and the
        // response goes to MqttManager variant 4.
        val tokenSingle = repository.pushRegistrar.current()
        val call = CallbackAction(24, repository, tid)
        val requestFunction = RequestFunction(call, 21)
        val observable = Pa.g(tokenSingle, requestFunction, 0)
            .k(MaybeSwitchFunction(manager.observeConnection(context as Context, true).r()))
        val onResponse = MqttResponseLambda(manager, 4)
        val responseFunction = FunctionAdapter(onResponse, 25)
        return Ka.a_2(5, observable, responseFunction)
    }

    private fun del(p1: Any?): Any? {
        val messageResource = (target as Context).getString(2131886758)
        // The air purifier's last update date is formatted and placed into the resource template
        // with the shared locale before being posted to the payload LiveData.
        val formattedDate = DateTimeFormats.format((context as UxStatusOfAIR).lastUpdatedDate, false, null, null, 508)
        val assembleTarget = String.format(DefaultLocaleHolder.locale, messageResource, formattedDate)
        (payload as MutableLiveData<String>).value = assembleTarget
        return Unit
    }

    private fun appear2(p1: Any?): Any? {
        val dataPipe = p1 as List<Pair<MonthlyTrip, Date?>>
        val fragment = target as VehicleReportFragment

        // All six series are cleared and the total is blanked first, so a repeated emission
        // replaces the chart data instead of adding to it.
        fragment.reportViewModel.monthLabels.clear()
        fragment.reportViewModel.idleTimes.clear()
        fragment.reportViewModel.avgSpeeds.clear()
        fragment.reportViewModel.distances.clear()
        fragment.reportViewModel.maxSpeeds.clear()
        fragment.reportViewModel.driveTimes.clear()
        fragment.reportViewModel.totalDistance.value = ""
        // The period text is derived from the Date in payload, which may be null.
        fragment.reportViewModel.periodText.value = DateTimeFormats.formatPeriod(30, "", payload as Date?, false, false)

        var totalVal = 0.0
        for (pair in dataPipe) {
            val rowData = pair.first

            // skip months without any trip data
            if (rowData.tripDist == 0.0 && rowData.tripDrvTime == 0.0 && rowData.tripIdleTime == 0.0 &&
                rowData.tripAvgSpeed == 0.0 && rowData.tripMaxSpeed == 0.0
            ) {
                continue
            }

            // Each kept month adds exactly one entry to every series in the same pass, so the
            // label list and the five value lists always stay the same length and index-aligned.
            fragment.reportViewModel.monthLabels.add(com.bumptech.glide.e_2.a0(pair.second as Date?, "yyyyMM", null))
            val trip = pair.first
            // Idle and drive times are floored to whole units before charting, so 12.8 becomes
            // 12.0.
            fragment.reportViewModel.idleTimes.add(Math.floor(trip.tripIdleTime))
            fragment.reportViewModel.driveTimes.add(Math.floor(trip.tripDrvTime))
            fragment.reportViewModel.avgSpeeds.add(
                com.bumptech.glide.e_2.g0(
                    AppHelper.convertDistance(fragment.requireContext(), trip.tripAvgSpeed, 0, 0, 12)
                ).toDouble()
            )
            fragment.reportViewModel.maxSpeeds.add(
                com.bumptech.glide.e_2.g0(
                    AppHelper.convertDistance(fragment.requireContext(), trip.tripMaxSpeed, 0, 0, 12)
                ).toDouble()
            )
            fragment.reportViewModel.distances.add(
                com.bumptech.glide.e_2.g0(
                    AppHelper.convertDistance(fragment.requireContext(), trip.tripDist, 0, 0, 12)
                ).toDouble()
            )
            // The total adds up the same converted distance values charted above, so it matches
            // the sum of the distance bars.
            totalVal += com.bumptech.glide.e_2.g0(
                AppHelper.convertDistance(fragment.requireContext(), trip.tripDist, 0, 0, 12)
            ).toDouble()
        }

        // The total is rounded to no decimals with the default locale. For example, 12.4 plus 30.7
        // gives 43.1, shown as "43".
        fragment.reportViewModel.totalDistance.value = String.format("%.0f", totalVal)

        val unitLabel = fragment.reportViewModel.distanceUnit
        val context = fragment.requireContext()
        val prefLoader = ServiceBundle.of(context.applicationContext as MyApplication).appSettings as AppSettings
        // The unit is the DistanceUnit whose ordinal equals the stored setting. A value with no
        // matching ordinal falls back to KM.
        val stateUnit = DistanceUnit.values().firstOrNull { it.ordinal == prefLoader.getUnit() }
        unitLabel.value = context.getString((stateUnit ?: DistanceUnit.KM).labelRes)

        // Success requires at least one month with non-zero data. A list where every month is all
        // zeros ends as Fail even though months were delivered.
        if (fragment.reportViewModel.monthLabels.isNotEmpty()) {
            fragment.reportViewModel.reportStatus.value = ReportStatus.Success
        } else {
            fragment.reportViewModel.reportStatus.value = ReportStatus.Fail
        }

        val chartData = fragment.reportViewModel.chartData
        // The local context declared above shadows the property, so this.context is needed to read
        // the DisplayMode slot. Ordinals 0 to 4 select distance, drive time, idle time, average
        // speed and maximum speed, and any other ordinal shows distance.
        chartData.value = when ((this.context as DisplayMode).ordinal) {
            0 -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.distances)
            1 -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.driveTimes)
            2 -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.idleTimes)
            3 -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.avgSpeeds)
            4 -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.maxSpeeds)
            else -> Pair(fragment.reportViewModel.monthLabels, fragment.reportViewModel.distances)
        }
        return Unit
    }

    private fun remove(p1: Any?): Any? {
        val throwable = p1 as Throwable
        AppUtils.logError("remote result error.", throwable)
        // target may hold an optional error callback, which runs before the controller handles the
        // error. The controller gets false as its last argument, unlike the tracked branch of
        // invoke, and it always runs here with no tracker check.
        val onError = target as ((Throwable) -> Any?)?
        if (onError != null) {
            onError.invoke(throwable)
        }
        (payload as RemoteCommandController).handleError(context as Context, throwable, false)
        return Unit
    }
}
