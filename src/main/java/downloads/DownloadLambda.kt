package downloads

/** The video player's download steps by kind (app.map.viewmodel.ActionCallback: 17 one file, 18 a failed download), under the name the player uses. */
typealias DownloadLambda = app.map.viewmodel.ActionCallback
