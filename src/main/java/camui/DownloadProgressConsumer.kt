package camui

/** Takes the result of each downloaded file of the video player (app.zalvono.callbacks.ZalvoNoActionLambda, kind 2), under the name the player uses. */
typealias DownloadProgressConsumer = app.zalvono.callbacks.ZalvoNoActionLambda
