package app.map.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import app.main2.HomeRemoteItem
import app.remote.model.RemoteItem
import app.remote.model.RemoteItemHandler
import app.ui.binding.LottieBinding

/**
 * The remote commands of the home tab's remote card, one ux_item_remote row each (icon and
 * title of the RemoteItem). Tapping a row hands the item and the row's animation view to
 * [handler], which starts the command.
 */
class RemoteItemAdapter(private val handler: RemoteItemHandler) :
    ListAdapter<Any, RemoteItemAdapter.ViewHolder>(ItemDiffCallback<Any>(19)) {

    class ViewHolder(val binding: LottieBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Takes what the home model holds for the card: the card's HomeRemoteItem (its sub items are
     * the rows) or the rows themselves; anything else empties the list.
     */
    fun submitList(value: Any?) {
        val rows: List<Any>? = when (value) {
            is HomeRemoteItem -> value.subItemList.filterNotNull()
            is List<*> -> value.filterNotNull()
            else -> null
        }
        submitList(rows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LottieBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position) as RemoteItem
        holder.binding.setItem(item)
        holder.binding.root.setOnClickListener { handler.showAnimation(item, holder.binding.lottieView) }
    }
}
