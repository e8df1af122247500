package hover

/** Told when the pointer enters or leaves a menu item (AppCompat's MenuItemHoverListener). */
typealias MenuHoverListener = androidx.appcompat.widget.MenuItemHoverListener
