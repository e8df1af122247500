/*
 * Lets the user reorder home cards and show or hide them, then saves the result. The view model's
 * mainData is filled from homeListHelper when the view is created and again when editing finishes.
 * The first buildHomeItems argument is false the first time and true the second. submitItems turns
 * the edited list into HomeListItem codes and saves them under the key derived from KEY_HOME_LIST.
 */
package hmns.global.mobile.pages.main.home

import android.os.Bundle
import android.view.View
import app.selrero.HomeListItem
import app.selrero.ListOrderUtil
import app.homelist.HomeListHelper2
import app.main2.HomeItem
import app.support2.LoadingHelper2
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.home.edit.UxMainHomeEditFragment

internal class MainHomeEditFragment : UxMainHomeEditFragment() {

    private lateinit var homeListHelper: HomeListHelper2

    /**
     * Nullable and assigned in onViewCreated, so onEditStarted does nothing if it is called before
     * the view exists.
     */
    private var loadingHelper: LoadingHelper2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeListHelper = HomeListHelper2(requireContext())
        loadingHelper = LoadingHelper2(requireContext())
        val vehicleViewModel: VehicleViewModel2 = e_2.p(this, VehicleViewModel2::class.java)
        viewModel.mainData.j(homeListHelper.buildHomeItems(false, true))
    }

    override fun submitItems(items: MutableList<HomeItem>) {
        val helper = homeListHelper
        // Maps each item type to the code under which it is stored
        val homeList = items.map {
            // Each card is saved under the id ServiceBundle.buildHomeItems reads it back by, which
            // is its ordinal (ColorScheme is declared in the order of those ids).
            when (it.type.ordinal) {
                // For ordinals 0 to 16 the code equals the ordinal, and list order is kept. For
                // example, a shown card at ordinal 5 is stored as HomeListItem(5, true).
                0 -> HomeListItem(0, it.isShowing)
                1 -> HomeListItem(1, it.isShowing)
                2 -> HomeListItem(2, it.isShowing)
                3 -> HomeListItem(3, it.isShowing)
                4 -> HomeListItem(4, it.isShowing)
                5 -> HomeListItem(5, it.isShowing)
                6 -> HomeListItem(6, it.isShowing)
                7 -> HomeListItem(7, it.isShowing)
                8 -> HomeListItem(8, it.isShowing)
                9 -> HomeListItem(9, it.isShowing)
                10 -> HomeListItem(10, it.isShowing)
                11 -> HomeListItem(11, it.isShowing)
                12 -> HomeListItem(12, it.isShowing)
                13 -> HomeListItem(13, it.isShowing)
                14 -> HomeListItem(14, it.isShowing)
                15 -> HomeListItem(15, it.isShowing)
                16 -> HomeListItem(16, it.isShowing)
                // Unknown type: nothing is saved
                else -> return
            }
        }
        // The return inside the mapping exits submitItems itself, so one unknown card cancels the
        // whole save, known cards included. If store is not a ListOrderUtil, the cast throws
        // before anything is written.
        val store = helper.store as ListOrderUtil
        store.saveList(store.keyFor("KEY_HOME_LIST"), homeList)
    }

    override fun onEditStarted() {
        loadingHelper?.setDelay(5L)
    }

    override fun onEditFinished() {
        viewModel.mainData.j(homeListHelper.buildHomeItems(true, true))
    }
}
