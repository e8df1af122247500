package menu

/** A menu as AppCompat builds it (MenuBuilder). */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
