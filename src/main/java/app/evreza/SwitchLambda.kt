/*
 * Packs eleven unrelated callbacks into one Function1 and picks one by kind, using arg as that
 * callback's extra number and target as the object it works on. Each branch casts p1 and target to
 * the types it expects, so a mismatched pairing throws ClassCastException. The branches adjust
 * retry counts, merge or rebuild remote video event lists, react to network changes, store popup
 * info with an expiry, fill a video request, set a selected index, and build offers,
 * location-share and drive-history requests. The last branches apply one entry of a
 * point-of-interest search list to a map overlay or button binding.
 */
package app.evreza

import Ba.F_2
import Pa.g
import android.support.v4.media.session.h_2
import android.util.Pair
import androidx.databinding.x_2
import api.LampOffersApi
import app.AppUtils
import app.adapter.DelegatingAdapter
import app.zalvono.events.FileListIconData
import app.zalvono.events.RemoteVideoItem
import app.errors.ApiErrors
import app.event.ConnectionManager
import app.functions.MapperFunction
import app.mainmap.SearchPoiItem
import app.records.RealmLocalRecord
import app.support2.BiometricDao
import app.support2.MultiTypeHolder
import app.ui.binding.ButtonsBinding
import app.ui.binding.MapOverlayBinding
import app.vehicle.model.PopupInfoEntity
import app.vehicle.model.PushDevice2
import app.vehicle.model.UserProfile2
import app.viewmodel6.ZalvoNoRecordViewModel
import app.viewmodel6.RemoteVideoRequest
import app.viewmodel6.ServiceViewModel2
import app.viewmodel6.VehicleViewModel2
import app.viewmodel6.VehicleViewModel3
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListFragment
import hmns.global.mobile.pages.zalvono.ConnectActivity
import hmns.global.mobile.repositories.AppDatabase
import hmns.global.mobile.repositories.RepositoryCallbacks
import hmns.global.mobile.repositories.RepositoryFunctions
import hmns.global.mobile.repositories.RepositoryMappers
import hmns.global.mobile.repositories.RxFunctionWrapper
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.base.DurationUnitValue
import hmns.global.server.model.fourscreen.OffersResponse
import hmns.global.server.model.trace.VehicleTracePayload
import hmns.global.server.model.vehicle.DriveHistoryPayload
import nb.v_2
import network2.NetworkState
import okhttp3.ResponseBody
import java.net.URLEncoder

/**
 * kind selects the branch in invoke; arg and target mean different things per branch, as noted
 * there.
 */
