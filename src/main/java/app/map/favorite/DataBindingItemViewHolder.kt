/*
 * Holds one of two row bindings, home or work, and binds a FavoriteEditItem to it. Each
 * constructor records which binding it got in layoutType. bind uses that value to cast binding
 * back before calling setItem and L. FavoriteEditAdapter creates this holder for its home and work
 * row layouts.
 */
package app.map.favorite

import androidx.databinding.x_2
import androidx.lifecycle.LifecycleOwner
import app.base.BindingViewHolder2
import app.base.Condition
import databinding.RowShareRecommendAddHomeBinding
import databinding.RowShareRecommendAddWorkBinding

class DataBindingItemViewHolder : BindingViewHolder2, Condition {

    constructor(binding: RowShareRecommendAddHomeBinding, lifecycleOwner: LifecycleOwner) : super(binding.h) {
        this.layoutType = 0
        this.binding = binding
        binding.a0(lifecycleOwner)
    }

    constructor(binding: RowShareRecommendAddWorkBinding, lifecycleOwner: LifecycleOwner) : super(binding.h) {
        this.layoutType = 1
        this.binding = binding
        binding.a0(lifecycleOwner)
    }

    // 0: home row binding, 1: work row binding
    val layoutType: Int

    val binding: x_2

    /**
     * Always false, for both row kinds.
     */
    override fun check() = false

    override fun bind(item: Any?) {
        val favoriteEditItem = item as FavoriteEditItem
        when (layoutType) {
            0 -> (binding as RowShareRecommendAddHomeBinding).apply {
                setItem(favoriteEditItem)
                L()
            }

            else -> (binding as RowShareRecommendAddWorkBinding).apply {
                setItem(favoriteEditItem)
                L()
            }
        }
    }
}
