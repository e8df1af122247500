package app.mainstatus

import android.content.Context
import app.binding.AppUtils

class DrivingDistanceItem(
    val uxDte: DistanceValue
) : StatusItem {

    override val type = StatusType.DrivingDistance

    override fun label(context: Context): String {
        return AppUtils.getLocalizedMessage(this, context)
    }

    override val titleResId = 0

    override val colorResId = 2131100124

    /**
     * Exactly "--" in uxDte.value selects the first icon. Any other value selects the second.
     */
    override val iconResId = if (uxDte.value == "--") 2131231558 else 2131231559

    /**
     * Equality and hash depend only on uxDte, so items with equal distances are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrivingDistanceItem) return false
        when {
            uxDte != other.uxDte -> return false
            else -> return true
        }
    }

    override fun hashCode(): Int {
        return uxDte.hashCode()
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun toString(): String {
        return "UxMainStatusDrivingDistanceItem(uxDte=$uxDte)"
    }

}
