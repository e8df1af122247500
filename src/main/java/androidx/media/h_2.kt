package androidx.media

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import menu.PopupInfo

/**
 * The delayed step of a cascading popup's hover (kind 1): the menu showing after the hovered one
 * ([next]) is closed, then the hovered item's sub-menu is opened when it has one and is enabled.
 */
class h_2(
    private val owner: Any?,
    private val next: PopupInfo?,
    private val item: MenuItem,
    private val menu: MenuBuilder,
    private val kind: Int
) : Runnable {
    override fun run() {
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) {
            menu.performItemAction(item, 4)
        }
    }
}
