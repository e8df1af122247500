/*
 * Maps two inputs into one result, with the branch and the fragment's type chosen by `kind`. Kinds
 * 0, 2 and 3 turn two lists of `PoiItemEntity` into poi items using the fragment's context and
 * return them as a `Pair`. Kind 1 builds an `AppObservable` chain over vehicles for a car id and
 * returns its `toList()`. Any other kind fills shortcut slots with saved favorites. The fragment
 * is cast inside each branch, so a kind paired with the wrong fragment fails only when invoked.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda
import android.content.Context
import Ba.AppObservable
import app.map.favorite.FavoriteEditItem
import app.vehicle.ChoiceLambda
import app.vehicle.VehicleListLambda
import app.charge.ProfileUtils
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.home.MainHomeChangeVehicleDialog
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFavoriteFragment
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.mobile.pages.personalservice.vehicle.VehicleCarDataManagementNavigationFragment
import hmns.global.mobile.repositories.FunctionAdapter

internal class PoiListMapper(
    private val kind: Int,
    private val fragment: Any
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The casts of `p` and `p1` to `List` throw for null or non-list arguments.
     */
    override fun invoke(p: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val lhs = p as List<*>
                val rhs = p1 as List<*>
                val self = fragment as VehicleCarDataManagementNavigationFragment
                // Every element must be a `PoiItemEntity`; a null element or any other type fails
                // the cast. `requireContext` throws if the fragment is not attached.
                val a = lhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                val b = rhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                // The first value comes from `p` and the second from `p1`, each in its original
                // order.
                Pair(a, b)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST") val vehicles = p as List<Any>
                val carId = p1 as String
                // Each vehicle is first mapped with the car id through `ChoiceLambda`, then passed
                // one after another to `VehicleListLambda` for this dialog.
                val compose = AppObservable.fromIterable(vehicles)
                    .map(app.viewmodel6.RxFunctionAdapter(ChoiceLambda(carId, 0), 4))
                    .concatMapSingle(viewmodel.IndexedFunction(VehicleListLambda(fragment as MainHomeChangeVehicleDialog, 0), 5))
                compose.toList()
            }
            2 -> {
                val lhs = p as List<*>
                val rhs = p1 as List<*>
                // This branch is the same conversion as kind 0, differing only in the fragment
                // type it casts to.
                val self = fragment as MapRouteEditFavoriteFragment
                val a = lhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                val b = rhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                Pair(a, b)
            }
            3 -> {
                val lhs = p as List<*>
                val rhs = p1 as List<*>
                // This branch is the same conversion again, for `MapRouteEditFragment`.
                val self = fragment as MapRouteEditFragment
                val a = lhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                val b = rhs.map { item ->
                    ProfileUtils.toPoiItemFromEntity(self.requireContext(), item as PoiItemEntity)
                }
                Pair(a, b)
            }
            else -> {
                val lhs = p as List<*>
                val favorites = p1 as List<*>
                // Replaces each shortcut slot with the favorite stored at the same index, if any
                lhs.mapIndexed { i, item ->
                    val editItem = item as FavoriteEditItem
                    // When several favorites share a `sortOrderIndex`, the first one in the list
                    // wins. Favorites whose index is beyond the slot count are never used.
                    val matching = favorites.firstOrNull { fav ->
                        val idx = (fav as PoiItemEntity).sortOrderIndex
                        // A favorite with a null `sortOrderIndex` never matches any slot.
                        idx != null && idx == i
                    } as PoiItemEntity?
                    if (matching != null) {
                        // Unlike the other branches, this one uses the held object itself as the
                        // `Context`. For example, with three slots and favorites at indices 0 and
                        // 2, slots 0 and 2 become new items and slot 1 keeps its original item.
                        val poiItem = ProfileUtils.toPoiItemFromEntity(fragment as Context, matching)
                        FavoriteEditItem(i, poiItem)
                    } else {
                        editItem
                    }
                }
            }
        }
    }
}
