// Stand-in for androidx.lifecycle:lifecycle-common's LifecycleOwner (served; this interface takes the place
// of the served one): the same member, but it extends t_2, the shrunk name of LifecycleOwner that the code
// also calls, so that every owner (Fragment, ComponentActivity...) is a t_2.
package androidx.lifecycle

interface LifecycleOwner : t_2 {
    override val lifecycle: Lifecycle
}
