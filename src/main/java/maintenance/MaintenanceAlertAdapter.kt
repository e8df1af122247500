package maintenance

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alert.MaintenanceAlert

/** The rows of the maintenance alert list: one line per due item, its title. */
class MaintenanceAlertAdapter : RecyclerView.Adapter<MaintenanceAlertAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<MaintenanceAlert> = emptyList()

    /** Replaces the shown alerts. */
    fun w(alerts: List<MaintenanceAlert>) {
        items = ArrayList(alerts)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position].title
    }
}
