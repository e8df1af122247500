package callbacks

/**
 * The service list's handlers of a row's switch (kind 12: the row and the screen) and of a failed
 * save (kind 13: the screen and its progress dialog), kinds of [app.evreza.PageActionLambda].
 */
typealias PairedCallback = app.evreza.PageActionLambda
