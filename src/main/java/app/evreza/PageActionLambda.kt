/*
 * Routes many unrelated screen callbacks through one class. Each instance holds a numeric kind, a
 * target and an argument fixed at construction, and invoke casts the incoming value and both
 * stored objects to the types that kind expects before running that screen's action. The same
 * object also works as an RxJava Consumer, with accept forwarding to invoke or, for the CONSUMER
 * kind made by the secondary constructor, to the wrapped function. Kinds 22 and 26 return a
 * computed value and the rest return Unit. A kind paired with the wrong objects fails with a
 * ClassCastException at its first cast.
 */
@file:Suppress("UNCHECKED_CAST")

package app.evreza

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableBinding
import com.bumptech.glide.P
import com.bumptech.glide.Y
import com.bumptech.glide.Z
import com.bumptech.glide.g0
import com.bumptech.glide.i0
import app.locale.FeatureFlags
import dialogactions.PopupAction
import dialogactions.PopupDismissAction
import app.vehicle.model.UserProfile2
import app.vehicle.model.Vehicle2
import app.dashboard.adapter.FourScreenAdapter
import hmns.global.R
import hmns.global.map.HereExploreMapFragment
import hmns.global.mobile.pages.main.more.evreza.EvreZaHelpDialog
import hmns.global.mobile.pages.main.more.fourscreen.FourScreenFragment
import hmns.global.mobile.pages.main.more.servicelist.ServiceListFragment
import hmns.global.mobile.pages.personalservice.external.calendar.ExternalServiceCalendarListFragment
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixListFragment
import hmns.global.mobile.pages.personalservice.external.musicsstreaming.ExternalServiceBravoNixRegisterActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingFragment
import hmns.global.mobile.pages.vehicleselect.VehicleProfileRegistrationActivity
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.profile.DriverIndex
import hmns.global.server.model.servicecategory.ServiceInfoListPayload
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import hmns.global.ui.pages.main.map.routeedit.PeldeZaRouteEditFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListFavoriteFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchListRecentFragment
import hmns.global.ui.pages.main.more.fourscreen.UxFourScreenFragment
import hmns.global.ui.pages.main.more.log.UxLogViewerFragment
import hmns.global.ui.pages.main.remote.defrost.UxMainRemoteDefrostFragment
import hmns.global.ui.pages.main.remote.engine.UxMainObsaRoStartHoldTimeFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import app.support.util.CommonUtils
import java.util.ArrayList
import evreza.compat.KeyInfo
import app.diff.LiveTrackingShareViewHolder
import app.diff.MapListAdapter
import app.diff.PeldeZaLiveTrackingShareViewModel
import locale.AppLocale
import logviewer.LogListAdapter
import logviewer.LogViewerViewModel
import mappers.MapperFunction
import app.map.viewmodel.MultiTypeListAdapter
import app.mainmap.SearchListSyncType
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.mainmap.UxSearchNaviSyncItem
import externalservice.CalendarType
import bravonix.ServiceItem
import externalservice.UserLinkService
import app.base.OneShotEvent
import app.base.PagingItem
import app.base.PagingType
import app.popup.AlertDialogHelper
import app.settings.AppSettings
import app.charge.ProfileUtils
import app.main.RecyclerLayoutRunnable
import app.map.search.MapSearchAdapter
import searchresult.MapMarkerTask
import app.explore.SearchResultMarkerHolder
import app.servicelist.actions.FunctionConsumer
import app.servicelist.actions.ServiceListDialogAction
import services.ServiceSetting
import shared.SharedLambda
import app.peldeza.TwoLiveDataViewModel
import singleops.FlatMapSingle
import singlewrap.PoiSourceSubscribe
import app.viewmodel6.ProfileViewModel
import util.AppUtils

/**
 * Shared one-argument callback; [kind] selects which screen action runs with [target] and [argument].
 */
class PageActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any?, io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * As an Rx consumer around [function] (the service list's result and error handlers): each
     * value goes to the function; [tag] only tells the wrappers apart.
     */
    constructor(function: (Any?) -> Any?, tag: Int) : this(CONSUMER, function, tag)

    /**
     * Lets one instance be subscribed as an Rx consumer. A CONSUMER wrapper hands the value to the
     * stored function, and any other kind runs its own branch of invoke, dropping the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        if (kind == CONSUMER) (target as (Any?) -> Any?).invoke(t) else invoke(t)
    }

    /**
     * Dispatches on kind. Each branch casts p1, target and argument to fixed types, so whoever
     * chose the kind must pass matching objects. Any kind outside 0..28 reaches the else branch,
     * including CONSUMER when invoke is called directly rather than through accept.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Fills an alert whose message is formatted from the pair in argument, then adds only
            // an OK button with a listener that does nothing.
            0 -> {
                p1 as AlertDialogHelper
                val host = target as EvreZaHelpDialog
                val arg = argument as Pair<*, *>
                // A null first value becomes an empty string before nonBlankOrEmpty runs, so the
                // message formatting never gets null in that slot.
                val phone = AppUtils.nonBlankOrEmpty(arg.first as String? ?: "")
                p1.setMessage(host.getString(R.string.message_unable_digital_key_close_vehicle, *arrayOf(phone, arg.second)))
                p1.setPositiveButton(R.string.res_common_btn_ok, DialogDismissLambda.NO_OP_FIRST)
                return Unit
            }

            // Works like kind 0, but formats the message from the profile's mobile number and
            // email. It also adds two buttons: the positive one hands control back to the host
            // through DialogClickListener with code 5, and the neutral one does nothing.
            1 -> {
                p1 as AlertDialogHelper
                val host = target as EvreZaHelpDialog
                val profile = argument as UserProfile2
                p1.setMessage(
                    host.getString(
                        R.string.message_unable_digital_key_far_vehicle,
                        AppUtils.nonBlankOrEmpty(profile.mobileNumber),
                        profile.email
                    )
                )
                p1.setPositiveButton(R.string.txt_btn_use_different_phone_number, DialogClickListener(host, 5))
                p1.setNeutralButton(R.string.res_common_btn_ok, DialogDismissLambda.NO_OP_THIRD)
                return Unit
            }

            // Runs on each tick for a live-tracking row. p1 is only type-checked, and the shown
            // time is read again from the adapter's item remainingSeconds, so the label follows
            // the model rather than the tick value.
            2 -> {
                p1 as Long
                val host = target as LiveTrackingShareViewHolder
                val position = host.d()
                // A value of -1 counts as no row, so the update is skipped instead of passing -1
                // to getItem.
                if (position != -1) {
                    val list = argument as MapListAdapter
                    val elapsed = (list.getItem(position) as VehicleTraceShareInfo).remainingSeconds
                    host.binding.titleView.text = AppUtils.formatDuration(host.context, elapsed)
                    // Only an exact 0 posts the expiry event, wrapped in a OneShotEvent that
                    // carries the row position.
                    if (elapsed == 0L) {
                        val viewModel = list.viewModel as PeldeZaLiveTrackingShareViewModel
                        viewModel.expiredEvent.j(OneShotEvent(position))
                    }
                }
                return Unit
            }

            // Rebuilds the favorites list for route editing from a sync result. It installs a new
            // MultiTypeListAdapter, tied to the fragment's view model and view lifecycle, on every
            // call, then submits a section list whose shape depends on showSyncGuide.
            3 -> {
                val sync = p1 as UxSearchNaviSyncItem
                val host = target as PeldeZaRouteEditFavoriteFragment
                val car = host.viewModel
                val multiAdapter = MultiTypeListAdapter(car, host.viewLifecycleOwner)
                val list = argument as RecyclerView
                list.adapter = multiAdapter
                // With the sync guide shown, the car-navigation section holds a guide text row
                // instead of slots, and the app section follows. Example with two app favorites:
                // car header, guide text, app header and two favorite rows, five items in all.
                val items: MutableList<UxSearchNaviSyncFavoriteSectionItem> = if (host.viewModel.showSyncGuide) {
                    ArrayList<UxSearchNaviSyncFavoriteSectionItem>().apply {
                        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.CarNaviSync))
                        add(
                            UxSearchNaviSyncFavoriteSectionItem(
                                null,
                                false,
                                list.context.getString(R.string.txt_settings_to_sync_between_car_navigation_and_app),
                                false,
                                SearchListSyncType.None,
                                adapterPosition = null
                            )
                        )
                        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.AppSync))
                        val favorites = sync.favoriteList.appFavorites
                        if (favorites.isEmpty()) {
                            add(UxSearchNaviSyncFavoriteSectionItem(null, false, list.context.getString(R.string.txt_no_data)))
                            // A lone no-data row is the last row of the list, so its divider is
                            // hidden.
                            last().isShowDivider = false
                        } else {
                            for (item in favorites) {
                                add(UxSearchNaviSyncFavoriteSectionItem(item))
                            }
                        }
                    }
                } else {
                    // Without the guide, the car section always gets exactly five rows, one per
                    // navigation favorite slot. A slot that is null or has an empty name becomes a
                    // placeholder built with (null, true). Example: only slots 1 and 3 filled
                    // gives filled, placeholder, filled, placeholder, placeholder.
                    ArrayList<UxSearchNaviSyncFavoriteSectionItem>().apply {
                        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.CarNaviSync))
                        val send = sync.favoriteList
                        val send1 = send.naviFavorite1
                        val navi1 = if (send1 == null || send1.name == "") {
                            UxSearchNaviSyncFavoriteSectionItem(null, true)
                        } else {
                            UxSearchNaviSyncFavoriteSectionItem(send.naviFavorite1)
                        }
                        add(navi1)
                        val send2 = send.naviFavorite2
                        val navi2 = if (send2 == null || send2.name == "") {
                            UxSearchNaviSyncFavoriteSectionItem(null, true)
                        } else {
                            UxSearchNaviSyncFavoriteSectionItem(send.naviFavorite2)
                        }
                        add(navi2)
                        val send3 = send.naviFavorite3
                        val navi3 = if (send3 == null || send3.name == "") {
                            UxSearchNaviSyncFavoriteSectionItem(null, true)
                        } else {
                            UxSearchNaviSyncFavoriteSectionItem(send.naviFavorite3)
                        }
                        add(navi3)
                        val send4 = send.naviFavorite4
                        val navi4 = if (send4 == null || send4.name == "") {
                            UxSearchNaviSyncFavoriteSectionItem(null, true)
                        } else {
                            UxSearchNaviSyncFavoriteSectionItem(send.naviFavorite4)
                        }
                        add(navi4)
                        val send5 = send.naviFavorite5
                        val navi5 = if (send5 == null || send5.name == "") {
                            UxSearchNaviSyncFavoriteSectionItem(null, true)
                        } else {
                            UxSearchNaviSyncFavoriteSectionItem(send.naviFavorite5)
                        }
                        add(navi5)
                        // The fifth slot row closes the car section, so its divider is hidden
                        // before the app header is added.
                        last().isShowDivider = false
                        add(UxSearchNaviSyncFavoriteSectionItem(null, false, null, true, SearchListSyncType.AppSync))
                        val search = send.appFavorites
                        if (search.isEmpty()) {
                            add(UxSearchNaviSyncFavoriteSectionItem(null, false, list.context.getString(R.string.txt_no_data)))
                            last().isShowDivider = false
                        } else {
                            for (item in search) {
                                add(UxSearchNaviSyncFavoriteSectionItem(item))
                            }
                        }
                    }
                }
                // The list is fully built before submission, so the adapter receives every section
                // in one call.
                multiAdapter.submitList(items)
                return Unit
            }

            // Shows the four-screen item layout inside the dialog and binds its click action to a
            // PopupAction of kind 0 carrying the fragment and the profile. OK uses the shared
            // PopupDismissAction instance.
            4 -> {
                p1 as AlertDialogHelper
                val host = target as FourScreenFragment
                val inflater = LayoutInflater.from(host.context)
                // Inflated with no parent and attachToRoot false, so the root view is free to be
                // handed to setCustomView.
                val binding = DataBindingUtil.inflate<CheckableBinding>(inflater, R.layout.item_four_screen, null, false, null)
                p1.setCustomView(binding.root)
                val profile = argument as UserProfile2
                val viewModel = PopupAction(0, host, profile)
                binding.setClickAction(viewModel)
                p1.setPositiveButton(R.string.res_common_btn_ok, PopupDismissAction.INSTANCE)
                return Unit
            }

            // Receives new search results. It first updates hasSearchText from the current search
            // field, then submits the results to the adapter passed as argument.
            5 -> {
                p1 as List<Nothing>
                val host = target as PeldeZaSearchFragment
                val searchLive = host.viewModel.hasSearchText
                val binding = host.binding
                val queryText = binding.mapSearchEditTextView.text
                // The flag follows the text field, not the result list. An empty query gives false
                // even when p1 has items.
                searchLive.j(if (queryText.length > 0) true else false)
                (argument as MapSearchAdapter).submitList(p1)
                return Unit
            }

            // Clears the search and ignores p1. It empties the adapter, forces a full rebind with
            // notifyDataSetChanged, then clears the edit text.
            6 -> {
                val adapter = target as MapSearchAdapter
                adapter.submitList(emptyList())
                adapter.notifyDataSetChanged()
                (argument as EditText).text.clear()
                return Unit
            }

            // Handles the favorites tab result. The RecyclerView's children are dropped and a new
            // adapter bound to the fragment's search view model is installed before p1 is
            // submitted. emptyMessage is hidden in every case, and emptyLayout shows only when p1
            // is empty.
            7 -> {
                p1 as List<Nothing>
                val host = target as RecyclerView
                host.removeAllViewsInLayout()
                val fragment = argument as PeldeZaSearchListFavoriteFragment
                val viewModel = fragment.peldeZaSearchViewModel
                val multiAdapter = MultiTypeListAdapter(viewModel, fragment.viewLifecycleOwner)
                host.adapter = multiAdapter
                multiAdapter.submitList(p1)
                val binding = fragment.binding
                binding.emptyMessage.visibility = View.GONE
                val empty = fragment.binding
                empty.emptyLayout.visibility = if (p1.isNotEmpty()) View.GONE else View.VISIBLE
                return Unit
            }

            // The recent-search counterpart of kind 7. Here emptyMessage itself turns on and off
            // with the list, its text is reset to the recent-search hint on every call, and
            // emptyLayout is left alone.
            8 -> {
                p1 as List<Nothing>
                val host = target as RecyclerView
                host.removeAllViewsInLayout()
                val fragment = argument as PeldeZaSearchListRecentFragment
                val viewModel = fragment.peldeZaSearchViewModel
                val multiAdapter = MultiTypeListAdapter(viewModel, fragment.viewLifecycleOwner)
                host.adapter = multiAdapter
                multiAdapter.submitList(p1)
                val binding = fragment.binding
                binding.emptyMessage.visibility = if (p1.isNotEmpty()) View.GONE else View.VISIBLE
                val empty = fragment.binding
                empty.emptyMessage.text = host.context.getString(R.string.info_recent_search_like_results_will_appear_here)
                return Unit
            }

            // p1 may be any Number and is truncated to an Int index. Nested scrolling is turned
            // off at once, while the MapMarkerTask built from the index, 0 and the RecyclerView is
            // posted to the main looper to run 10 ms later rather than inline. target is not used.
            9 -> {
                val index = (p1 as Number).toInt()
                val recycler = argument as RecyclerView
                recycler.setNestedScrollingEnabled(false)
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.postDelayed(MapMarkerTask(index, 0, recycler), 10L)
                return Unit
            }

            // Pins the view in p1 onto the map at the item's latitude and longitude. The holder's
            // mapFragment must be the map fragment type cast to here, or the cast throws.
            10 -> {
                val main = p1 as View
                val host = target as SearchResultMarkerHolder
                val map = host.mapFragment as HereExploreMapFragment
                val item = argument as SearchPoiItem
                map.pinViewAt(main, item.locationLat, item.locationLon)
                return Unit
            }

            // Submits p1 to the list adapter in target and passes a RecyclerLayoutRunnable, built
            // from 0 and the RecyclerView, as the second argument of submitList.
            11 -> {
                p1 as List<Nothing>
                val recycler = argument as RecyclerView
                val attach = RecyclerLayoutRunnable(0, recycler)
                (target as MultiTypeListAdapter).submitList(p1, attach)
                return Unit
            }

            // Handles a service-setting toggle, where p1 is the new checked state. For settingType
            // 2 there are three outcomes. If gatheringEnabled is already true, the list is rebuilt
            // and the flag takes p1. Turning it on while both agreement flags are set fetches the
            // agreement without rebuilding. Otherwise the list is simply rebuilt.
            12 -> {
                p1 as Boolean
                val itemType = (target as ServiceSetting).settingType
                val fragment = argument as ServiceListFragment
                // The save button is enabled while a row differs from the server's state.
                fragment.viewModel.enabled.j(fragment.hasChanges())
                // The if-expression only picks which LiveData gets the rebuilt list. Branches that
                // return early never reach the shared post at the end.
                val liveData = if (itemType == 2) {
                    if (fragment.gatheringEnabled) {
                        fragment.viewModel.serviceList.j(fragment.createServiceList())
                        // createServiceList runs while gatheringEnabled still holds its previous
                        // value, and the new state is stored only afterwards.
                        fragment.gatheringEnabled = p1
                        return Unit
                    }
                    if (FeatureFlags.agreementPopupEnabled && FeatureFlags.agreementPopupSupported) {
                        if (p1) {
                            val dialog = g0(fragment)
                            val userVm = fragment.userViewModel
                            val request = userVm.userRepository
                            val language = AppLocale.current.language
                            // Requests the agreement with a fixed type code and the language of
                            // the current app locale.
                            val info = request.profileApi.getAgreement("3", language)
                            val mapper = request.responseMapper
                            val toAgreement = MapperFunction(mapper, 3)
                            // The chain is assembled from the agreement request, a MapperFunction
                            // over the repository's responseMapper and an ActivityCallback around
                            // the dialog. ServiceListDialogAction 7 and 8 are wrapped as the two
                            // handlers passed at the end.
                            val chain = FlatMapSingle(info, toAgreement, 2)
                            val withDialog = ActivityCallback(dialog, 11)
                            val subscription = PoiSourceSubscribe(4, chain, withDialog)
                                .i(Ca.MainLooperSchedulers.a())
                                .m(
                                    Callback2(ServiceListDialogAction(fragment, 7), 29),
                                    FunctionConsumer(ServiceListDialogAction(fragment, 8), 0)
                                )
                            fragment.compositeDisposable.a(subscription)
                            // Returns before any list rebuild, and gatheringEnabled is not
                            // assigned on this path.
                            return Unit
                        } else {
                            fragment.viewModel.serviceList
                        }
                    } else {
                        fragment.viewModel.serviceList
                    }
                } else {
                    fragment.viewModel.serviceList
                }
                liveData.j(fragment.createServiceList())
                return Unit
            }

            // On an error, hands the throwable and null to the fragment, then dismisses the dialog
            // in argument. The dismissal follows whatever the fragment does with the error.
            13 -> {
                p1 as Throwable
                val fragment = target as ServiceListFragment
                fragment.i0(p1, null)
                val dialog = argument as Dialog
                dialog.dismiss()
                return Unit
            }

            // Wraps the loaded items as one page. A null list becomes empty, the page index comes
            // from the view model's currentPage (0 when unset), and the page size is fixed at 10
            // with an unknown total. Example: currentPage 2 with seven items gives a PagingItem
            // holding 10, 2 and those seven items.
            14 -> {
                val items = p1 as List<Nothing>?
                val newList = if (items != null) items else ArrayList<Nothing>()
                val host = target as UxFourScreenFragment
                val currentPage = host.getViewModel().currentPage.value as Int?
                val page = PagingItem(PagingType.UnknownTotal, 0, 10, currentPage ?: 0, newList)
                (argument as FourScreenAdapter).submitPage(page, SharedLambda(8))
                return Unit
            }

            // Keeps a running count of checked log rows, so each state change must arrive exactly
            // once. allChecked is true only when the count equals the size of the list in
            // argument. Example: three rows with two checked, then a third checked, gives count 3
            // and true; one uncheck then gives 2 and false.
            15 -> {
                val checked = p1 as Boolean
                val selection = target as LogViewerViewModel
                selection.checkedCount = if (checked) selection.checkedCount + 1 else selection.checkedCount - 1
                selection.allChecked.j(if (selection.checkedCount == (argument as List<*>).size) true else false)
                return Unit
            }

            // Scrolls the log list to its last row, and an empty adapter makes the position passed
            // -1. The binding is asserted non-null, so a call after the view is gone throws.
            16 -> {
                val host = target as UxLogViewerFragment
                val recycler = host.binding
                recycler!!.resultList.scrollToPosition((argument as LogListAdapter).itemCount - 1)
                return Unit
            }

            // Sets the toolbar title from p1 first, then passes the toolbar, true and the
            // back-arrow drawable to the fragment's Z.
            17 -> {
                p1 as String
                val toolbar = target as Toolbar
                toolbar.title = p1
                (argument as UxMainRemoteDefrostFragment).Z(toolbar, true, R.drawable.ic_arrow_back)
                return Unit
            }

            // Sets shouldLoad before forwarding p1 to the function in argument, so the flag is
            // already true when that function runs.
            18 -> {
                p1 as String
                val fragment = target as ExternalServiceCalendarListFragment
                fragment.shouldLoad = true
                (argument as (Any?) -> Any?).invoke(p1)
                return Unit
            }

            // Stores the payload on the fragment before calling updateServiceList with the linked
            // services from argument.
            19 -> {
                p1 as ServiceInfoListPayload
                val fragment = target as ExternalServiceCalendarListFragment
                fragment.payload = p1
                ExternalServiceCalendarListFragment.updateServiceList(fragment, argument as ArrayList<UserLinkService>)
                return Unit
            }

            // Applies the KeyInfo array in argument, treating null as an empty array, then
            // finishes the hosting activity. p1 is not used.
            20 -> {
                val keys = argument as Array<KeyInfo>?
                val array = keys ?: arrayOf<KeyInfo>()
                val fragment = target as VehicleEvreZaFragment
                VehicleEvreZaFragment.applyDigitalKeys(fragment, array)
                fragment.requireActivity().finish()
                return Unit
            }

            // Passes the fragment, the toolbar from argument and the string in p1 to Y.
            21 -> {
                p1 as String
                val toolbar = argument as Toolbar
                Y(target as UxMainObsaRoStartHoldTimeFragment, toolbar, p1)
                return Unit
            }

            // Builds the streaming-service items. It scans every CalendarType and keeps the three
            // streaming entries whose code appears in p1. Each kept entry becomes a ServiceItem
            // whose UserLinkService is marked linked when its label is in the argument array, and
            // a null array marks none. The list is sorted with SharedLambda(17) only when it holds
            // more than one item.
            22 -> {
                p1 as List<Any?>
                val items = ArrayList<ServiceItem>()
                val mServices = CalendarType.values()
                val suspicious = ArrayList<CalendarType>()
                var index = 0
                val count = mServices.size
                val fragment = target as ExternalServiceBravoNixListFragment
                while (index < count) {
                    val entry = mServices[index]
                    if (entry == CalendarType.APPLE_MUSIC || entry == CalendarType.AMAZON_MUSIC || entry == CalendarType.SOUND_CLOUD) {
                        // numeric code under which the supported-service list reports each streaming service
                        val serviceCode = when (entry.ordinal) {
                            2 -> 4
                            3 -> 5
                            4 -> 6
                            else -> 0
                        }
                        // Example: the entry with ordinal 2 is kept only when p1 contains 4. p1 is
                        // a List<Any?>, so contains uses equals on boxed values and a Long 4 would
                        // not match the Int code.
                        if (p1.contains(serviceCode)) {
                            suspicious.add(entry)
                        }
                    }
                    index++
                }
                for (entry in suspicious) {
                    // The label is both the UserLinkService's first value and the key searched in
                    // the argument array. Ordinals outside 2..4 give an empty label.
                    val label = when (entry.ordinal) {
                        2 -> "amazonmusic"
                        3 -> "applemusic"
                        4 -> "soundcloud"
                        else -> ""
                    }
                    val item = UserLinkService(
                        label,
                        fragment.getString(entry.titleRes),
                        (argument as Array<String>?)?.contains(label) == true
                    )
                    items.add(ServiceItem(item, entry))
                }
                if (items.size > 1) {
                    items.sortWith(SharedLambda(17))
                }
                return items
            }

            // Opens the registration URL in p1. Every CalendarType except the one compared below
            // starts the register activity for a result, with the URL as EXTRA_STR_REGISTER_URL.
            // That one entry passes the context and URL to P instead.
            23 -> {
                p1 as String
                val fragment = argument as ExternalServiceBravoNixListFragment
                if (CalendarType.SOUND_CLOUD != target as CalendarType) {
                    val intent = CommonUtils.createIntent(
                        fragment.requireActivity(),
                        ExternalServiceBravoNixRegisterActivity::class.java,
                        arrayOf("EXTRA_STR_REGISTER_URL" to p1)
                    )
                    // The fragment's onActivityResult must match request code 301 to receive this
                    // registration's outcome.
                    fragment.startActivityForResult(intent, 301)
                } else {
                    val context = fragment.requireContext()
                    P(context, p1)
                }
                return Unit
            }

            // Unpacks a pair holding a vehicle list and a list of DriverIndex lists. It builds the
            // navigation sync item from them, the ProfilePresentInfo in argument and a static
            // value, then hands the item to the view model's naviSyncItem.
            24 -> {
                val pair = p1 as Pair<*, *>
                val left = pair.first as ArrayList<Vehicle2>
                val right = pair.second as ArrayList<ArrayList<DriverIndex>>
                val fragment = target as VehicleCarDataManagementNavigationFragment
                val settings = fragment.appSetting
                settings.vehicleType.equals("FV")
                val context = fragment.requireContext()
                val location = android.support.v4.media.session.h_2.b
                val modifier = ProfileUtils.createNaviSyncItem(context, argument as ProfilePresentInfo, left, right, location)
                fragment.viewModelLazy.value.naviSyncItem.k(modifier)
                return Unit
            }

            // Forwards p1 and the string map in argument to the fragment's updateDriverSetting.
            25 -> {
                p1 as String
                argument as Map<String, String>
                val fragment = target as VehicleDriverSettingFragment
                fragment.updateDriverSetting(p1, argument)
                return Unit
            }

            // Records the vehicle's id in the ObjectRef held as target, where a later step such as
            // kind 27 can read it. Returns the getDriverIndex result so the caller can chain on
            // it.
            26 -> {
                p1 as Vehicle2
                val left = p1.vehicleId
                val vehicleId = target as kotlin.jvm.internal.Ref.ObjectRef<String>
                vehicleId.element = left
                return (argument as ProfileViewModel).getDriverIndex(left)
            }

            // Reads the id stored in the ObjectRef in argument, and throws
            // UninitializedPropertyAccessException if none was stored. Otherwise the id, not the
            // DriverIndex in p1, goes to the function in target.
            27 -> {
                p1 as DriverIndex
                val vehicleId = argument as kotlin.jvm.internal.Ref.ObjectRef<String?>
                val id = vehicleId.element
                    ?: throw UninitializedPropertyAccessException("lateinit property vehicleId has not been initialized")
                (target as (Any?) -> Any?).invoke(id)
                return Unit
            }

            // Starts vehicle profile registration with one string extra taken from the pair in
            // argument. When the fragment has no activity, such as after detaching, nothing
            // happens.
            28 -> {
                val fragment = target as Fragment
                val activity = fragment.activity
                if (activity != null) {
                    val intent = Intent(activity, VehicleProfileRegistrationActivity::class.java)
                    val pair = argument as Pair<*, *>
                    intent.putExtra(pair.first as String, pair.second as String)
                    fragment.startActivity(intent)
                }
                return Unit
            }

            else -> {
                // Covers any other kind: turns on the skin guide unless a do-not-show flag is
                // stored for this vehicle and user. The key combines a fixed prefix, the VIN and
                // the user id, so each vehicle-user pair has its own flag, and a missing key reads
                // as false.
                p1 as UserProfile2
                val model = argument as UxVehicleItem
                val key = AppSettings.buildKey("skin_guide_do_not_show", model.vin, p1.userId)
                val settings = target as AppSettings
                if (!(settings.backing as SharedPreferences).getBoolean(key, false)) {
                    settings.setShowSkinGuide(true)
                }
                return Unit
            }
        }
    }

    /**
     * CONSUMER is negative, so it cannot collide with the 0..28 kinds handled by invoke.
     */
    private companion object {
        /** The kind of a consumer wrapper (see the secondary constructor). */
        const val CONSUMER = -1
    }
}
