package status

/** The more tab's view-model takes the main tabs' shared status state under these names. */
typealias MainStatusDelegate = app.mainstatus.LiveDataHolder

typealias MainStatusProvider = app.mainstatus.LiveDataOwner
