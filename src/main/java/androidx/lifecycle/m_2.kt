package androidx.lifecycle

/** The app's name for lifecycle's Lifecycle.Event. */
typealias m_2 = Lifecycle.Event
