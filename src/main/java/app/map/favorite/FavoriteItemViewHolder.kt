/*
 * Search item row in the favorite edit list. It binds a FavoriteEditItem and lets its drag handle
 * start a drag through RowTouchListener type 0. check tests the row's naviSyncEditType ordinal.
 */
package app.map.favorite

import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.base.Condition
import databinding.RowSearchFavoriteEditSearchItemBinding

class FavoriteItemViewHolder(
    val adapter: FavoriteEditAdapter,
    val binding: RowSearchFavoriteEditSearchItemBinding,
    viewModel: SearchEditViewModel,
    lifecycleOwner: LifecycleOwner
) : BindingViewHolder2(binding.h), Condition {

    init {
        binding.a0(lifecycleOwner)
        binding.setViewModel(viewModel)
    }

    // False for edit types with ordinal 3, 4, 5, 6, 7 or 10
    override fun check() = d() != -1 && ((adapter.e as List<*>)[d()] as FavoriteEditItem).naviSyncEditType.ordinal.let {
        it != 3 && it != 4 && it != 5 && it != 6 && it != 7 && it != 10
    }

    override fun bind(item: Any?) {
        binding.setItem(item as FavoriteEditItem)
        binding.dragHandle.setOnTouchListener(RowTouchListener(adapter, this, 0))
        binding.L()
    }
}
