/*
 * Describes the door entry in the main status list. The open flag selects the title, colour and
 * icon resources, and two items are equal only when both the flag and the door listener match.
 */
package app.mainstatus

import android.content.Context
import app.binding.AppUtils

class DoorStatusItem(
    val open: Boolean,
    val door: ChangeListener?
) : StatusItem {

    override fun getType() = StatusType.Door

    override fun getLabel(context: Context): String {
        return AppUtils.getLabel(this, context)
    }

    /**
     * Each resource getter picks between two fixed ids based on open alone.
     */
    override fun getTitleResId() = if (this.open) 2131888581 else 2131888487

    override fun getColorResId() = if (this.open) 2131100127 else 2131100123

    override fun getIconResId() = if (this.open) 2131231543 else 2131231542

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoorStatusItem) return false
        when {
            open != other.open -> return false
            door != other.door -> return false
            else -> return true
        }
    }

    /**
     * Kept consistent with equals: open true with a null door gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = if (open) 1 else 0
        result = 31 * result + (door?.hashCode() ?: 0)
        return result
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun toString(): String {
        return "UxMainStatusDoorItem(open=$open, door=$door)"
    }

}
