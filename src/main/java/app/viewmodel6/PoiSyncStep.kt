/*
 * Fills one shared request, held in requestRef, step by step and then calls the POI API. caseId
 * picks the step. Cases 0 and 2 store the account info and ask for the active vehicle. Case 1 and
 * any other value store that vehicle's id and the brand's app type, then send the request. Cases 0
 * and 1 work on a GetNaviPoiDataRequest, the rest on a SetNaviPoiDataRequest. The account step
 * must run before its vehicle step, since the map sent reads accountInfo back from the request.
 */
package app.viewmodel6

import api.PoiApi
import app.locale.FeatureFlags
import app.vehicle.model.Vehicle2
import hmns.global.mobile.repositories.CpwStep
import hmns.global.mobile.repositories.RepositoryFunctionAdapter
import hmns.global.server.model.cpw.AccountInfo
import hmns.global.server.model.cpw.GetNaviPoiDataRequest
import hmns.global.server.model.cpw.SetNaviPoiDataRequest
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PoiSyncStep(
    val requestRef: Ref.ObjectRef<*>,
    val viewModel: NaviSettingsViewModel,
    val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val accountInfo = p1 as AccountInfo
                val request = requestRef.element as GetNaviPoiDataRequest
                request.accountInfo = accountInfo
                viewModel.serviceRepo.getActiveVehicle()
            }
            1 -> {
                val vehicle = p1 as Vehicle2
                val request = requestRef.element as GetNaviPoiDataRequest
                request.vehicleId = vehicle.vehicleId
                val poiRequest = requestRef.element as GetNaviPoiDataRequest
                // The first brand flag that is true wins. With none set, appType stays null and is
                // left out of the map.
                poiRequest.appType = when {
                    FeatureFlags.firstBrand -> "BLU"
                    FeatureFlags.secondBrand -> "KIA"
                    FeatureFlags.thirdBrand -> "GEN"
                    else -> null
                }
                val viewModel2 = viewModel
                val poiRequest2 = requestRef.element as GetNaviPoiDataRequest
                val repository = viewModel2.cpwRepo
                // Only non-null fields become map entries, so a missing value is left out rather
                // than sent as null. naviPoiKey is never set here and goes in only if the request
                // already held one.
                val map = LinkedHashMap<String, Any>()
                poiRequest2.accountInfo?.let { accountInfo2 ->
                    map["accountInfo"] = accountInfo2
                }
                poiRequest2.appType?.let { appType ->
                    map["appType"] = appType
                }
                poiRequest2.vehicleId?.let { vehicleId ->
                    map["vehicleId"] = vehicleId
                }
                poiRequest2.naviPoiKey?.let { naviPoiKey ->
                    map["naviPoiKey"] = naviPoiKey
                }
                // The repository's POI API (its api is the CPW API).
                val poiSingle = (repository.poiApi as PoiApi).getNaviPoiData(map)
                val checked = Pa.g(poiSingle, RepositoryFunctionAdapter(CpwStep(repository, 5), 20), 1)
                Pa.g(checked, RepositoryFunctionAdapter(CpwStep(repository, 6), 21), 2)
            }
            2 -> {
                val accountInfo3 = p1 as AccountInfo
                val request2 = requestRef.element as SetNaviPoiDataRequest
                request2.accountInfo = accountInfo3
                viewModel.serviceRepo.getActiveVehicle()
            }
            else -> {
                val vehicle2 = p1 as Vehicle2
                val request3 = requestRef.element as SetNaviPoiDataRequest
                request3.vehicleId = vehicle2.vehicleId
                val setRequest = requestRef.element as SetNaviPoiDataRequest
                setRequest.appType = when {
                    FeatureFlags.firstBrand -> "BLU"
                    FeatureFlags.secondBrand -> "KIA"
                    FeatureFlags.thirdBrand -> "GEN"
                    else -> null
                }
                val viewModel3 = viewModel
                val setRequest2 = requestRef.element as SetNaviPoiDataRequest
                val repository2 = viewModel3.cpwRepo
                val map2 = LinkedHashMap<String, Any>()
                setRequest2.accountInfo?.let { accountInfo4 ->
                    map2["accountInfo"] = accountInfo4
                }
                setRequest2.appType?.let { appType2 ->
                    map2["appType"] = appType2
                }
                setRequest2.vehicleId?.let { vehicleId2 ->
                    map2["vehicleId"] = vehicleId2
                }
                // The set call carries naviSetupList where the get call carries naviPoiKey.
                setRequest2.naviSetupList?.let { naviSetupList ->
                    map2["naviSetupList"] = naviSetupList
                }
                val setSingle = (repository2.poiApi as PoiApi).setNaviPoiData(map2)
                Pa.g(setSingle, RepositoryFunctionAdapter(CpwStep(repository2, 16), 19), 2)
            }
        }
    }
}
