package threading

/** The main-thread scheduler. */
typealias MainThread = mainthread.MainThread
