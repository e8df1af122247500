package app.mainstatus

/** The map tab's view-model takes the shared status state under this name. */
typealias MainStatusDelegate = LiveDataHolder
