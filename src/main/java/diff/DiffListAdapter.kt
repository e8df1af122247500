package diff

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A text list whose caller works out the changes (see [ListDiffCallback]) and then sets [items]. */
open class DiffListAdapter : RecyclerView.Adapter<DiffListAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    var items: List<Any?> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = items[position]?.toString() ?: ""
    }
}
