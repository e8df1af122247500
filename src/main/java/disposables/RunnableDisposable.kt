package disposables

/** A subscription that runs what it holds when first disposed (Da.a_2). */
typealias RunnableDisposable = Da.a_2
