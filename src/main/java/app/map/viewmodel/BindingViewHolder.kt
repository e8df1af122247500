package app.map.viewmodel

/** The route-edit lists use the same PropertyBinding row holder as the search lists. */
typealias BindingViewHolder = app.peldeza.BindingViewHolder
