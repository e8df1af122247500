package observers

/** A LiveData observer that hands each value to a function (the list screens' state observer). */
typealias ListObserver = app.diff.DelegatingObserver
