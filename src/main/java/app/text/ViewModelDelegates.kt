/*
 * Hands fragments their shared holders and view models. Four process-wide holders are built lazily
 * from the FactoryProvider instances and kept for the object's lifetime. Each view model function
 * passes a class, an owner producer and a factory producer to e_2.q; the functions differ only in
 * the class, in where the owner comes from and in the initializer. clearViewModels puts the shared
 * holders' live values and plain fields back to their starting state.
 */
package app.text

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.P_2
import androidx.lifecycle.ViewModelStoreOwner
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.explore.MapSearchViewModel
import app.main2.LiveDataProviderImpl
import app.mainmap.MainMapDelegate
import app.mainmap.MainMapViewModel2
import app.mainstatus.LiveDataHolder
import app.messages.UxNoticeDetailViewModel
import app.messages.UxNoticeViewModel
import app.push.ViewModelFactoryProvider
import app.ui.popup.ScheduleSettingViewModel
import app.viewmodel5.DependencyFactory
import chargestation.filter.ChargerStationFilterViewModel
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import main.MainStateHolder

object ViewModelDelegates {

    /**
     * Through FactoryProvider, sharedViewModelLazy holds a LiveDataProviderImpl, dataViewModelLazy
     * a LiveDataHolder, mainViewModelLazy a MainMapDelegate and mainStateHolderLazy a
     * MainStateHolder; lazy with a plain initializer is synchronized, so each is built once, on
     * first read.
     */
    val sharedViewModelLazy: Lazy<Any> = lazy(FactoryProvider.FIRST_FACTORY)
    val dataViewModelLazy: Lazy<Any> = lazy(FactoryProvider.THIRD_FACTORY)
    val mainViewModelLazy: Lazy<Any> = lazy(FactoryProvider.SECOND_FACTORY)
    val mainStateHolderLazy: Lazy<Any> = lazy(FactoryProvider.FOURTH_FACTORY)

    /**
     * Reads mainViewModelLazy, not sharedViewModelLazy; the cast holds only while FactoryProvider
     * type 1 builds a MainMapDelegate, else it throws ClassCastException.
     */
    fun sharedViewModel() = mainViewModelLazy.value as MainMapDelegate

    fun mainViewModel(fragment: Fragment): n_2 {
        val initializer = DependencyFactory(fragment, 20)
        val ownerProducer = FragmentProvider(fragment, 24)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        // Every function here wraps its owner producer in a ViewModelStoreProvider with the same
        // number 24.
        return e_2.q(fragment, ScheduleSettingViewModel::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    fun dataViewModel() = dataViewModelLazy.value as LiveDataHolder

    /**
     * Same construction as mainViewModel, but with initializer number 24 and
     * ChargerStationFilterViewModel.
     */
    fun homeViewModel(fragment: Fragment): n_2 {
        val initializer = DependencyFactory(fragment, 24)
        val ownerProducer = FragmentProvider(fragment, 24)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        return e_2.q(fragment, ChargerStationFilterViewModel::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    /**
     * The owner comes from the activity through P_2 rather than from FragmentProvider, with
     * initializer number 28, for MapSearchViewModel.
     */
    fun activityViewModel(fragment: Fragment, activity: FragmentActivity): n_2 {
        val ownerProducer = P_2(activity, 1)
        val initializer = DependencyFactory(fragment, 28)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        return e_2.q(fragment, MapSearchViewModel::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    /**
     * The owner is whatever the caller passes, with initializer number 29, for MainMapViewModel2.
     */
    fun ownerViewModel(fragment: Fragment, owner: ViewModelStoreOwner): n_2 {
        val ownerProducer = P_2(owner, 2)
        val initializer = DependencyFactory(fragment, 29)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        return e_2.q(fragment, MainMapViewModel2::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    fun mainStateHolder() = mainStateHolderLazy.value as MainStateHolder

    fun locationViewModel(fragment: Fragment, activity: FragmentActivity): n_2.Of<UxNoticeViewModel> {
        val ownerProducer = P_2(activity, 3)
        // LazyFragmentProvider type 0 builds a UxNoticeViewModel, matching the class passed below.
        val initializer = LazyFragmentProvider(fragment, 0)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        return e_2.q(fragment, UxNoticeViewModel::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    fun trackingViewModel(fragment: Fragment, activity: FragmentActivity): n_2.Of<UxNoticeDetailViewModel> {
        val ownerProducer = P_2(activity, 4)
        // LazyFragmentProvider type 1 builds a UxNoticeDetailViewModel, matching the class passed
        // below.
        val initializer = LazyFragmentProvider(fragment, 1)
        val factoryProducer = ViewModelFactoryProvider(fragment, initializer)
        return e_2.q(fragment, UxNoticeDetailViewModel::class, ViewModelStoreProvider(ownerProducer, 24), factoryProducer)
    }

    /**
     * All four lazy holders are read here, so any not yet built is created just to be cleared.
     */
    fun clearViewModels() {
        with((sharedViewModelLazy.value as LiveDataProviderImpl)) {
            primaryLive.j(null)
            secondaryLive.j(null)
            tertiaryLive.j(null)
            quaternaryLive.j(null)
        }
        dataViewModel().liveData.j(null)
        with(sharedViewModel()) {
            centerEvents.j(null)
            sortOrderEvents.j(null)
            selectEvents.j(null)
            dismissEvents.j(null)
            locationEvents.j(null)
            refreshEvents.j(null)
            resetEvents.j(null)
            clearEvents.j(null)
            cameraEvents.j(null)
            searchEvents.j(null)
            zoomEvents.j(null)
            // Plain fields are reset directly rather than through a live value.
            isSearchPending = false
            filterMode.j(null)
            filteredPois.j(null)
            sortChangedEvents.j(null)
            mapRequestEvents.j(null)
            filterType.j(null)
            favoriteEvents.j(null)
            isMapMoving = false
            // Paging restarts at 1, not 0.
            pageIndex = 1
        }
        with(mainStateHolder()) {
            // Only loadingState and errorState of the state holder are cleared.
            loadingState.j(null)
            errorState.j(null)
        }
    }

    /** [mainViewModel] typed as the schedule setting screens hold it. */
    fun scheduleSettingViewModel(fragment: Fragment): Lazy<ScheduleSettingViewModel> =
        lazy { mainViewModel(fragment).value as ScheduleSettingViewModel }
}
