/*
 * Takes a list of car data item view models and submits it to the given adapter, showing an
 * empty-state text while the list is null or empty. Id 0 drives the automatic backup text, and any
 * other id drives the manual one.
 */
package app.peldeza

import android.view.View
import app.map.viewmodel.MultiTypeListAdapter
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementItemViewModel

class CarDataListCallback(
    fragment: UxVehicleCarDataManagementFragment,
    adapter: MultiTypeListAdapter?,
    id:Int
) :
    Function1<Any?, Unit> {
    private val fragment: UxVehicleCarDataManagementFragment = fragment
    private val adapter: MultiTypeListAdapter? = adapter
    private val id = id

    override fun invoke(p1: Any?) {
        val itemList = p1 as List<UxVehicleCarDataManagementItemViewModel>?

        when (id){
            0->{
                val binding = this.fragment.binding
                binding.autoCarDataTextView.visibility =
                    if (itemList == null || itemList.isEmpty()) View.VISIBLE else View.GONE
                // The adapter must not be null here. A null list is still passed on to submitList
                // after the text has been shown.
                this.adapter!!.submitList(itemList)
            }
            else->{
                val binding = this.fragment.binding
                binding.manualCarDataTextView.visibility =
                    if (itemList == null || itemList.isEmpty()) View.VISIBLE else View.GONE
                this.adapter!!.submitList(itemList)
            }
        }

    }
}
