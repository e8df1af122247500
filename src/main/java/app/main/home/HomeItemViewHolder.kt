/*
 * Binds a loading-list row: bind requires a HomeItem and fails on the cast otherwise, but it only
 * hands the view model to the layout and sets the binding's own lifecycleOwner from the holder's
 * field.
 */
package app.main.home

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.main2.HomeItem
import app.main2.MainViewModel
import app.ui.binding.LoadingListBinding

class HomeItemViewHolder(val binding: LoadingListBinding, val viewModel: MainViewModel, val lifecycleOwner: LifecycleOwner) : BindingViewHolder2(binding.root) {
    override fun bind(ob: Any) {
        ob as HomeItem

        binding.run {
            setLoadingState(viewModel)
            lifecycleOwner = this@HomeItemViewHolder.lifecycleOwner
        }
    }
}
