/*
 * Handles drops on favorite grid rows the way ReorderDragListener does, but the target index is
 * the holder's absolutePosition, so it counts the items the fragment places before the adapter's
 * list. The source index is the local state that ViewHolderLongClickListener set, which is also an
 * absolutePosition. A drop swaps the two entries in RemoteEditViewModel.items, and drag end
 * restores the row's icon and label alpha.
 */
package app.remote

import android.view.DragEvent
import android.view.View
import app.ui.binding.LottieBinding
import java.util.Collections

class ViewHolderDragListener(
    val holder: RemoteEditViewHolder,
    ) : View.OnDragListener {
    
    override fun onDrag(view: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                if (event.localState.toString().toInt() != holder.absolutePosition) {
                    view.isPressed = false
                }
                val from = event.localState.toString().toInt()
                // With d() at 1 and favoriteViewType 3 the target is 4, so a drag from 0 swaps
                // items 0 and 4.
                val to = holder.absolutePosition
                val items = (holder.viewModel as RemoteEditViewModel).items
                val list = items.d()?.toMutableList() ?: emptyList()
                Collections.swap(list, from, to)
                items.k(list)
            }
            
            DragEvent.ACTION_DRAG_STARTED -> Unit
            
            DragEvent.ACTION_DRAG_ENTERED -> {
                if (event.localState.toString().toInt() != holder.absolutePosition) {
                    view.isPressed = true
                }
            }
            
            DragEvent.ACTION_DRAG_LOCATION -> Unit
            
            DragEvent.ACTION_DRAG_ENDED -> {
                if (event.localState.toString().toInt() != holder.absolutePosition) {
                    view.isPressed = false
                }
                val binding = holder.binding as LottieBinding
                binding.iconView.alpha = 1f
                binding.labelView.alpha = 1f
            }
            
            DragEvent.ACTION_DRAG_EXITED -> {
                if (event.localState.toString().toInt() != holder.absolutePosition) {
                    view.isPressed = false
                }
            }
            else -> return false
        }
        return true
    }
    
}
