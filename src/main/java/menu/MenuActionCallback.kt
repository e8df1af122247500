package menu

import android.view.MenuItem

/** Told when an item of a menu is picked; true when the pick was handled. */
interface MenuActionCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}
