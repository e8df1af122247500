/*
 * Lists guide items in a RecyclerView, diffing updates through ItemDiffCallback and binding each
 * item into a holder built on a single image-and-text layout. The holder receives this adapter,
 * and a row click calls the adapter's selectionHandler with the position and the item's current
 * selection.
 */
package app.ui.pages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import app.base.BindingViewHolder2
import app.diff.ItemDiffCallback
import app.map.search.ItemViewHolder
import app.ui.binding.ImageTextBinding

import hmns.global.R

class AppGuideAdapter(
    val selectionHandler: (Int, Boolean) -> Unit
) : ListAdapter<GuideItem, BindingViewHolder2>(ItemDiffCallback(22)) {

    /**
     * Ids are positions, so an item's id changes when the item moves.
     */
    override fun getItemId(position: Int): Long { return position.toLong() }

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) { holder.bind(
        getItem(position)
    ) }

    /**
     * viewType is ignored because every row uses the same layout; attachToRoot is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder2 { return ItemViewHolder(
        this,
        DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_image_text_2,
            parent,
            false
        )
    ) }
}
