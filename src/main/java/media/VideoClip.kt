package media

/** The remote videos to download, as the player's download action receives them: the filled list adapter. */
typealias VideoClip = app.map.viewmodel.MultiTypeListAdapter
