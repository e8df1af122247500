// Stand-in part of the data-binding runtime (databinding-runtime is not served): observes a LiveData for
// one local field of a binding, with the binding's lifecycle owner (no owner, no observing).
package androidx.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.t_2;

import java.lang.ref.ReferenceQueue;

final class LiveDataListener implements Observer<Object>, q_2<LiveData<?>> {
    final y_2<LiveData<?>> d;
    private LifecycleOwner owner;

    LiveDataListener(ViewDataBinding binder, int localFieldId, ReferenceQueue queue) {
        d = new y_2<>(binder, localFieldId, this, queue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(LiveData<?> target) {
        if (owner != null) {
            ((LiveData<Object>) target).observe(owner, this);
        }
    }

    @Override
    public void b(LiveData<?> target) {
        target.removeObserver(this);
    }

    @Override
    public void c(t_2 lifecycleOwner) {
        LifecycleOwner newOwner = t_2.owner(lifecycleOwner);
        if (newOwner == owner) {
            return;
        }
        LiveData<?> target = d.getTarget();
        if (target != null) {
            target.removeObserver(this);
        }
        owner = newOwner;
        if (target != null) {
            a(target);
        }
    }

    @Override
    public void onChanged(Object value) {
        ViewDataBinding binder = d.getBinder();
        if (binder != null) {
            binder.handleFieldChange(d.b, d.getTarget(), 0);
        }
    }
}
