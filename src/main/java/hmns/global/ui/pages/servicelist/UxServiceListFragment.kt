/*
 * Base screen that lists services. It inflates a list binding whose listState is the
 * ServiceViewModel and attaches a MultiTypeListAdapter with a divider decoration to the recycler
 * view. It pushes serviceList updates into that adapter through an IndexedObserver. errorMessage
 * goes through a OneShotObserver to an EvServiceLambda built with this fragment. Saving is left to
 * subclasses through onSaveClicked.
 */
package hmns.global.ui.pages.servicelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DividerDecoration
import app.base.OneShotObserver
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.IndexedObserver
import app.evservice.charge.EvServiceLambda
import app.map.viewmodel.MultiTypeListAdapter
import app.ui.binding.ServiceListFragmentListBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.FragmentProvider
import hmns.global.ui.common.UxBaseFragment
import services.ServiceViewModel
import services.ViewModelStoreLambda

/**
 * Subclasses save the changed service settings when the list asks for it.
 */
abstract class UxServiceListFragment : UxBaseFragment() {
    val vm: ServiceViewModel by e_2.q(
        this,
        ServiceViewModel::class,
        ViewModelStoreLambda(FragmentProvider(this, 2), 0),
        null
    )
    /**
     * Assigned in onCreateView; onViewCreated uses it without an isInitialized check, so
     * onCreateView must have run first.
     */
    lateinit var binding: ServiceListFragmentListBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ServiceListFragmentListBinding.inflate(inflater).also {
            it.listState = vm
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.let { d_2.Z(this, it, true, 2131231480, 8) }
        // One adapter serves both the recycler view and the serviceList observer, so list updates
        // go to the adapter the view is showing.
        MultiTypeListAdapter(vm, viewLifecycleOwner).also { adapter ->
            binding.recyclerView.let {
                it.adapter = adapter
                // A null itemAnimator turns off item change animations.
                it.itemAnimator = null
                val drawable = MessageFormatter.getDrawable(it, "getContext(...)", 2131231892)
                // Unlike the edit screen's divider (0, 0, 12), both inset arguments here come from
                // the same e_2.t(context, 24) call, so they are equal, and the last argument is 2.
                it.addItemDecoration(DividerDecoration(drawable, e_2.t(it.context, 24), e_2.t(it.context, 24), 2))
            }
        }.also { adapter ->
            vm.serviceList.observe(viewLifecycleOwner, IndexedObserver(23, EvServiceLambda(18, adapter)))
            // Both observers follow viewLifecycleOwner, so they are removed when the view is
            // destroyed.
            vm.errorMessage.observe(viewLifecycleOwner, OneShotObserver(EvServiceLambda(19, this)))
        }
    }

    abstract fun onSaveClicked()

    /** The list's view model (the service rows). */
    fun serviceListViewModel(): ServiceViewModel = vm

    /** The same view model under the name the row callbacks use. */
    val viewModel: ServiceViewModel get() = vm
}
