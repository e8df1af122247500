// Stand-in: androidx.lifecycle's LifecycleOwner under the shrunk name t_2 that the code calls. LifecycleOwner
// (see there) extends it, so every lifecycle owner is a t_2.
package androidx.lifecycle

interface t_2 {
    val lifecycle: Lifecycle

    companion object {
        /** Marks the owner's lifecycle registry destroyed, which drops its observers. */
        @JvmStatic
        fun a(owner: t_2) {
            (owner.lifecycle as? LifecycleRegistry)?.currentState = Lifecycle.State.DESTROYED
        }

        /** The owner as a LifecycleOwner (null stays null). */
        @JvmStatic
        fun owner(owner: t_2?): LifecycleOwner? = when (owner) {
            null -> null
            is LifecycleOwner -> owner
            else -> object : LifecycleOwner {
                override val lifecycle: Lifecycle get() = owner.lifecycle
            }
        }
    }
}
