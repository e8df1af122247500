/*
 * Reorders the favourite edit list by drag and drop. Drag start records the source, target
 * selection records the nearest row and its bounds, and drawing decides whether the dragged row
 * still overlaps that target. Only at drag end, when all three agree, are the two rows swapped and
 * the fragment told. fromPosition and toPosition are set again at each drag start, while the
 * bounds and canDrop carry over between these calls.
 */
package app.map.favorite

import android.graphics.Canvas
import android.support.v4.media.session.h_2
import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y0_2
import hmns.global.ui.pages.main.map.searchedit.PeldeZaSearchNewFavoriteEditFragment
import java.util.Collections
import kotlin.math.abs

class FavoriteEditDragCallback(val fragment: PeldeZaSearchNewFavoriteEditFragment) : E_2() {

    /**
     * -1 means no position; a -1 in either field makes the drop do nothing.
     */
    var fromPosition = -1
    var toPosition = -1

    /**
     * Bounds of the chosen target row as read when it was picked; canDrop tests the dragged row
     * against them.
     */
    var dropTop = -1
    var dropBottom = -1

    var canDrop = false

    override fun i(recyclerView: RecyclerView, viewHolder: y0_2, target: y0_2?): Boolean {
        return false
    }

    override fun k(viewHolder: y0_2) {}

    override fun j(viewHolder: y0_2?, actionState: Int) {
        when (actionState) {
            // 드래그가 끝난 상태
            0 -> {
                val fromIndex = this.fromPosition
                if (fromIndex == -1) return
                val toIndex = this.toPosition
                // A drop onto the same row, or after the row has left the target area, is ignored.
                if (toIndex == -1 || fromIndex == toIndex || !canDrop) return

                val fromType = (fragment.recyclerViewAdapter.e as List<FavoriteEditItem>)[fromIndex].naviSyncListType

                // A selected RegistPoint row is not moved; h_2.H gets the fragment and
                // DELETE_LISTENER, and the drop stops.
                if (fromType == FavoriteType.RegistPoint) {
                    val selectedItems = fragment.recyclerViewAdapter.e as List<FavoriteEditItem>
                    if (fragment.isItemSelected(selectedItems[this.fromPosition])) {
                        h_2.H(fragment, PopupButtonAction.DELETE_LISTENER)
                        return
                    }
                }

                val adapter = fragment.recyclerViewAdapter
                val items = adapter.e as List<FavoriteEditItem>
                val fromIndex2 = this.fromPosition
                val toIndex2 = this.toPosition

                if(fragment.isEditMode()) {
                    // 편집 모드에서는 대상 아이템의 타입에 따라 이동 가능 여부가 정해진다
                    val fromItem = items[fromIndex2]
                    // The target's type ordinal decides: 3 and 4 accept only a RegistPoint source,
                    // 5 to 7 accept any, and all others refuse. For example, a RegistPoint dropped
                    // on ordinal 4 swaps, but another type dropped there does nothing.
                    val canSwap = when (items[toIndex2].naviSyncListType.ordinal) {
                        3, 4 -> fromItem.naviSyncListType == FavoriteType.RegistPoint
                        5, 6, 7 -> true
                        else -> false
                    }
                    if (!canSwap) return

                    // In edit mode the two rows trade list types, otherwise they trade index
                    // values; after that the rows themselves trade places.
                    val temp = items[fromIndex2].naviSyncListType
                    items[fromIndex2].naviSyncListType = items[toIndex2].naviSyncListType
                    items[toIndex2].naviSyncListType = temp
                }
                else {
                    val temp = items[fromIndex2].index
                    items[fromIndex2].index = items[toIndex2].index
                    items[toIndex2].index = temp
                }

                Collections.swap(items, fromIndex2, toIndex2)
                adapter.g(fromIndex2)
                adapter.g(toIndex2)

                // After the swap the dragged item sits at toPosition, so from is the dragged item
                // and to is the one it displaced.
                val from = (fragment.recyclerViewAdapter.e as List<FavoriteEditItem>)[this.toPosition]
                val to = (fragment.recyclerViewAdapter.e as List<FavoriteEditItem>)[this.fromPosition]
                fragment.onItemsMoved(from, to)
            }
            // 드래그가 시작된 상태
            2 -> {
                fragment.getRenalCode()
                // Without a view holder this stays -1 and the later drop is skipped.
                this.fromPosition = viewHolder?.d() ?: -1
                this.toPosition = -1
            }
        }
    }

    // 드래그 중인 아이템의 중심에 가장 가까운 드롭 대상을 고른다
    override fun b(selected: y0_2, dropTargets: List<y0_2>, curX: Int, curY: Int): y0_2? {

        var target: y0_2? = null
        // Because the search starts at 1000, a row whose middle is that far or farther from the
        // dragged centre is never picked, and ties keep the earlier row. Example: a dragged height
        // of 100 at curY 300 gives centre 350, and a row spanning 320..420 has middle 370, so
        // distance 20.
        var dist = 1000

        for (i in 0 until dropTargets.size) {

            val target2 = dropTargets[i]

            val center = selected.a.height / 2 + curY
            val bottom = target2.a.bottom
            val distance = abs(center - (target2.a.top + bottom) / 2)
            if (distance < dist) {
                target = target2
                dist = distance
            }
        }
        // With no pick, all three fields become -1, which blocks the drop.
        dropTop = target?.a?.top ?: -1
        dropBottom = target?.a?.bottom ?: -1
        toPosition = target?.d() ?: -1
        return target
    }

    override fun h(c: Canvas, recyclerView: RecyclerView, target: y0_2?, dy: Float) {
        val top = target?.a?.top ?: -1
        val bottom = target?.a?.bottom ?: -1

        // For example, with stored bounds 320..420, a row spanning 100..200 shifted by dy 150
        // covers 250..350 and overlaps, so canDrop is true.
        canDrop = toPosition != -1 && !(bottom + dy < dropTop) && !(top + dy > dropBottom)
        val itemView = target!!.a
    }

}
