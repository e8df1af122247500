package app.charge

import androidx.recyclerview.widget.RecyclerView

/** scrollToPosition under the shrunk name this package's code calls. */
fun RecyclerView.f0(position: Int) = scrollToPosition(position)
