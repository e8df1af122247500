package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.base.BindingViewHolder2
import app.defrost.HeatAvailability
import app.defrost.RemoteDefrostData
import app.map.search.ItemViewHolder
import app.ui.binding.IntegrationItemBinding
import hmns.global.R

/**
 * The remote defrost screen's list: one row per DefrostItem (an ItemViewHolder on an
 * IntegrationItemBinding), drawn for the heating the vehicle supports ([integrationSupport]).
 * [listType] only names the list.
 */
class DefrostAdapter(diffCallback: DiffUtil.ItemCallback<Any>, val listType: Int) :
    ListAdapter<Any, BindingViewHolder2>(diffCallback) {

    /** Until the vehicle's data arrives no heating counts as supported. */
    var integrationSupport = HeatAvailability(side = false, rear = false, wheel = false)

    /** Changes with [integrationSupport], so rows made for an earlier support are not reused. */
    private var supportVersion = 0

    /** The screen's data: which heating the vehicle supports, then its defrost items. */
    fun submitData(data: RemoteDefrostData) {
        val support = data.integrationSupport
        if (support != null && support != integrationSupport) {
            integrationSupport = support
            supportVersion++
            // Rows already made keep the support they were made with, so all are made again.
            submitList(null)
        }
        submitList(data.itemList?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_remote_defrost, parent, false)
        return ItemViewHolder(IntegrationItemBinding(view), integrationSupport)
    }

    override fun getItemViewType(position: Int): Int = supportVersion

    override fun onBindViewHolder(holder: BindingViewHolder2, position: Int) {
        holder.bind(getItem(position))
    }
}
