package app.support2

/** The home edit screens' haptic helper: the context role of AuthOptionsBuilder (setDelay vibrates). */
typealias LoadingHelper2 = AuthOptionsBuilder
