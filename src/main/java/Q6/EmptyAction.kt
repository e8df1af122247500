package Q6

/** The same do-nothing action as mapsearch.EmptyAction, under the name the home screen imports. */
typealias EmptyAction = mapsearch.EmptyAction
