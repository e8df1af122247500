package app.ui.binding

/** One row of the navigation-synced favourite list (the search edit row binding). */
typealias PeldeZaNaviSyncListItemBinding = databinding.RowMapSearchEditBinding
