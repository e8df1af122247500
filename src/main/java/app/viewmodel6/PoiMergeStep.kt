/*
 * Takes the server's POI response and, when its addressbookGroup sync is On, appends the local
 * favorites to that group. It then sends the resulting navi setup list back through
 * buildNaviSetupRequest. The response is also stored in responseRef, so the caller's last stage
 * reads this same object. With no favorites or no addressbookGroup item, it returns
 * Ba.F_2.h(response) and writes nothing.
 */
package app.viewmodel6

import app.callbacks.LambdaConsumer
import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.NaviPoiItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PoiMergeStep(
    val responseRef: Ref.ObjectRef<Any?>,
    val favorites: List<PoiItemEntity>,
    val viewModel: NaviSettingsViewModel
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as GetNaviPoiDataResponse
        responseRef.element = response
        val entities = favorites
        if (!entities.isEmpty()) {
            val naviPoiItem = response.getNaviItem("addressbookGroup")
            if (naviPoiItem != null) {
                val syncOnOff = naviPoiItem.syncOnOff
                if (syncOnOff == NaviPoiItem.SyncType.On) {
                    // index starts at the number of items already in the group, so new indices
                    // follow them. For example, 48 existing items give 49 and 50 to the first two
                    // favorites added, and a third reaches 51 and stops the loop.
                    var index = naviPoiItem.items.size
                    var updated = false
                    var typeIndex = 0
                    // Favorites with a fixed slot (0..4) are added first, in slot order
                    while (typeIndex < 5) {
                        // firstOrNull takes only one entity per slot. A second favorite with the
                        // same slotIndex, or one whose slotIndex lies outside 0..4, is added by
                        // neither loop.
                        val favoriteItemEntity = entities.firstOrNull { it.slotIndex == typeIndex }
                        if (favoriteItemEntity != null) {
                            val naviFavoriteInfo = ProfileUtils.toProfileItem(favoriteItemEntity)
                            index = index.inc()
                            naviFavoriteInfo.setArrIdx(index)
                            // A slotted favorite past 50 is dropped, but the items already
                            // appended are still saved.
                            if (index > 50) {
                                break
                            }
                            val viewResponse = responseRef.element as GetNaviPoiDataResponse
                            viewResponse.addNaviItem("addressbookGroup", naviFavoriteInfo)
                            updated = true
                        }
                        typeIndex = typeIndex.inc()
                    }
                    // Then the favorites without a slot, up to 50 items in total
                    for (favoriteItemEntity in entities) {
                        // Slotted entities were handled by the first loop, so skipping them keeps
                        // a favorite from being added twice.
                        if (favoriteItemEntity.slotIndex != null) {
                            continue
                        }
                        val naviFavoriteInfo = ProfileUtils.toProfileItem(favoriteItemEntity)
                        index = index.inc()
                        naviFavoriteInfo.setArrIdx(index)
                        if (index > 50) {
                            break
                        }
                        val viewResponse = responseRef.element as GetNaviPoiDataResponse
                        viewResponse.addNaviItem("addressbookGroup", naviFavoriteInfo)
                        updated = true
                    }
                    // If nothing was appended, the server data is not written back.
                    if (!updated) {
                        return Ba.F_2.h(response)
                    }
                }
                // This point is also reached when the group's sync is not On; the list is then
                // saved back exactly as the server sent it.
                val viewResponse = responseRef.element as GetNaviPoiDataResponse
                val naviSetupList = viewResponse.naviSetupList
                val viewModel2 = viewModel
                // The set request is built for the stored driver index and driver auth flag.
                val driverIndex = viewModel2.preferenceStore.getDriverIndex()
                val authFlag = viewModel2.preferenceStore.getDriverAuthFlag()
                val repository = viewModel2.buildNaviSetupRequest(driverIndex, authFlag, naviSetupList)
                // The saved response goes to the same step the present-info merge ends with (kind 1).
                val functionObj = VehicleRepoLambda(viewModel2, 1)
                return Pa.e_2(repository, LambdaConsumer(functionObj, 10), 2)
            }
        }
        return Ba.F_2.h(response)
    }
}
