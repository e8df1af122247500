/*
 * Holds a ChargingViewModel and a context and maps one payload by kind. Kind 0 turns a
 * SearchPoiResult into a list of entries built by ProfileUtils.toPoiItemFromEntry. Every other
 * kind passes a list of SearchPoiItem to ChargingViewModel.filterStations along with the owner and
 * context.
 */
package app.viewmodel6

import android.content.Context
import app.charge.ProfileUtils
import kotlin.jvm.internal.Lambda
import map.SearchPoiResult

class PoiListTransform(
    val owner: ChargingViewModel,
    val context: Context,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(payload: Any?): Any? {
        val context = context
        val viewModel = owner
        when (kind) {
            0 -> {
                // A payload whose type does not match the kind makes this cast throw
                // ClassCastException.
                val poiList = payload as SearchPoiResult
                // The output keeps the input order and size; empty poiItems give an empty list.
                val converted = ArrayList<Any?>()
                for (item in poiList.poiItems) {
                    converted.add(ProfileUtils.toPoiItemFromEntry(
                        context,
                        item
                    ))
                }
                return converted
            }
            1 -> {
                return ChargingViewModel.filterStations(
                    viewModel,
                    context,
                    payload as List<app.mainmap.SearchPoiItem>
                )
            }
            else -> {
                return ChargingViewModel.filterStations(
                    viewModel,
                    context,
                    payload as List<app.mainmap.SearchPoiItem>
                )
            }
        }
    }
}
