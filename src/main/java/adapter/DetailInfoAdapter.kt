package adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The detail lines under an alert service row, one text row each; a tap on a line goes to
 * [onLineClicked] (the row's own tap). The lifecycle owner is the list's, kept for rows that bind
 * live data.
 */
class DetailInfoAdapter(
    val lifecycleOwner: LifecycleOwner,
    private val onLineClicked: () -> Any?
) : ListAdapter<String, RecyclerView.ViewHolder>(LINES) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line = holder.itemView as TextView
        line.text = getItem(position)
        line.setOnClickListener { onLineClicked() }
    }

    private companion object {
        val LINES = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
