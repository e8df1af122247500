package app.main2

/** A card of the home list ([HomeItem]) under the name the remote card holders take it by. */
typealias MainCardItem = HomeItem
