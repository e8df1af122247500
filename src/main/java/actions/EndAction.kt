package actions

/** What runs when an error popup is closed: any no-argument function (its result is ignored). */
typealias EndAction = () -> Any?
