/*
 * Given the local favorite entities, builds the chain that loads navigation POI data and merges
 * the favorites into it. The navi query for startIndex and count goes to Pa.g with the account
 * step, that result with the vehicle step, and then with the merge step. The last stage gets
 * responseRef, which the merge step fills with the server response.
 */
package app.viewmodel6

import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.repositories.RefValueMapper
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class FavoriteSyncFunction(
    val viewModel: NaviSettingsViewModel,
    val startIndex: Int,
    val count: Int,
    val requestRef: Ref.ObjectRef<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val entities = p1 as List<PoiItemEntity>
        val responseRef = Ref.ObjectRef<Any?>()
        // An empty response sits in the ref until the merge step replaces it, so the ref is never
        // null before that.
        responseRef.element = GetNaviPoiDataResponse()
        val viewModel2 = viewModel
        val naviQuery = viewModel2.loadNaviPois(startIndex, count)
        val accountStep = PoiSyncStep(requestRef, viewModel2, 0)
        val withAccount = Pa.g(naviQuery, NaviFunctionAdapter(accountStep, 16), 0)
        val vehicleStep = PoiSyncStep(requestRef, viewModel2, 1)
        val withVehicle = Pa.g(withAccount, NaviFunctionAdapter(vehicleStep, 17), 0)
        val mergeStep = PoiMergeStep(responseRef, entities, viewModel2)
        val merged = Pa.g(withVehicle, NaviFunctionAdapter(mergeStep, 18), 0)
        return Pa.g(merged, RefValueMapper(7, responseRef), 1)
    }
}
