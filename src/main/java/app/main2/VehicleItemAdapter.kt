/*
 * Creates VehicleItemViewHolder instances from an inflated VehicleItemBinding2, then binds each
 * holder to the list element at its position.
 */
package app.main2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.base.BindingViewHolder2
import app.ui.binding.VehicleItemBinding2

class VehicleItemAdapter : P_2() {

    /**
     * Casting the holder to BindingViewHolder2 throws for any other holder type, and a position
     * past the list end throws as well.
     */
    override fun l(holder: y0_2, position: Int) {
        (holder as BindingViewHolder2).bind((e as List<*>)[position])
    }

    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the inflated view to the parent to the caller.
        val binding = DataBindingUtil.inflate<VehicleItemBinding2>(inflater, 2131558751, parent, false)
        return VehicleItemViewHolder(binding)
    }
}
