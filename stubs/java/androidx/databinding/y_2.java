// Stand-in: databinding-runtime's WeakListener (not served) under the shrunk name y_2: a weak reference to
// the binding, the binding's local field id (b) and the observable it listens to (c). a() stops listening.
package androidx.databinding;

import androidx.lifecycle.t_2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class y_2<T> extends WeakReference<ViewDataBinding> {

    /** How this listener attaches to its observable. */
    public final q_2<T> e;
    /** The binding's local field id. */
    public final int b;
    /** The observable listened to, or null. */
    public T c;
    private t_2 owner;

    @SuppressWarnings("unchecked")
    public y_2(ViewDataBinding binder, int localFieldId, q_2<T> observable, ReferenceQueue queue) {
        super(binder, (ReferenceQueue<? super ViewDataBinding>) queue);
        this.b = localFieldId;
        this.e = observable;
    }

    public void setLifecycleOwner(t_2 lifecycleOwner) {
        owner = lifecycleOwner;
        e.c(lifecycleOwner);
    }

    public t_2 getLifecycleOwner() {
        return owner;
    }

    public void setTarget(T target) {
        a();
        c = target;
        if (target != null) {
            e.a(target);
        }
    }

    /** Stops listening; true when it was listening. */
    public boolean a() {
        boolean listening = false;
        if (c != null) {
            e.b(c);
            listening = true;
        }
        c = null;
        return listening;
    }

    public T getTarget() {
        return c;
    }

    /** The binding, or null once it is gone (then this listener stops listening). */
    public ViewDataBinding getBinder() {
        ViewDataBinding binder = get();
        if (binder == null) {
            a();
        }
        return binder;
    }
}
