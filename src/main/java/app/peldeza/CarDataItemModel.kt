/*
 * Adapter that builds its rows from file_info_page and hands each binding, cast to
 * LinearListBinding, to a CarDataBindingViewHolder. That holder reads viewModel2 and
 * lifecycleOwner2 back from this model.
 */
package app.peldeza

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder
import app.map.viewmodel.RouteListAdapter
import app.ui.binding.LinearListBinding

class CarDataItemModel(uxViewModel: TwoStateViewModel, lifecycleOwner2: LifecycleOwner) :
    RouteListAdapter(lifecycleOwner2,R.layout.file_info_page,0,null,28){
    val viewModel2 = uxViewModel
    val lifecycleOwner2 = lifecycleOwner2

    override fun createDataBindingHolder(binding: ViewDataBinding?): BindingViewHolder {
        return CarDataBindingViewHolder(binding as LinearListBinding, this)
    }
}
