package hmns.global.ui.pages.main.remote.edit

/** The remote edit row's lifecycle observer (clears the row's pending animation on pause). */
typealias ViewHolderLifecycleObserver = `UxMainRemoteEditRecyclerViewAdapter$ViewHolder$1`
