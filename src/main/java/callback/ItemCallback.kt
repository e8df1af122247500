package callback

import alertservice.AlertServiceItem
import alertservice.AlertServiceViewHolder

/**
 * A row's tap handed on with its item (kind 16: a detail line of an alert service row opens the
 * row's alert, as a tap on the row does).
 */
class ItemCallback(val kind: Int, private val holder: AlertServiceViewHolder, private val item: AlertServiceItem) : () -> Any? {

    override fun invoke(): Any? {
        if (kind == 16) holder.onItemClicked(item)
        return Unit
    }
}
