// Stand-in: databinding-runtime's WeakMapListener (not served) under the shrunk name w_2: listens to an
// ObservableMap for one local field of a binding; d is its weak listener.
package androidx.databinding;

import androidx.lifecycle.t_2;

import java.lang.ref.ReferenceQueue;

public class w_2 extends ObservableMap.OnMapChangedCallback implements q_2<ObservableMap> {
    public final y_2<ObservableMap> d;

    public w_2(ViewDataBinding binder, int localFieldId, ReferenceQueue queue) {
        d = new y_2<>(binder, localFieldId, this, queue);
    }

    @Override
    public void a(ObservableMap target) {
        target.addOnMapChangedCallback(this);
    }

    @Override
    public void b(ObservableMap target) {
        target.removeOnMapChangedCallback(this);
    }

    @Override
    public void c(t_2 owner) {
    }

    @Override
    public void onMapChanged(ObservableMap sender, Object key) {
        ViewDataBinding binder = d.getBinder();
        if (binder != null && d.getTarget() == sender) {
            binder.handleFieldChange(d.b, sender, 0);
        }
    }
}
