/*
 * Backs a screen that shows one network log entry. onCreateView inflates the binding and hands it
 * the DetailViewModel. onViewCreated then subscribes to the model's logDetail and detailEvent
 * streams and routes both to LogDetailCallback, created with the values 0 and 1. Subclasses supply
 * onLogDetailChanged.
 */
package hmns.global.ui.pages.main.more.log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.NetworkLogBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import hmns.global.ui.common.UxBaseFragment
import logs.DetailViewModel
import logs.LogDetailCallback
import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.OneShotObserver

abstract class UxLogDetailFragment : UxBaseFragment() {

    abstract fun onLogDetailChanged()

    /**
     * Null until onCreateView runs; onViewCreated skips all wiring through the safe call if it is
     * still null.
     */
    var binding: NetworkLogBinding? = null

    // Lazily created view model
    val viewModelLazy: n_2 = e_2.q(this, DetailViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 13), 13), null)

    val viewModel: DetailViewModel
        get() = viewModelLazy.value as DetailViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions keep the
        // views updated; without it those expressions would not refresh when the model changes.
        DataBindingUtil.inflate<NetworkLogBinding>(inflater, 2131558612, null, false).also {
            it.lifecycleOwner = this.viewLifecycleOwner
            it.setViewModel(this.viewModel)
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            d_2.Z(this@UxLogDetailFragment, this.toolbar, true, 2131231480, 8)
            this@UxLogDetailFragment.viewModel.logDetail.observe(viewLifecycleOwner, DelegatingObserver(23, LogDetailCallback(this@UxLogDetailFragment, 0)))
            this@UxLogDetailFragment.viewModel.detailEvent.observe(viewLifecycleOwner, OneShotObserver(LogDetailCallback(this@UxLogDetailFragment, 1)))
        }
    }
}
