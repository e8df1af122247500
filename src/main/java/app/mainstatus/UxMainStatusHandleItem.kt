/*
 * A status row for handle heating, built from a ConsumerCallback. isDetail chooses between the
 * detail title and the short title, and the callback's isActive picks the on or off icon and
 * color. The label text comes from AppUtils.getLabel, which is given this item.
 */
package app.mainstatus

import android.content.Context
import app.binding.AppUtils

data class UxMainStatusHandleItem(
    private val handleHeat: ConsumerCallback,
    private val isDetail: Boolean
): StatusItem {
    override fun getType(): StatusType = StatusType.Handle
    override fun isDisabled(): Boolean = false
    override fun getTitleResId(): Int = if (isDetail) handleHeat.detailLabelRes else handleHeat.labelRes
    override fun getColorResId(): Int = if (handleHeat.isActive) 2131100124 else 2131100123
    override fun getIconResId(): Int = if (handleHeat.isActive) hmns.global.ui.R.drawable.v2_status_item_camera_handle_on else hmns.global.ui.R.drawable.v2_status_item_camera_handle_off
    override fun getLabel(context: Context) : String = AppUtils.getLabel(this, context)
}
