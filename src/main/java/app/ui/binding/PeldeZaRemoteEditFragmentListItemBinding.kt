package app.ui.binding

/** One row of the remote control edit list (ux_item_remote). */
typealias PeldeZaRemoteEditFragmentListItemBinding = LottieBinding
