package zalvono

/** A row check of the video player's camera list (see RemoteEventUpdater, which does the work). */
typealias VideoItemUpdater = RemoteEventUpdater
