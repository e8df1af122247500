/*
 * A RecyclerView adapter whose mode is fixed by the constructor used. Mode 0, built from a
 * LogPreviewDialogFragment, splits the fragment's preview content into lines and shows each line
 * in a plain TextView. Mode 1, built from a list and a lifecycle owner, inflates
 * layout_debug_items for each row and binds a DebugItem into it. Both modes count rows as the size
 * of items.
 */
package debug

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import databinding.LayoutDebugItemsBinding
import hmns.global.mobile.R
import hmns.global.mobile.pages.debug.LogPreviewDialogFragment

class LogPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val mode: Int
    val lifecycleOwner: LifecycleOwner
    val items: List<*>

    constructor(items: ArrayList<*>, lifecycleOwner: LifecycleOwner) : super() {
        mode = 1
        this.items = items
        this.lifecycleOwner = lifecycleOwner
    }

    constructor(logPreviewDialogFragment: LogPreviewDialogFragment) : super() {
        mode = 0
        lifecycleOwner = logPreviewDialogFragment
        // Splitting on '\n' keeps empty parts, so "a\n\nb" gives three rows and a trailing newline
        // adds an empty last row.
        items = logPreviewDialogFragment.previewItem.content.split('\n')
    }

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when (mode) {
            // This cast only holds in mode 0, where the lifecycle owner is the fragment itself.
            0 -> LogLineViewHolder(TextView((lifecycleOwner as LogPreviewDialogFragment).requireContext()))
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(viewGroup.context), R.layout.layout_debug_items, viewGroup, false
                )
                (binding as LayoutDebugItemsBinding).setLifecycleOwner(lifecycleOwner)
                DebugItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        when (mode) {
            0 -> {
                // A holder of any other type is left unbound.
                val lineHolder = if (viewHolder is LogLineViewHolder) viewHolder else null
                if (lineHolder != null) {
                    val str = items[i] as String
                    lineHolder.textView.text = str
                }
            }
            else -> {
                val itemHolder = viewHolder as DebugItemViewHolder
                val debugItem = items[i] as DebugItem
                // The item is bound to the layout variable whose id is 71, and setVariable returns
                // false if the layout declares no such variable.
                itemHolder.binding.setVariable(71, debugItem)
            }
        }
    }
}
