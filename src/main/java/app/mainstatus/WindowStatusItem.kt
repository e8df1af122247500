/*
 * A status-list item for the windows. The open flag picks its title, colour and icon, all fixed
 * when the item is built. It reports StatusType.Window, is never disabled, and takes its label
 * from AppUtils.getLabel. The window listener plays no part in any of these.
 */
package app.mainstatus

import app.R

data class WindowStatusItem(val open: Boolean, val window: ChangeListener?) : StatusItem {
    override fun getIconResId(): Int
    {
        return this.iconRes
    }

    override fun getTitleResId(): Int
    {
        return this.titleRes
    }

    override fun getColorResId(): Int
    {
        return this.colorRes
    }

    override fun isDisabled(): Boolean
    {
        return false
    }

    override fun getLabel(context: android.content.Context): String = app.binding.AppUtils.getLabel(this, context)

    override fun getType(): StatusType
    {
        return StatusType.Window
    }

    /**
     * Open gives status_window_open with the open colour and icon; closed gives
     * status_title_window with the close colour and icon.
     */
    private val titleRes: Int = if (this.open) R.string.status_window_open else R.string.status_title_window
    private val colorRes: Int = if (this.open) R.color.status_window_open else R.color.status_window_close
    private val iconRes = if (this.open) R.drawable.status_window_open_icon else R.drawable.status_window_close_icon

    override fun toString(): String {
        return "UxMainStatusWindowItem(open=" + this.open + ", window=" + this.window + ")"
    }
}
