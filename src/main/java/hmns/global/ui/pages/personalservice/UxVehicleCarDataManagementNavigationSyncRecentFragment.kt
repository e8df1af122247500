/*
 * Shows a recent-items list. onCreateView builds a ListBinding8 and returns its root as the
 * fragment's view, and onViewCreated fills its recycler view with a MapSearchAdapter2 backed by
 * the MainMapViewModel2. Two view models are in play: the MainMapViewModel2 from
 * ViewModelDelegates.ownerViewModel, and a TwoLiveDataViewModel from e_2.q. Their live data feeds
 * the list and this fragment's actions. onViewCreated reads binding without checking it, so it
 * depends on onCreateView having run first.
 */
package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.x_2

import app.map.search.MapSearchAdapter2
import app.banner.PrivacyBannerOption
import app.base.OneShotObserver
import app.ui.binding.ListBinding8
import app.text.ViewModelDelegates
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import app.mainmap.MainMapViewModel2
import app.ui.listeners.FragmentActionHandler
import app.peldeza.RecentFragmentAction
import app.peldeza.RecentListObserver
import app.peldeza.TwoLiveDataViewModel

import com.bumptech.glide.e_2

import hmns.global.ui.common.UxBaseFragment

class UxVehicleCarDataManagementNavigationSyncRecentFragment : UxBaseFragment() {

    override fun createBannerOption(): PrivacyBannerOption = PrivacyBannerOption(1, false)

    val activityViewModelDelegate = ViewModelDelegates.ownerViewModel(this, this)

    /**
     * Reads and casts the delegate value on each access, so a value of another type throws
     * ClassCastException here rather than at construction.
     */
    val recentViewModel: MainMapViewModel2 get() = activityViewModelDelegate.value as MainMapViewModel2

    val viewModelDelegate = e_2.q(this, TwoLiveDataViewModel::class, ViewModelStoreProvider(FragmentActionHandler(28, this) as () -> androidx.lifecycle.ViewModelStoreOwner, 20), null)

    lateinit var binding: ListBinding8

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same layout id and ListBinding8 type as the registered-point screen; the
        // lateinit binding gets its value here and nowhere else.
        binding = (x_2.Q(inflater, 2131558940, null, false, null) as ListBinding8).apply {
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val listAdapter = MapSearchAdapter2(recentViewModel, viewLifecycleOwner, false)

        binding.recyclerView.run {
            adapter = listAdapter
            // With no item animator, list updates redraw rows without change animations.
            itemAnimator = null
        }

        (viewModelDelegate.value as TwoLiveDataViewModel).titleLiveData.e(
            viewLifecycleOwner,
            RecentListObserver(binding.recyclerView, this, listAdapter)
        )

        // navigationLive and the delegate's event stream both go to RecentFragmentAction for this
        // fragment, with 0 for navigation and 1 for events as its second argument.
        recentViewModel.navigationLive.e(
            viewLifecycleOwner,
            OneShotObserver(RecentFragmentAction(this, 0))
        )

        recentViewModel.delegate.eventLiveData().e(
            viewLifecycleOwner,
            IndexedObserver(11, RecentFragmentAction(this, 1))
        )
    }

    /** The same view model under the name the recent list observer reads its section flags by. */
    val peldeZaSearchViewModel: MainMapViewModel2 get() = recentViewModel
}
