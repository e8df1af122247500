/*
 * A screen that lists favorite locations under a toolbar with a back button, and hands the item
 * the user picks to the subclass through onFavoriteSelected. onCreateView inflates the binding and
 * ties it to the shared FavoriteRouteViewModel. onViewCreated then attaches a FavoriteListAdapter
 * and observes three view model streams for the view's lifetime: favoriteItems, listEvent and
 * selectEvent.
 */
package hmns.global.ui.pages.main.map.routeedit

import app.ui.binding.ListToolbarBinding6
import callbacks.FragmentListCallback
import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.OneShotObserver
import mapedit.FavoriteListAdapter
import app.map.viewmodel.FavoriteRouteViewModel
import app.map.viewmodel.ObserverDispatcher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

import app.mainmap.SearchPoiItem

/**
 * Abstract screen listing favorite locations. Subclasses get the chosen item through
 * onFavoriteSelected.
 */
abstract class PeldeZaRouteEditFavoriteFragment : UxBaseFragment() {

    lateinit var binding: ListToolbarBinding6

    /**
     * The view model comes from a property delegate built on this fragment and a store provider;
     * no factory is passed.
     */
    val viewModel: FavoriteRouteViewModel by e_2.q(this, FavoriteRouteViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 2), 2), null)

    /**
     * The binding's lifecycle owner is the view's owner, so data-bound expressions stop updating
     * once the view is destroyed.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListToolbarBinding6.inflate(inflater)
        binding.listViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    abstract fun onFavoriteSelected(item: SearchPoiItem)

    public override fun onViewCreated(view: View, lBundle: Bundle?) {
        super.onViewCreated(view, lBundle)

        // If onCreateView never assigned the binding, setup is skipped rather than throwing on the
        // lateinit read.
        if (!::binding.isInitialized) return
        val toolbar = binding.toolbar
        with(toolbar) {
            title = getString(R.string.menu_favorite_location)
            d_2.Z(this@PeldeZaRouteEditFavoriteFragment, this, true, R.drawable.button_back_solid, 8)
        }

        // 리스트 어댑터 설정
        val listAdapter = FavoriteListAdapter(viewModel)
        with(binding) {
            listView.adapter = listAdapter

            // 옵저버 등록
            this@PeldeZaRouteEditFavoriteFragment.viewModel.favoriteItems.observe(
                viewLifecycleOwner,
                DelegatingObserver(1, ObserverDispatcher(0, listAdapter, listView, this@PeldeZaRouteEditFavoriteFragment))
            )

            // List events go to a callback holding both this fragment and the list view.
            this@PeldeZaRouteEditFavoriteFragment.viewModel.listEvent.observe(
                viewLifecycleOwner,
                DelegatingObserver(1, FragmentListCallback(3, this@PeldeZaRouteEditFavoriteFragment, listView))
            )

            // Every selection is forwarded unchanged to the subclass hook.
            this@PeldeZaRouteEditFavoriteFragment.viewModel.selectEvent.observe(viewLifecycleOwner, OneShotObserver { item: SearchPoiItem -> onFavoriteSelected(item) })
        }
    }
}
