package S6

/** The home status list helper: the app's TaggedHolder (built from a context, it reads the home settings). */
typealias TaggedHolder = app.support2.TaggedHolder
