/*
 * Binds one alert service row by setting the item and view model on its binding, attaching a click
 * listener to the whole row, and filling the nested detail list with the item's detail strings.
 */
package alertservice

import adapter.DetailInfoAdapter
import androidx.lifecycle.LifecycleOwner
import base.BaseViewHolder
import callback.ItemCallback
import databinding.ItemAlertServiceBinding
import listener.ClickListener

class AlertServiceViewHolder(
    val binding: ItemAlertServiceBinding,
    val viewModel: AlertServiceViewModel,
    val lifecycleOwner: LifecycleOwner,
    onItemClicked: AlertServiceCallback,
) : BaseViewHolder<AlertServiceItem>(binding.root) {
    val onItemClicked: (Any?) -> Unit = onItemClicked

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: AlertServiceItem) {
        binding.setItem(item)
        binding.setViewModel(viewModel)
        binding.root.setOnClickListener(ClickListener(3, this, item))
        val callback = ItemCallback(16, this, item)
        // A new adapter is made on each bind, so a recycled row does not keep the previous item's
        // detail list.
        val adapter = DetailInfoAdapter(lifecycleOwner, callback)
        val detailList = binding.detailList
        detailList.adapter = adapter
        detailList.itemAnimator = null
        adapter.submitList(item.detailInfoStrings)
    }
}
