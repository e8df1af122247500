/*
 * Abstract base for the map search edit screen: it inflates the layout, wires the toolbar to
 * navigate up and shows the content area only while countLiveData is true. isFullScreen reads the
 * same flag: when it is true, the method passes hasChanges to setAllSelected and stays; otherwise
 * it finishes the activity. It returns true either way. Subclasses supply the list work through
 * the abstract methods.
 */
package hmns.global.ui.pages.main.map.searchedit

import app.map.favorite.FavoriteType
import app.map.favorite.SearchEditItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ListScreenBinding7
import com.bumptech.glide.d_2
import app.map.favorite.SearchNaviSyncViewModel
import hmns.global.ui.common.UxBaseFragment

/**
 * 지도 검색화면 > 편집 화면
 */
abstract class PeldeZaSearchEditFragment : UxBaseFragment() {
    /**
     * viewModels() scopes this view model to the fragment, so each instance of this screen gets
     * its own.
     */
    val viewModel: SearchNaviSyncViewModel by viewModels()
    lateinit var binding: ListScreenBinding7
    /**
     * Starts false; whatever it holds when isFullScreen runs is what setAllSelected receives.
     */
    var hasChanges = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ListScreenBinding7.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PeldeZaSearchEditFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an inflated binding, the toolbar and observer setup is skipped entirely.
        if (!this::binding.isInitialized) return
        // The `!!` throws if the layout has no toolbar.
        val toolbar = binding.toolbar!!
        d_2.Z(this, toolbar, true, 2131231480, 8)
        toolbar.setNavigationOnClickListener {
            findControllerOrRestart().navigateUp()
        }
        val contentView = binding.contentView
        // Null and false both hide the content.
        viewModel.countLiveData.observe(viewLifecycleOwner) { visible ->
            contentView.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
    }

    override fun isFullScreen(): Boolean {
        if (viewModel.countLiveData.value == true) {
            setAllSelected(hasChanges)
        } else {
            requireActivity().finish()
        }
        return true
    }
    abstract fun onSearchCleared()

    /** The recent lists changed: the list is loaded again ([onSearchCleared]). */
    fun materializeImages() = onSearchCleared()
    abstract fun submitItems(list: ArrayList<SearchEditItem>)
    abstract fun applyFilters(hashMap: HashMap<FavoriteType, ArrayList<Int>>)
    abstract fun setAllSelected(hasChanges: Boolean)
    abstract fun onEmptyState()
}
