package mb

/** Another name the app uses for Kotlin's Pair. */
typealias Pair2<A, B> = kotlin.Pair<A, B>
