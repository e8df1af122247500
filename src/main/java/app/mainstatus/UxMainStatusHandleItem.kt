package app.mainstatus

import android.content.Context
import app.binding.AppUtils

data class UxMainStatusHandleItem(
    private val handleHeat: ConsumerCallback,
    private val isDetail: Boolean
): StatusItem {
    override val type: StatusType = StatusType.Handle
    override val isDisabled: Boolean = false
    /**
     * The detail view takes the detail label; other views take the short label.
     */
    override val labelResId: Int = if (isDetail) handleHeat.detailLabelRes else handleHeat.labelRes
    /**
     * Colour and icon both follow handleHeat.isActive, so they always switch together.
     */
    override val colorResId: Int = if (handleHeat.isActive) 2131100124 else 2131100123
    override val iconResId: Int = if (handleHeat.isActive) hmns.global.ui.R.drawable.v2_status_item_camera_handle_on else hmns.global.ui.R.drawable.v2_status_item_camera_handle_off
    override fun getLabel(context: Context) : String = AppUtils.getLabel(this, context)
}
