package app.mainmap

/** The search screen's view-model (ActionRowBinding's action model), under the name the category row's view holder holds it by. */
typealias ResultEvent = MainMapViewModel2
