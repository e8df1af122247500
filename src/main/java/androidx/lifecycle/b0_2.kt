package androidx.lifecycle

/** The app's name for lifecycle's ViewModelStoreOwner (an owner that keeps view models). */
typealias b0_2 = ViewModelStoreOwner
