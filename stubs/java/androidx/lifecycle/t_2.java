// Stand-in: androidx.lifecycle's LifecycleOwner under the shrunk name t_2 that the code calls. LifecycleOwner
// (see there) extends it, so every lifecycle owner is a t_2.
package androidx.lifecycle;

public interface t_2 {
    Lifecycle getLifecycle();

    /** Marks the owner's lifecycle registry destroyed, which drops its observers. */
    static void a(t_2 owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /** The owner as a LifecycleOwner (null stays null). */
    static LifecycleOwner owner(t_2 owner) {
        if (owner == null || owner instanceof LifecycleOwner) {
            return (LifecycleOwner) owner;
        }
        return owner::getLifecycle;
    }
}
