package pairs

/** A pair of untyped values (the text measurer's two cached rectangles); it is Kotlin's [Pair]. */
typealias ObjectPair = Pair<Any?, Any?>
