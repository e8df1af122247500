package alertservice

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder2
import app.ui.binding.SwitchListBinding

/**
 * One alert row of the alert service list: the alert with its on/off switch, its detail lines
 * below, and a tap that goes to the list's item callback.
 */
class AlertItemViewHolder(
    val binding: SwitchListBinding,
    val viewModel: AlertServiceViewModel,
    val lifecycleOwner: LifecycleOwner,
    onItemClicked: AlertServiceCallback,
) : BindingViewHolder2(binding.root) {
    val onItemClicked: (Any?) -> Unit = onItemClicked

    init {
        binding.lifecycleOwner = lifecycleOwner
    }

    override fun bind(item: Any?) {
        item as AlertServiceItem
        binding.setListViewModel(item)
        binding.setItemViewModel(viewModel)
        binding.root.setOnClickListener { onItemClicked(item) }
        val details = binding.recyclerView
        if (details.layoutManager == null) details.layoutManager = LinearLayoutManager(details.context)
        details.itemAnimator = null
        details.adapter = DetailLines(item.detailInfoStrings)
    }

    /** The item's detail lines, one text row each. */
    private class DetailLines(private val lines: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = lines[position]
        }

        override fun getItemCount(): Int = lines.size
    }
}
