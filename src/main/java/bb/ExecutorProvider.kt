package bb

/** Another name the app uses for h_2, a subject that passes each value to its current observers. */
typealias ExecutorProvider = h_2<Any>
