package searchstate

/** The tabs of the map search screen, in tab order. */
enum class SearchTab { Recent, Favorite }
