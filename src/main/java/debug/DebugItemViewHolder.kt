package debug

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** One debug item row, drawn by its binding. */
class DebugItemViewHolder(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
