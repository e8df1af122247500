// Stand-in: androidx.lifecycle's LifecycleOwner under the shrunk name t_2 that the code calls (the served
// lifecycle library has only the real name). Any LifecycleOwner can be handed on as a t_2 through of().
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {

    /** The owner itself when it already is a t_2, else a t_2 that hands on its lifecycle. */
    static t_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof t_2) {
            return (t_2) owner;
        }
        return new Wrapper(owner);
    }

    /** Drops the observers of the owner's lifecycle registry, as a destroyed owner does. */
    static void a(t_2 owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /** Unwraps a t_2 made by of(). */
    static LifecycleOwner unwrap(LifecycleOwner owner) {
        return owner instanceof Wrapper ? ((Wrapper) owner).owner : owner;
    }

    final class Wrapper implements t_2 {
        final LifecycleOwner owner;

        Wrapper(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        public Lifecycle getLifecycle() {
            return owner.getLifecycle();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Wrapper && ((Wrapper) o).owner == owner;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(owner);
        }
    }
}
