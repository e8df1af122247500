package download

/**
 * The step after a recorder file download: SwitchLambda kind 4 puts the downloaded body and its
 * status into the request the envelope carries and hands the envelope on.
 */
typealias DownloadResultBuilder = app.evreza.SwitchLambda
