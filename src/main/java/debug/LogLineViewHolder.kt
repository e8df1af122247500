package debug

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One line of the previewed log file. */
class LogLineViewHolder(@JvmField val textView: TextView) : RecyclerView.ViewHolder(textView)
