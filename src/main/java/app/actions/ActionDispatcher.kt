/*
 * Runs one of several UI and data actions on demand, picked by an integer case id, so a single
 * Function0 type can stand in for many small callbacks. The receiver and payload are untyped and
 * cast in each case, so a caller must pair each id with the matching types or a ClassCastException
 * follows. A four-argument constructor stores an ActionLambda step that takes over from the case
 * switch entirely. Most cases return Unit, but case 4 returns the Boolean from a list add, case 23
 * returns a view-model factory, and case 25 returns a task or an error result.
 */
package app.actions

import adapters.FunctionAdapter
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import callbacks.ActivityAction
import config.AppConfig
import config.LanguageConfig
import datamanagement.DataManagementViewModel
import errors.ErrorResults
import app.charge.ProfileUtils
import groups.ItemGroup
import app.remote.actions.RemoteActionFactory as MainGuideActions
import guidemodel.GuideViewModelFactory
import guidetype.GuideType
import helpers.FragmentAction
import helpers.Intents
import helpers.VehicleAction
import helpers.VehicleSelectErrorAction
import helpers.VehicleSelectedAction
import hmns.global.mobile.common.BaseWebViewFragment
import hmns.global.mobile.pages.zalvono.ZalvoNoEventFragment
import hmns.global.mobile.pages.debug.LogFileShareFragment
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.pages.main.map.detail.MainMapSearchDetailActivity
import hmns.global.mobile.pages.main.map.listedit.MapListEditFragment
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchFavoriteStationEditFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationActivity
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementBackupInfoFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDataManagementFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleDriverSettingActivity
import hmns.global.mobile.pages.splash.SplashFragment
import hmns.global.mobile.pages.vehicleselect.VehicleInfoFragment
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.mobile.repositories.RepositoryCallback
import hmns.global.mobile.repositories.RepositoryFunction
import hmns.global.mobile.repositories.RepositoryMapper
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import hmns.global.ui.pages.common.UxClickableSliderView
import hmns.global.ui.pages.main.UxMainFragment
import hmns.global.ui.pages.main.guide.UxMainGuideDialog
import hmns.global.ui.pages.main.map.UxMainMapFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import mainactions.MainFragmentAction
import map.MarkerType
import media.VideoClip
import app.main2.FavoriteType as NaviSyncState
import operators.CallbackSource
import operators.DeferredSource
import operators.ScheduledSource
import player.PlayerAction
import poi.PoiItem
import poi.SearchResultItem
import remote.FourScreenApi
import results.ResultListAdapter
import results.ResultListItem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainThreadSchedulers
import searchdetail.PoiDetailData
import searchdetail.SearchResultDetailData
import security.PinVerifier
import server.ServerException
import app.settings.AppSettings
import singleops.ChainedTask
import timers.RepeatTask
import app.support.util.CommonUtils
import vehicleflow.SyncFlagAction
import viewmodels.OffersViewModel
import java.io.File
import java.util.Timer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Runs one of several UI actions, chosen by [caseId], on [receiver] with [payload]. */
class ActionDispatcher(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Binds case 0, so invoking runs setupWebView on the given fragment with this view as the
     * payload.
     */
    constructor(fragment: BaseWebViewFragment, view: View, bundle: Bundle?) : this(0, fragment, view)

    /** The ActionLambda step that four values name (e.g. the vehicle restore after the list is fetched again); it runs instead of a case. */
    private var step: ActionLambda? = null

    /**
     * The primary constructor still stores caseId, first and second, but because step is now
     * non-null, invoke hands off to it and never reaches the when block.
     */
    constructor(caseId: Int, first: Any?, second: Any?, third: Any?) : this(caseId, first, second) {
        step = ActionLambda(caseId, first, second, third)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A set step short-circuits the switch, and the result is always Unit, whatever the step
        // itself returns.
        step?.let {
            it.invoke()
            return Unit
        }
        // Any id not matched below, including negative ones or ids above 25, falls to the else
        // branch that recentres the map.
        when (caseId) {
            0 -> {
                (receiver as BaseWebViewFragment).setupWebView(payload as View)
                return Unit
            }
            1 -> {
                val ref = receiver as Ref.ObjectRef<Any?>
                // Appends the backup id as a query parameter to the string held by the shared
                // reference. For example, "list?x=1" with backupId 7 becomes
                // "list?x=1&backupId=7", and a null element becomes "null&backupId=7".
                ref.element = "${ref.element}&backupId=${(payload as VehicleDataManagementBackupInfoFragment).backupId}"
                return Unit
            }
            2 -> {
                // The safe cast leaves this null when there is no cause or the cause is not a
                // ServerException, and then nothing is reloaded.
                val serverException = (receiver as Throwable).cause as? ServerException
                // Only this exact server code reloads the backup list, passing null; any other
                // error is dropped here.
                if (serverException?.code == "5911") {
                    (payload as VehicleDataManagementFragment).loadBackupList(null)
                }
                return Unit
            }
            3 -> {
                // The picked backup's row (its value is the backup id).
                val backupId = (payload as app.peldeza.CarDataItemViewModel).value.value
                // requireActivity throws if the fragment is not attached, so this must run while
                // the fragment is attached to an activity.
                val activity = (receiver as VehicleDataManagementFragment).requireActivity()
                Intents.startActivity(
                    activity,
                    VehicleCarDataManagementNavigationActivity::class.java,
                    Pair("EXTRA_STR_BACKUP_ID", backupId)
                )
                return Unit
            }
            4 -> {
                // take(1) yields a list holding at most the first item, or an empty list for an
                // empty group. That list is added as a single element, and add's Boolean becomes
                // the result.
                val items = (payload as ItemGroup).items.take(1)
                return (receiver as MutableList<Any?>).add(items)
            }
            5 -> {
                (receiver as Function0<*>).invoke()
                (payload as ZalvoNoEventFragment).reloadEvents()
                return Unit
            }
            6 -> {
                val pairs = payload as Array<Pair<String, Any?>>
                val fragment = receiver as SplashFragment
                // The pairs are spread as intent extras. The splash's activity is then finished,
                // so it is removed from the back stack.
                Intents.startActivity(fragment.requireActivity(), VehicleSelectActivity::class.java, *pairs)
                fragment.activity?.finish()
                return Unit
            }
            7 -> {
                val simpleMode = AppConfig.isSimpleMode
                val item = receiver as UxVehicleItem
                val fragment = payload as VehicleInfoFragment
                // In simple mode a locked vehicle skips PIN verification and goes to h_2.H with a
                // FragmentAction built on the fragment.
                if (simpleMode && item.isLocked) {
                    android.support.v4.media.session.h_2.H(fragment, FragmentAction(fragment, 1))
                } else {
                    val locked = item.isLocked
                    val vehicleId = item.carId
                    if (locked) {
                        // Outside simple mode, a locked vehicle goes through PinVerifier, which is
                        // given a VehicleAction carrying the fragment and the vehicle id.
                        PinVerifier().verify(
                            fragment.requireActivity(),
                            fragment.childFragmentManager,
                            VehicleAction(0, fragment, vehicleId)
                        )
                    } else {
                        val activity = com.bumptech.glide.d_2.g0(fragment)
                        val selectTask = fragment.userViewModel.selectVehicle(vehicleId)
                        // A null syncEnabled value counts as false; a non-Boolean value would
                        // throw on the cast.
                        val syncEnabled = fragment.viewModel.syncEnabled.value as Boolean? ?: false
                        val flagAction = SyncFlagAction(syncEnabled, fragment, 2)
                        // The vehicle selection runs first, then the sync-flag step. Results are
                        // delivered on the Android main thread, and the activity callback is
                        // attached before subscribing.
                        val chained = selectTask.then(DeferredSource(2, flagAction))
                        val observed = ScheduledSource(chained, MainThreadSchedulers.mainThread(), 1)
                        val withActivity = CallbackSource(1, observed, ActivityAction(activity, 16))
                        val onError = VehicleSelectErrorAction(vehicleId, 0)
                        val onSelected = VehicleSelectedAction(vehicleId, fragment, 0)
                        val disposable = withActivity.subscribe(FunctionAdapter(onSelected, 15), onError)
                        // The subscription is stored in the fragment's compositeDisposable, so
                        // clearing that container ends it.
                        fragment.compositeDisposable.add(disposable)
                    }
                }
                return Unit
            }
            8 -> {
                CommonUtils.logDebug("clicked!")
                val context = (receiver as LogFileShareFragment).requireContext()
                val file = payload as File
                val intent = Intent()
                intent.action = "android.intent.action.SEND"
                intent.putExtra(
                    "android.intent.extra.STREAM",
                    FileProvider.getUriForFile(context, context.packageName, file)
                )
                // This wildcard MIME type lets any app that accepts application content offer to
                // take the share.
                intent.type = "application/*"
                context.startActivity(intent)
                return Unit
            }
            9 -> {
                val clip = payload as VideoClip
                val fragment = receiver as UxZalvoNoVideoPlayerFragment
                android.support.v4.media.session.h_2.H(fragment, PlayerAction(fragment, clip, 1))
                return Unit
            }
            10 -> {
                val fragment = receiver as PushDialogFragment
                val intent = Intent(fragment.requireContext(), VehicleDriverSettingActivity::class.java)
                val uri = payload as Uri?
                intent.putExtra("EXTRA_STR_VEHICLE_ID", uri?.lastPathSegment)
                // Together these flags reuse an existing instance of the settings activity and
                // clear the activities above it, rather than stacking a new copy.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                fragment.startActivity(intent)
                // The dialog is closed only after the activity has been started.
                fragment.close(true)
                return Unit
            }
            11 -> {
                val view = receiver as UxClickableSliderView
                // The view's previous timer is cancelled first, so a repeated press never leaves
                // two repeating timers running.
                view.holdTimer?.cancel()
                val timer = Timer(false)
                // Fires the payload through RepeatTask immediately and then every 100 ms, on a
                // non-daemon timer thread, until a later press or some other code cancels it.
                timer.schedule(RepeatTask(1, payload as Function2<*, *, *>), 0L, 100L)
                view.holdTimer = timer
                return Unit
            }
            12 -> {
                // POI items and search results (case 15) are wrapped in different detail types but
                // sent under the same "searchResultData" extra key.
                val detail = PoiDetailData(payload as PoiItem)
                val activity = (receiver as MainHomeFragment).requireActivity()
                Intents.startActivity(activity, MainMapSearchDetailActivity::class.java, Pair("searchResultData", detail))
                return Unit
            }
            13 -> {
                (receiver as MainMapFragment).viewModel().selectedPoi.value = payload as PoiItem
                return Unit
            }
            14 -> {
                // Every favorite state except None counts as navi sync on.
                val naviSync = (payload as NaviSyncState) != NaviSyncState.None
                val activity = (receiver as MainMapFragment).requireActivity()
                Intents.startActivity(activity, MapSearchNewFavoriteEditActivity::class.java, Pair("naviSync", naviSync))
                return Unit
            }
            15 -> {
                val detail = SearchResultDetailData(payload as SearchResultItem)
                val activity = (receiver as MainMapFragment).requireActivity()
                Intents.startActivity(activity, MainMapSearchDetailActivity::class.java, Pair("searchResultData", detail))
                return Unit
            }
            16 -> {
                (receiver as ResultListAdapter).onItemClick.invoke(payload as ResultListItem)
                return Unit
            }
            17 -> {
                val fragment = payload as UxMainFragment
                val action = MainFragmentAction(fragment, 0)
                val guideType = receiver as GuideType
                // createActions returns a pair, and its first and second parts go to showGuide in
                // that order, along with the guide type.
                val actions = MainGuideActions.createActions(guideType, action)
                fragment.showGuide(guideType, actions.first, actions.second)
                return Unit
            }
            18 -> {
                val context = (receiver as Fragment).context
                if (context != null) {
                    // The payload is used as the number after the tel: scheme. For example, "123"
                    // gives the URI tel:123.
                    val uri = Uri.parse("tel:" + (payload as String))
                    val intent = Intent("android.intent.action.CALL", uri)
                    try {
                        // resolveActivity avoids ActivityNotFoundException when no app handles
                        // calls. Any other exception, such as a SecurityException when CALL_PHONE
                        // is missing, is logged instead of being thrown.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        CommonUtils.logError("startExternalActivity Exception", e)
                    }
                }
                return Unit
            }
            19 -> {
                val fragment = receiver as MapListEditFragment
                // The POI is placed on the activity's own intent, which is returned as RESULT_OK
                // (-1) before finishing, so the launching screen receives it as the result data.
                fragment.requireActivity().intent.putExtra("poiItem", payload as PoiItem)
                fragment.requireActivity().setResult(-1, fragment.requireActivity().intent)
                fragment.requireActivity().finish()
                return Unit
            }
            20 -> {
                val appSetting = (receiver as MapListEditFragment).appSetting
                // Restores the stored data that matches the current sync mode
                if (appSetting.isNaviSyncEnabled()) {
                    ProfileUtils.naviResponse = ProfileUtils.naviResponseCopy
                } else {
                    ProfileUtils.profileInfo = ProfileUtils.profileInfoCopy
                }
                (payload as Function0<*>).invoke()
                return Unit
            }
            21 -> {
                val activity = receiver as FragmentActivity
                activity.intent.putExtra("poiItem", payload as PoiItem)
                activity.setResult(-1, activity.intent)
                activity.finish()
                return Unit
            }
            22 -> {
                val detail = SearchResultDetailData(payload as SearchResultItem)
                val fragment = receiver as MainMapSearchFragment
                val activity = fragment.requireActivity()
                // Starting from the fragment rather than the activity means the result comes back
                // to this fragment, with request code 102.
                fragment.startActivityForResult(
                    Intents.createIntent(activity, MainMapSearchDetailActivity::class.java, Pair("searchResultData", detail)),
                    102
                )
                return Unit
            }
            23 -> {
                val application = com.bumptech.glide.d_2.t(receiver as Fragment)
                // Returns the factory instead of Unit, with the application taken from the
                // fragment through d_2.t.
                return GuideViewModelFactory(application, payload as UxMainGuideDialog)
            }
            24 -> {
                (receiver as MapSearchFavoriteStationEditFragment).viewModel.selectedStation.value = payload as PoiItem
                return Unit
            }
            25 -> {
                val repository = (receiver as OffersViewModel).repository
                val offerId = payload as String
                // A missing API yields the error result. A non-null API of another type throws on
                // this cast.
                val api = repository.api as FourScreenApi?
                val result = if (api == null) {
                    ErrorResults.error("persistence.invalid.data", "Not Support 4Screen.")
                } else {
                    val languageCode = (repository.settings as AppSettings).getLanguageCode()
                    // The stored language code is turned into a locale, and only its language part
                    // is sent with the offer id.
                    val offersDetail = api.getOffersDetail(offerId, LanguageConfig.fromCode(languageCode).locale.language)
                    val mapped = ChainedTask(offersDetail, RepositoryMapper(4), 1)
                    // The detail response is first mapped by RepositoryMapper, and the mapped task
                    // is then passed through a RepositoryFunction that carries a callback bound to
                    // the repository.
                    ChainedTask(mapped, RepositoryFunction(8, RepositoryCallback(repository, 1)), 2)
                }
                return result
            }
            else -> {
                val fragment = receiver as UxMainMapFragment
                // The map is recentred on the payload's location only when no FMC markers are on
                // the map; otherwise the current view is kept.
                if (!fragment.mapFragment.hasMarkers(MarkerType.FMC_MARKER)) {
                    val location = payload as Location
                    CommonUtils.moveMapCenter(fragment.mapFragment, location.latitude, location.longitude, true, 8)
                }
                return Unit
            }
        }
    }

}
