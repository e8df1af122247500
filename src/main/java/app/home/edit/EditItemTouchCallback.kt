/*
 * Reorders the status or home edit list by swapping entries in the fragment's edit adapter.
 * caseIndex picks the screen: 0 casts the fragment to UxMainStatusEditFragment and any other value
 * casts it to UxMainHomeEditFragment, so a wrong pairing throws ClassCastException. In case 0, a
 * rejects any move that involves a ZalvoNo item, and every other case falls through to the
 * superclass. i swaps the two positions in adapter.e and then passes the same pair to adapter.h. j
 * acts only on actionState 2, and k does nothing.
 */
package app.home.edit

import androidx.recyclerview.widget.E_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.y0_2
import app.main2.HomeStatusItem
import app.mainstatus.StatusType
import hmns.global.ui.common.UxBaseFragment
import hmns.global.ui.pages.main.home.edit.UxMainHomeEditFragment
import hmns.global.ui.pages.main.status.edit.UxMainStatusEditFragment
import java.util.Collections

@Suppress("NAME_SHADOWING", "DuplicatedCode")
class EditItemTouchCallback(private val fragment: UxBaseFragment,
                            private val caseIndex: Int) : E_2() {

    /**
     * In case 0, the positions from d() on both holders index adapter.e. For example, a move from
     * a ZalvoNo item at position 0 to position 2 returns false, whatever is at position 2.
     */
    override fun a(view: RecyclerView, current: y0_2, target: y0_2): Boolean {
        when (caseIndex) {
            0 -> {
                val current = current.d()
                val target = target.d()
                val adapter = (fragment as UxMainStatusEditFragment).editAdapter
                // getOrNull gives null for an out-of-range position, so only an actual ZalvoNo
                // item blocks the swap.
                val currentItem = (adapter.e as List<*>).getOrNull(current) as HomeStatusItem?
                val currentType = currentItem?.type
                val targetItem = (adapter.e as List<*>).getOrNull(target) as HomeStatusItem?
                val targetType = targetItem?.type
                // The built-in camera entry never takes part in a swap.
                return currentType != StatusType.ZalvoNo && targetType != StatusType.ZalvoNo
            }
        }
        return super.a(view, current, target)
    }

    override fun i(view: RecyclerView, viewHolder: y0_2, target: y0_2): Boolean {
        when (caseIndex) {
            0 -> {
                val current = viewHolder.d()
                val target = target.d()
                val adapter = (fragment as UxMainStatusEditFragment).editAdapter
                // Collections.swap writes through set, so adapter.e must be mutable at runtime.
                // Swapping positions 1 and 3 exchanges just those two entries and leaves the
                // entries between them where they are.
                Collections.swap(adapter.e as List<*>, current, target)
                // Runs after the swap, with the same two positions.
                adapter.h(current, target)
                return true
            }
        }
        // Same swap for the home edit screen, with no ZalvoNo restriction in a.
        val current = viewHolder.d()
        val target = target.d()
        val adapter = (fragment as UxMainHomeEditFragment).editAdapter
        Collections.swap(adapter.e as List<*>, current, target)
        adapter.h(current, target)
        return true
    }

    override fun j(viewHolder: y0_2?, actionState: Int) {
        when (caseIndex) {
            0 -> {
                // Only actionState 2 triggers the fragment call; every other value is ignored, in
                // both branches.
                if (actionState == 2) {
                    (fragment as UxMainStatusEditFragment).onDeleteRequested()
                }
            }
            else -> {
                if (actionState == 2) {
                    (fragment as UxMainHomeEditFragment).onEditStarted()
                }
            }
        }
    }

    /**
     * Both branches are empty, so this override does nothing for any caseIndex.
     */
    override fun k(viewHolder: y0_2) {
        when (caseIndex) {
            0 -> {}
            else -> {}
        }
    }
}
