package app.evreza

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/** dispatchUpdatesTo under the shrunk name this package's code calls. */
fun DiffUtil.DiffResult.a(callback: ListUpdateCallback) = dispatchUpdatesTo(callback)

/** scrollToPosition under the shrunk name this package's code calls. */
fun RecyclerView.f0(position: Int) = scrollToPosition(position)
