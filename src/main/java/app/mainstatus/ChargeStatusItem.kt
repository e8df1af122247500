package app.mainstatus

import android.content.Context

/** The charging chip of the home and status tabs: plug state, for a PHEV or an EV, with its label. */
data class ChargeStatusItem(
    private val statusType: StatusType,
    val isPhev: Boolean,
    val chargeType: PlugState,
    val label: String
) : StatusItem {

    /** Chip colour: the active one while current flows, the plain one otherwise. */
    val indicatorRes: Int
        get() = if (chargeType.ordinal >= PlugState.Engine_OFF_Slow.ordinal) 2131100124 else 2131100123

    override fun getType(): StatusType = statusType

    override fun getTitleResId(): Int = if (isPhev) chargeType.phevLabelRes else chargeType.labelRes

    override fun getIconResId(): Int = chargeType.iconResId

    override fun getColorResId(): Int = indicatorRes

    override fun getLabel(context: Context): String = label

    override fun isDisabled(): Boolean = false
}
