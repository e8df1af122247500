package results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Shows result rows as one line of text each; a tap on a row hands its item to [onItemClick]. */
class ResultListAdapter(val onItemClick: (ResultListItem) -> Unit) : RecyclerView.Adapter<ResultListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }

    var items: List<ResultListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.title
        holder.itemView.setOnClickListener { onItemClick.invoke(item) }
    }

    override fun getItemCount(): Int = items.size
}
