package app.main2

/** The home remote card's state ([HomeRemoteItem]: its items and how many show at the top) under the name the card's holder reads. */
typealias HomeLayoutState = HomeRemoteItem
