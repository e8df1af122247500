package menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Told when an item of a menu is picked; true when the pick was handled. */
interface MenuActionCallback {
    fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean
}
