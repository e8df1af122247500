/*
 * Describes the driving range entry in the main status list, built around one DistanceValue that
 * alone decides equality, hash and icon.
 */
package app.mainstatus

import android.content.Context
import app.binding.AppUtils

class DrivingDistanceItem(
    val uxDte: DistanceValue
) : StatusItem {

    override fun getType() = StatusType.DrivingDistance

    override fun getLabel(context: Context): String {
        return AppUtils.getLabel(this, context)
    }

    /**
     * A resource id of 0 means there is no title resource.
     */
    override fun getTitleResId() = 0

    override fun getColorResId() = 2131100124

    /**
     * The "--" text marks a range with no value, and that case gets its own icon.
     */
    override fun getIconResId() = if (uxDte.value == "--") 2131231558 else 2131231559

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
