package app.ui.binding

/** The header row of the favourite place list (the context row binding). */
typealias PlaceHeaderViewBinding = databinding.RowContextItemBinding
