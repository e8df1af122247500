package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.ui.binding.AqiLevelInfoBinding
import hmns.global.mobile.R
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem

/**
 * A list of data-bound rows; [kind] picks the row. 2: the air quality levels of the AQI info
 * dialog (one row per UxAqiLevelInfoItem).
 */
class BindingListAdapter(diff: DiffUtil.ItemCallback<Any>, private val kind: Int) : P_2(diff) {

    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = when (kind) {
            2 -> DataBindingUtil.inflate<AqiLevelInfoBinding>(inflater, R.layout.ux_item_aqi_level_info, parent, false)
            else -> throw IllegalStateException("Unknown list kind $kind")
        }
        return RowHolder(binding)
    }

    override fun l(holder: y0_2, position: Int) {
        val binding = (holder as RowHolder).binding
        when (kind) {
            2 -> (binding as AqiLevelInfoBinding).setItem(getItem(position) as UxAqiLevelInfoItem)
        }
        binding.executePendingBindings()
    }

    class RowHolder(val binding: ViewDataBinding) : y0_2(binding.root)
}
