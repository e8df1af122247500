package app.mainmap.list

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

/**
 * A place row of the map search's result list; [viewModel] is the screen's model the row reports
 * to (a SearchMapViewModel when a tap pins the place on the map).
 */
class PoiItemViewHolder(itemView: View, val viewModel: ViewModel) : RecyclerView.ViewHolder(itemView)
