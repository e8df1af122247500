/*
 * Shows a registered-points list using the same layout and binding type as the recent list. Its
 * recycler view is filled with a MapSearchAdapter2 over the MainMapViewModel2 from
 * ViewModelDelegates.ownerViewModel. The TwoLiveDataViewModel's titleLiveData goes to a
 * FragmentObserver holding the adapter and this fragment. The main view model's delegate events go
 * to an EvServiceLambda for this fragment. Unlike the recent list, this screen leaves the recycler
 * view's item animator as it is.
 */
package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.x_2

import app.map.search.MapSearchAdapter2
import app.banner.PrivacyBannerOption
import app.ui.binding.ListBinding8
import app.evservice.charge.EvServiceLambda
import app.text.ViewModelDelegates
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import app.map.favorite.FragmentObserver
import app.mainmap.MainMapViewModel2
import app.ui.listeners.FragmentActionHandler
import app.peldeza.TwoLiveDataViewModel

import com.bumptech.glide.e_2

import hmns.global.ui.common.UxBaseFragment

class UxVehicleCarDataManagementNavigationSyncRegisteredPointFragment : UxBaseFragment() {

    override fun createBannerOption(): PrivacyBannerOption = PrivacyBannerOption(1, false)

    val activityViewModelDelegate = ViewModelDelegates.ownerViewModel(this, this)

    val viewModelDelegate = e_2.q(this, TwoLiveDataViewModel::class, ViewModelStoreProvider(FragmentActionHandler(29, this) as () -> androidx.lifecycle.ViewModelStoreOwner, 21), null)

    lateinit var binding: ListBinding8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding gets its value here, and onViewCreated reads it without an isInitialized check,
        // so this must run first.
        binding = (x_2.Q(inflater, 2131558940, null, false, null) as ListBinding8).apply {
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The delegate value is cast here and again below on each access, so both places need it
        // to be a MainMapViewModel2.
        val listAdapter = MapSearchAdapter2(activityViewModelDelegate.value as MainMapViewModel2, viewLifecycleOwner, false)

        binding.recyclerView.run {
            adapter = listAdapter
        }

        (viewModelDelegate.value as TwoLiveDataViewModel).titleLiveData.e(
            viewLifecycleOwner,
            FragmentObserver(4, listAdapter, this)
        )

        (activityViewModelDelegate.value as MainMapViewModel2).delegate.eventLiveData().e(
            viewLifecycleOwner,
            IndexedObserver(12, EvServiceLambda(12, this))
        )

    }
}
