/*
 * Edits which vehicle status entries the home screen shows and in what order, and saves them as
 * HomeListItem codes. When the view is created, the view model receives h_2.h and a status list
 * built with false. Cancelling rebuilds the list with true. onEditListChanged saves the mapped
 * list under the key derived from KEY_HOME_STATUS_LIST.
 */
package hmns.global.mobile.pages.main.home

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import app.selrero.HomeListItem
import app.selrero.ListOrderUtil
import app.main2.HomeStatusItem
import app.support2.LoadingHelper2
import app.support2.TaggedHolder
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.status.edit.UxMainStatusEditFragment

internal class MainStatusEditFragment : UxMainStatusEditFragment() {

    private lateinit var homeStatusListHelper: TaggedHolder

    private var loadingHelper: LoadingHelper2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeStatusListHelper = TaggedHolder(requireContext())
        loadingHelper = LoadingHelper2(requireContext())
        viewModel.uxStatusHomeItems.j(h_2.h)
        val vehicleViewModel: VehicleViewModel2 = e_2.p(this, VehicleViewModel2::class.java)
        viewModel.uxHomeStatusItemList.j(homeStatusListHelper.buildHomeStatusList(false))
    }

    override fun onEditCancelled() {
        // Replaces the view model's list with one rebuilt from the helper, passing true where view
        // creation passed false.
        viewModel.uxHomeStatusItemList.j(homeStatusListHelper.buildHomeStatusList(true))
    }

    /**
     * The whole list is mapped before the save, so a single unmapped type throws
     * IllegalStateException and nothing is stored.
     */
    override fun onEditListChanged(result: ArrayList<HomeStatusItem>) {
        val helper = homeStatusListHelper
        // Maps each status type to the code under which it is stored
        val statusList = result.map { item ->
            when (item.type.ordinal) {
                1 -> {
                    HomeListItem(0, item.isShowing)
                }
                20 -> {
                    HomeListItem(9, item.isShowing)
                }
                26 -> {
                    HomeListItem(10, item.isShowing)
                }
                7 -> {
                    HomeListItem(1, item.isShowing)
                }
                8 -> {
                    HomeListItem(3, item.isShowing)
                }
                10 -> {
                    HomeListItem(4, item.isShowing)
                }
                11 -> {
                    HomeListItem(5, item.isShowing)
                }
                12 -> {
                    HomeListItem(7, item.isShowing)
                }
                13 -> {
                    HomeListItem(6, item.isShowing)
                }
                14 -> {
                    HomeListItem(2, item.isShowing)
                }
                15 -> {
                    HomeListItem(8, item.isShowing)
                }
                else -> throw IllegalStateException("Unknown type : $item")
            }
        }
        val store = helper.store as ListOrderUtil
        store.saveList(store.keyFor("KEY_HOME_STATUS_LIST"), statusList)
    }

    /**
     * Calls setDelay(5L) on the loading helper. Before onViewCreated the helper is null and this
     * does nothing.
     */
    override fun onDeleteRequested() {
        loadingHelper?.setDelay(5L)
    }
}
