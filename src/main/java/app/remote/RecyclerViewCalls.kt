package app.remote

import androidx.recyclerview.widget.RecyclerView

/** addItemDecoration under the shrunk name this package's code calls. */
fun RecyclerView.h(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
