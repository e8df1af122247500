/*
 * Shows one CarDataItemViewModel in a trip summary layout. The multiline layout's click action is
 * an EvServiceLambda with code 8 that is given this holder, whose binding and listener are
 * internal.
 */
package app.peldeza

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.climate.ClimateRequestFactory
import app.evservice.charge.EvServiceLambda
import app.ui.binding.TripSummaryBinding

class MultilineViewHolder(
    binding: TripSummaryBinding,
    lifecycleOwner: LifecycleOwner,
    listener: Listener
) : BindingViewHolder2(binding.root) {
    internal val binding: TripSummaryBinding
    internal val listener: Listener

    init {
        this.binding = binding
        this.listener = listener
        binding.setLifecycleOwner(lifecycleOwner)

        val container: ConstraintLayout = binding.multiline02Layout
        val lambda = EvServiceLambda(8, this)
        ClimateRequestFactory.setOnClickAction(container, lambda)
    }


    override fun bind(obj: Any) {
        // The argument is cast first, so anything other than a CarDataItemViewModel throws
        // ClassCastException before the binding is touched.
        val viewModel = obj as CarDataItemViewModel
        this.binding.setViewModel(viewModel)
        this.binding.L()
    }
}
