/*
 * Base for the external service home screen; subclasses handle service choice, adding a service,
 * item clicks and refresh. One ICloudViewModel backs the ButtonRecyclerBinding, the toolbar title
 * and a MultiTypeListAdapter on the list, and homeViewModel, viewModel, viewModel() and
 * getServiceModel all return it. onViewCreated routes dataA, dataC, dataE and dataD to
 * HomeFragmentAction entries 2 to 5 whether or not binding is set. Then, if binding is set, it
 * titles the toolbar, styles the list, and passes serviceList to a LambdaFunction holding this
 * fragment and the adapter.
 */
package hmns.global.ui.pages.personalservice.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.x_2

import app.map.viewmodel.MultiTypeListAdapter
import base.ListDividerDecoration
import app.base.OneShotObserver
import app.ui.binding.ButtonRecyclerBinding
import app.diff.FragmentProvider
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import app.lambda.LambdaFunction
import util.ViewDrawables

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import externalservice.CalendarType
import externalservice.HomeFragmentAction
import externalservice.ICloudViewModel
import externalservice.ServiceItem

import hmns.global.ui.common.UxBaseFragment

abstract class UxExternalServiceHomeFragment : UxBaseFragment() {

    abstract fun onServiceSelected(calendarType: CalendarType) : Unit
    abstract fun onAddServiceRequested() : Unit
    abstract fun onServiceItemClicked(item: ServiceItem) : Unit
    abstract fun onRefreshRequested() : Unit

    lateinit var binding : ButtonRecyclerBinding

    val viewModelDelegate = e_2.q(this, ICloudViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 28), 26), null)

    val homeViewModel: ICloudViewModel get() = viewModelDelegate.value as ICloudViewModel

    /** The same model, as the linked-service screens read it. */
    fun getServiceModel(): ICloudViewModel = homeViewModel

    /**
     * Returns the same instance as homeViewModel; each accessor recasts the delegate value on
     * every call.
     */
    fun viewModel(): ICloudViewModel = homeViewModel

    val viewModel: ICloudViewModel get() = homeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (x_2.Q(inflater, 2131558593, null, false, null) as ButtonRecyclerBinding).apply {
            setViewModel(homeViewModel)
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Action numbers follow registration order: dataA, dataC, dataE and dataD map to 2, 3, 4
        // and 5.
        homeViewModel.dataA.e(
            viewLifecycleOwner,
            OneShotObserver(
                HomeFragmentAction(this, 2)
            )
        )
        homeViewModel.dataC.e(
            viewLifecycleOwner,
            OneShotObserver(
                HomeFragmentAction(this, 3)
            )
        )
        homeViewModel.dataE.e(
            viewLifecycleOwner,
            OneShotObserver(
                HomeFragmentAction(
                    this,
                    4
                )
            )
        )
        homeViewModel.dataD.e(
            viewLifecycleOwner,
            OneShotObserver(
                HomeFragmentAction(
                    this,
                    5
                )
            )
        )

        // Only the binding-dependent setup is skipped without a binding; the four hookups above
        // are already in place.
        if (::binding.isInitialized) {

            homeViewModel.apply {
                binding.toolbar.apply {
                    title = getServiceDescription(context)
                    d_2.Z(this@UxExternalServiceHomeFragment, this, true, 2131231480, 8)
                }
            }

            binding.list.run {
                // A null item animator keeps list changes from animating.
                itemAnimator = null
                addItemDecoration(
                    ListDividerDecoration(
                        ViewDrawables.getDrawable(this, "getContext(...)", 2131231892),
                        0,
                        0,
                        12))

                // This local adapter shadows RecyclerView.adapter inside run, so the assignment
                // below has to use this.adapter.
                val adapter = MultiTypeListAdapter(
                    homeViewModel,
                    viewLifecycleOwner
                )

                this.adapter = adapter

                // serviceList goes through IndexedObserver 21 to LambdaFunction 4, which holds
                // both this fragment and the adapter, whereas the edit screen's list lambdas hold
                // only the adapter.
                homeViewModel.serviceList.e(
                    viewLifecycleOwner,
                    IndexedObserver(21, LambdaFunction(4, this@UxExternalServiceHomeFragment, adapter))
                )
            }
        }
    }
}
