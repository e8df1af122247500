package A7

/** The same concatMap/flatMap step as app.evreza.ItemAction (a kind and the function giving each item's stream), under the name the status loader uses. */
typealias a_2 = app.evreza.ItemAction
