package menu

import android.os.Handler
import android.os.Looper

/**
 * A popup that opens sub-menus beside their item: the menus showing, in order, and the handler
 * that opens a sub-menu when the pointer stays on its item.
 */
class CascadingPopup {
    @JvmField
    val showingMenus: MutableList<PopupInfo> = ArrayList()

    @JvmField
    val hoverHandler: Handler = Handler(Looper.getMainLooper())
}
