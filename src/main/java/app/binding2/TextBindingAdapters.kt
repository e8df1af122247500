package app.binding2

/** The text binding adapter of the binding classes (textadapter.TextAdapters: the text, unchanged when equal). */
typealias TextBindingAdapters = textadapter.TextAdapters
