/*
 * Base fragment showing a list of DateRange items from TimeFenceAlertViewModel, with item taps and
 * adding left to subclasses. onViewCreated builds a RouteListAdapter whose click callback calls
 * onItemSelected. Each statusLiveData value replaces the adapter's list, and dataLiveData, through
 * OneShotObserver, calls onAddAction.
 */
package hmns.global.ui.special.alertservice

import app.map.viewmodel.RouteListAdapter
import alertservice.DateRange
import alertservice.TimeFenceAlertViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import app.ui.binding.AppBarListBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.ui.common.UxBaseFragment
import util.ViewDrawables

abstract class UxTimeFenceAlertFragment: UxBaseFragment() {
    val viewModel: TimeFenceAlertViewModel by viewModels()

    lateinit var binding: AppBarListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AppBarListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The fragment's model: inside apply, viewModel alone names the binding's own (still null) field.
            page = this@UxTimeFenceAlertFragment.viewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and observers are only set up once onCreateView has assigned binding.
        if (!::binding.isInitialized) return

        binding.run {
            d_2.Z(this@UxTimeFenceAlertFragment, toolbar, true, 2131231480, 8)
            actionBar.spinner.setMaxCountOfDisplayItem(8)

            // A new adapter is built for each view and tied to viewLifecycleOwner, so it does not
            // outlive the view.
            val adapter = RouteListAdapter(this@UxTimeFenceAlertFragment.viewLifecycleOwner, 2131558841, 69, { dateRange: DateRange ->
                onItemSelected(dateRange)
            }, 8)

            itemList.apply {
                // With no item animator, submitted lists show without change animations.
                itemAnimator = null
                this.adapter = adapter
                val divider = ViewDrawables.getDrawable(this, "getContext(...)", 2131231892)
                // The divider is inset on both sides by values from e_2.t with 24.
                addItemDecoration(
                    DividerItemDecoration(
                        divider,
                        e_2.t(requireActivity(), 24),
                        e_2.t(requireActivity(), 24),
                        2
                    )
                )
            }

            // A plain Observer, so every emission, not only the first, replaces the adapter's
            // list.
            viewModel.statusLiveData.observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
            })

            viewModel.dataLiveData.observe(viewLifecycleOwner, OneShotObserver{ _: Any? ->
                onAddAction()
            })
        }
    }

    abstract fun onItemSelected(dateRange: DateRange)

    abstract fun onAddAction()
}
