/*
 * Shows a list screen backed by FourScreenViewModel and passes its signals to subclasses.
 * onCreateView inflates and stores the list binding. onViewCreated sets up the toolbar only when
 * that binding exists, then attaches a FourScreenAdapter built on the view model. Observers send
 * items to the adapter, notices to onItemClick, the selected position to onTabSelected, and the
 * visible flag to the loading view's visibility.
 */
package hmns.global.ui.pages.main.more.fourscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import app.dashboard.adapter.FourScreenAdapter
import app.dashboard.adapter.FourScreenItem
import app.dashboard.adapter.FourScreenViewModel
import databinding.SimpleListBinding
import hmns.global.ui.common.UxBaseFragment

abstract class UxFourScreenFragment : UxBaseFragment() {

    private val viewModelDelegate: Lazy<FourScreenViewModel> = viewModels()
    fun getViewModel(): FourScreenViewModel = viewModelDelegate.value

    lateinit var binding: SimpleListBinding


    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = SimpleListBinding.inflate(inflater).run {
        this@UxFourScreenFragment.getViewModel()
        lifecycleOwner = viewLifecycleOwner
        binding = this
        root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            // Set up the toolbar
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }

        val adapter = FourScreenAdapter(getViewModel(), viewLifecycleOwner)
        binding.recyclerView.adapter = adapter

        getViewModel().items.observe(viewLifecycleOwner, adapter::submitList)
        getViewModel().notices.observe(viewLifecycleOwner, ::onItemClick)
        getViewModel().selected.observe(viewLifecycleOwner, ::onTabSelected)
        // The visible flag shows the empty view (as FourScreenCallback's form of this observer does).
        getViewModel().visible.observe(viewLifecycleOwner) { binding.loadingView.isVisible = it }
    }


    /**
     * Receives each notice the view model posts, including any current value LiveData delivers
     * when observation starts.
     */
    abstract fun onItemClick(item: FourScreenItem)
    /**
     * Receives the selected position each time it changes, and the current one when observation
     * starts.
     */
    abstract fun onTabSelected(position: Int)

}
