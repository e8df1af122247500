package app.defrost

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A click on a defrost row: [part] 0 is the whole row (toggles the item), 1 and 2 the two phase
 * texts (turn it on at step 1 or 2). The row is redrawn after the change; a disabled item ignores
 * clicks. [extra] is not read.
 */
class DefrostClickListener(
    private val item: DefrostItem,
    private val holder: RecyclerView.ViewHolder,
    private val extra: Any?,
    private val part: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!item.isEnabled) return
        when (part) {
            0 -> item.onOff = !item.onOff
            1 -> {
                item.onOff = true
                item.steeringWheelStepType = Level.Lv1
            }
            else -> {
                item.onOff = true
                item.steeringWheelStepType = Level.Lv2
            }
        }
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) holder.bindingAdapter?.notifyItemChanged(position)
    }
}
