/*
 * Handles drops on the remote edit rows. Each view's tag is its index and the drag's local state
 * is the dragged index, and both are parsed as Int through toString. Returning true for every
 * known action, including DRAG_STARTED, keeps this listener receiving the later events up to
 * DRAG_ENDED. A row other than the dragged one shows as pressed while the drag is over it, and
 * drag end also sets the icon and label back to full alpha.
 */
package app.remote

import android.view.DragEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import hmns.global.ui.pages.main.remote.edit.UxMainRemoteEditFragment
import java.util.Collections

class ReorderDragListener(
    val fragment: UxMainRemoteEditFragment,
    val iconView : ImageView,
    val labelView : TextView,
    ) : View.OnDragListener {
    override fun onDrag(view: View, event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DROP -> {
                if (event.localState.toString().toInt() != view.tag.toString().toInt()) {
                    view.isPressed = false
                }
                val viewModel = fragment.getViewModel()
                val from = event.localState.toString().toInt()
                val to = view.tag.toString().toInt()
                val items = viewModel.items
                val list = items.d()?.toMutableList() ?: emptyList()
                // This is a swap, not a move: dragging index 0 onto the row tagged 2 turns [A, B,
                // C] into [C, B, A].
                Collections.swap(list, from, to)
                items.k(list)
            }
            DragEvent.ACTION_DRAG_STARTED -> Unit

            DragEvent.ACTION_DRAG_ENTERED -> {
                if (event.localState.toString().toInt() != view.tag.toString().toInt()) {
                    view.isPressed = true
                }
            }

            DragEvent.ACTION_DRAG_LOCATION -> Unit

            DragEvent.ACTION_DRAG_ENDED -> {
                if (event.localState.toString().toInt() != view.tag.toString().toInt()) {
                    view.isPressed = false
                }
                iconView.alpha = 1f
                labelView.alpha = 1f
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                if (event.localState.toString().toInt() != view.tag.toString().toInt()) {
                    view.isPressed = false
                }
            }
            else -> return false
        }
        return true
    }
}
