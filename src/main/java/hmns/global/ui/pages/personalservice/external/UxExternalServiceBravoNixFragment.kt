/*
 * Base screen for editing one external service, backed by a ServiceEditViewModel. It inflates a
 * toolbar-and-list binding and titles the toolbar from the model's service description. It fills a
 * RecyclerView through a MultiTypeListAdapter that receives the model's dataA updates. The model's
 * dataB and dataC streams each go through a OneShotObserver to a BravoNixFragmentAction built with
 * this fragment. Subclasses supply connectService and openEditScreen.
 */
package hmns.global.ui.pages.personalservice.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.DividerDecoration
import app.base.OneShotObserver
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import app.lambda.LambdaFunction
import app.map.viewmodel.MultiTypeListAdapter
import app.ui.binding.ServiceBravoNixEditFragmentToolbarBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.FragmentProvider
import externalservice.BravoNixFragmentAction
import externalservice.ServiceEditViewModel
import externalservice.StreamingService
import hmns.global.ui.common.UxBaseFragment

abstract class UxExternalServiceBravoNixFragment : UxBaseFragment() {
    /**
     * Delegated property: each read of vm goes through the delegate, which gets this fragment, the
     * model class and a ViewModelStoreProvider wrapping FragmentProvider(this, 0).
     */
    val vm: ServiceEditViewModel by e_2.q(
        this,
        ServiceEditViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this, 0), 28),
        null
    )

    /** The model under the names the list callbacks read it by. */
    val viewModel: ServiceEditViewModel get() = vm

    fun viewModel(): ServiceEditViewModel = vm

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ServiceBravoNixEditFragmentToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ServiceBravoNixEditFragmentToolbarBinding.inflate(inflater).also {
            it.viewModel = vm
            // The binding follows viewLifecycleOwner rather than the fragment, so it tracks the
            // view, which can be destroyed and recreated while the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers follow viewLifecycleOwner, so they are dropped with the view and
        // registered again on the next onViewCreated. The second argument (0 for dataB, 1 for
        // dataC) is the only thing that tells the two actions apart.
        vm.dataB.observe(viewLifecycleOwner, OneShotObserver(BravoNixFragmentAction(this, 0)))
        vm.dataC.observe(viewLifecycleOwner, OneShotObserver(BravoNixFragmentAction(this, 1)))

        // Without a binding, the toolbar and list are skipped, but the dataB and dataC observers
        // above are already registered.
        if (::binding.isInitialized) {
            binding.toolbarFrag.let {
                it.title = vm.getServiceDescription(it.context)
                d_2.Z(this, it, true, 2131231480, 8)
            }

            binding.list.let {
                // A null itemAnimator turns off item change animations for this list.
                it.itemAnimator = null
                val drawable = MessageFormatter.getDrawable(it, "getContext(...)", 2131231892)
                it.addItemDecoration(DividerDecoration(drawable, 0, 0, 12))

                // The same adapter is set on the list and passed into the dataA observer's
                // LambdaFunction, so dataA updates reach the adapter that the list shows.
                MultiTypeListAdapter(vm, viewLifecycleOwner).also { adapter ->
                    it.adapter = adapter
                }.also { adapter ->
                    vm.dataA.observe(viewLifecycleOwner, IndexedObserver(22, LambdaFunction(5, this, adapter)))
                }
            }
        }
    }

    abstract fun connectService(service: StreamingService)

    abstract fun openEditScreen()
}