class SwitchLambda(val arg: Int, val kind: Int, val target: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes arg at 1 for callers that only supply kind and target.
     */
    constructor(kind: Int, target: Any?) : this(1, kind, target)
    /**
     * Same fields in a different parameter order, with target typed as x_2.
     */
    constructor(arg: Int, target: x_2, kind: Int) : this(arg, kind, target)

    /**
     * Anything outside kinds 0 to 9 falls to the last branch, which expects a SearchPoiItem list
     * and a ButtonsBinding.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                var count = p1 as Int
                // A positive count resets the target's retryCount and is replaced by arg; zero or
                // negative counts come back unchanged. Example: count 3 with arg 5 gives
                // retryCount 0 and returns 5, while count 0 returns 0.
                if (count > 0) {
                    val receiver = target as EvreZaSupport
                    receiver.retryCount = 0
                    count = arg
                }
                return count
            }

            1 -> {
                val remoteRecordList = p1 as List<RealmLocalRecord>
                val mediaType = arg
                val target = target as ZalvoNoRemoteEventListFragment
                // The allowed mode merges record files into the fragment's pending items;
                // otherwise the records become a fresh item list.
                if (target.isEventModeAllowed(mediaType)) {
                    // The loop works over a copy of the incoming list rather than the list passed
                    // in.
                    val realmRecords = remoteRecordList.toList()
                    // Attach the files of matching records to the pending event items
                    for (remoteVideo in target.items) {
                        for (localRecord in realmRecords) {
                            val duration = remoteVideo.durationSeconds
                            val durationMatch = localRecord.groupIndex
                            // Items match records by durationSeconds equal to groupIndex, and a
                            // null durationSeconds never matches. When several records match one
                            // item, the last one's file fields stay on the item, while every match
                            // appends a tag entry.
                            if (duration != null && duration == durationMatch) {
                                remoteVideo.frontUrl = localRecord.frontFileUrl
                                remoteVideo.rearUrl = localRecord.rearFileUrl
                                remoteVideo.frontFileName = localRecord.frontFileName
                                remoteVideo.rearFileName = localRecord.rearFileName
                                val list = remoteVideo.tags
                                // Items whose tags list is null still take the file fields but get
                                // no tag entry.
                                if (list != null) {
                                    list.add(
                                        RemoteVideoItem(
                                            frontUrl = localRecord.frontFileUrl,
                                            frontFileName = localRecord.frontFileName,
                                            rearUrl = localRecord.rearFileUrl,
                                            rearFileName = localRecord.rearFileName,
                                            thumbNailUrl = localRecord.thumbnailFileUrl,
                                            createdDate = localRecord.fileCreatedDate,
                                            category = localRecord.recordCategory
                                        ).also {
                                            // The start time goes into description and the end
                                            // time into thumbnailPath, and durationSeconds keeps
                                            // the groupIndex used for matching.
                                            it.description = localRecord.dateNTimeStart
                                            it.thumbnailPath = localRecord.dateNTimeEnd
                                            it.durationSeconds = localRecord.groupIndex
                                        }
                                    )
                                }
                            }
                        }
                    }
                    // A copy is published before the pending items are cleared, so the next call
                    // starts from an empty list.
                    target.viewModel.eventItems.j(target.items.toList())
                    target.items.clear()
                } else {
                    target.viewModel.eventItems.j(
                        remoteRecordList.map { record ->
                            RemoteVideoItem(
                                frontUrl = record.frontFileUrl,
                                frontFileName = record.frontFileName,
                                rearUrl = record.rearFileUrl,
                                rearFileName = record.rearFileName,
                                thumbNailUrl = record.thumbnailFileUrl,
                                createdDate = record.fileCreatedDate,
                                category = record.recordCategory
                            ).also {
                                /**
                                 * The icon flags are true only for non-null, non-empty front and
                                 * rear file names.
                                 */
                                it.mediaType = FileListIconData(
                                    !record.frontFileName.isNullOrEmpty(),
                                    !record.rearFileName.isNullOrEmpty(),
                                    target.toRecordType(record.recordType)
                                )
                                it.description = record.dateNTimeStart
                                it.thumbnailPath = record.dateNTimeEnd
                            }
                        }
                    )
                }
                return Unit
            }

            2 -> {
                p1 as NetworkState
                val target = target as ConnectActivity
                val oldStatus = arg
                AppUtils.logDebug("${target.tag} networkStatus!! type: ${p1.type}, useful:${p1.useful}")
                // arg holds the expected network type; only a usable network of that same type
                // reaches ConnectionManager.
                if (oldStatus == p1.type && p1.useful) {
                    ConnectionManager.getInstance().onNetworkChanged(p1)
                } else {
                    AppUtils.logDebug("${target.tag} launchNetworkSettings-() type: $oldStatus")
                    // Only types 1 and 2 lead to a further call; any other type is just logged.
                    when (oldStatus) {
                        1 -> {
                            h_2.p(target, 0)
                        }

                        2 -> {
                            h_2.r(target)
                        }
                    }
                }
                return Unit
            }

            3 -> {
                p1 as PopupInfoEntity

                AppUtils.logDebug("fetchPopupInfo($p1)")

                // The adapter's delegate holds the database as first and the DAO as second.
                val listener = (target as DelegatingAdapter).delegate as MultiTypeHolder

                val now = System.currentTimeMillis()

                // The expiry is arg milliseconds after the current time; arg 60000 sets it one
                // minute after now.
                p1.expireTime = now + arg

                // Store the popup inside a database transaction
                val database = listener.first as AppDatabase
                database.c()
                database.d()
                // t runs only if m returns normally, and o sits in finally so it runs even when m
                // or t throws.
                try {
                    (listener.second as BiometricDao).m(p1)
                    database.t()
                } finally {
                    database.o()
                }

                return F_2.h(p1)
            }

            4 -> {
                val body = p1 as ResponseBody
                val value = target as v_2<*>
                val request = value.b as RemoteVideoRequest
                // The response body and arg as status are written into the request held in the
                // wrapper's b, and the same wrapper is returned.
                request.body = body
                request.status = arg
                return value
            }

            5 -> {
                (target as ZalvoNoRecordViewModel).selectedIndex = arg
                return Unit
            }

            6 -> {
                // The profile email is URL-encoded as UTF-8 to serve as the register code for the
                // offers call.
                val registerCode = URLEncoder.encode((p1 as UserProfile2).email, "UTF-8")
                val serviceLocator = (target as ServiceViewModel2).serviceLocator
                // A missing api yields an error result instead of a call, but a non-null api of
                // another type fails the cast.
                val offersApi = serviceLocator.api as LampOffersApi?
                val result: F_2<*>
                if (offersApi == null) {
                    result = ApiErrors.error("persistence.invalid.data", "Not Support 4Screen.")
                } else {
                    // arg is passed as the last argument of getOffers, after the fixed 720 and 10.
                    val offers: F_2<OffersResponse> = offersApi.getOffers(registerCode, 720, 10, arg)
                    val mapped = g(offers, RepositoryMappers(5), 1)
                    val callbacks = RepositoryCallbacks(serviceLocator, 2)
                    // The mapped offers pass through g once more with a wrapper around callbacks
                    // built from the same service locator.
                    result = g(mapped, RxFunctionWrapper(9, callbacks), 2)
                }
                return result
            }

            7 -> {
                p1 as Pair<PushDevice2, UserProfile2>
                val repository = (target as VehicleViewModel3).vehicleRepository
                // The vehicle comes from the push device and the profile name from the user
                // profile in the pair.
                val vehicleId = p1.first.registeredVehicleId
                val profileName = p1.second.name
                val params = HashMap<String, Any?>()
                params["profileName"] = profileName
                val expiryTime = arg.toLong()
                // arg becomes the remaining-time value, wrapped with unit code 1; saleChnl and
                // sendType stay fixed for every call.
                params["remainTime"] = DurationUnitValue(expiryTime, 1)
                params["saleChnl"] = 1
                params["sendType"] = 0
                val trace: F_2<BaseResponse<VehicleTracePayload>> =
                    repository.api.postLocationShare(vehicleId, params)
                // Here the error mapper is applied before RepositoryMappers(24), the reverse of
                // kind 8, where the mapper comes first and the error handler second.
                val handled = g(trace, MapperFunction(repository.errorMapper, 3), 2)
                return g(handled, RepositoryMappers(24), 1)
            }

            8 -> {
                val pushDevice = p1 as PushDevice2
                val repository = (target as VehicleViewModel2).vehicleRepository
                val vehicleId = pushDevice.registeredVehicleId
                val params = HashMap<String, Any?>()
                // arg is sent as the only request parameter, periodTarget.
                params["periodTarget"] = arg
                val history: F_2<BaseResponse<DriveHistoryPayload>> =
                    repository.api.getDriveHistory(vehicleId, params)
                val mapped = g(history, RepositoryFunctions(6), 1)
                return g(mapped, MapperFunction(repository.errorHandler, 3), 2)
            }

            9 -> {
                val index = arg
                // An arg at or beyond the list size leaves the overlay untouched.
                if ((p1 as List<SearchPoiItem>).size > index) {
                    val searchPoiItem = p1[index]
                    with(target as MapOverlayBinding) {
                        setMapState(searchPoiItem)
                    }
                }
                return Unit
            }

            else -> {
                val index = arg
                // Same bounds rule as kind 9, but the chosen item sets the button binding's
                // status.
                if ((p1 as List<SearchPoiItem>).size > index) {
                    val searchPoiItem = p1[index]
                    with(target as ButtonsBinding) {
                        setStatus(searchPoiItem)
                    }
                }
                return Unit
            }
        }
    }
}
