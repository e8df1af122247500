package menu

import androidx.appcompat.view.menu.MenuBuilder

/** One menu that a cascading popup shows. */
class PopupInfo(@JvmField val menu: MenuBuilder)
