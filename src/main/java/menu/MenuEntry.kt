package menu

/** One item of a menu. */
typealias MenuEntry = android.view.MenuItem
