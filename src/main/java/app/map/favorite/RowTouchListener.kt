/*
 * Starts a row drag on touch-down, with type selecting the adapter and holder classes. Types 0 and
 * 1 pair FavoriteEditAdapter with FavoriteItemViewHolder or ItemViewHolder and call
 * touchHelper.startDrag. Any other type calls t on a UxShareProfileAdapter's itemTouchHelper.
 */
package app.map.favorite

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.P_2
import app.base.BindingViewHolder2
import app.model.UxShareProfileAdapter
import app.map.search.ItemViewHolder

class RowTouchListener(val owner: P_2, val target: BindingViewHolder2, private val type: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                val adapter = owner as FavoriteEditAdapter
                val holder = target as FavoriteItemViewHolder
                if (event.action == MotionEvent.ACTION_DOWN) {
                    adapter.touchHelper.startDrag(holder)
                }
            }
            1 -> {
                val adapter = owner as FavoriteEditAdapter
                val holder = target as ItemViewHolder
                if (event.action == MotionEvent.ACTION_DOWN) {
                    adapter.touchHelper.startDrag(holder)
                }
            }
            else -> {
                val adapter = owner as UxShareProfileAdapter
                val holder = target as ItemViewHolder
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (adapter.itemTouchHelper as G_2).t(holder)
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after a drag starts.
        return false
    }
}
