/*
 * A summary entry that takes its icon from the charge type and uses the PHEV title when isPhev.
 */
package app.mainstatus

data class UxMainStatusSummaryCharge(
    private val chargeType: ChargeType,
    val isPhev: Boolean
): SummaryItem {
    override fun getIconResId() : Int = chargeType.iconResId
    override fun getTitleResId() : Int = if(isPhev) chargeType.phevLabelRes else chargeType.labelRes
}
