// Stand-in part of the data-binding runtime (databinding-runtime is not served): listens to an Observable
// for one local field of a binding.
package androidx.databinding;

import androidx.lifecycle.t_2;

import java.lang.ref.ReferenceQueue;

final class PropertyListener extends Observable.OnPropertyChangedCallback implements q_2<Observable> {
    final y_2<Observable> d;

    PropertyListener(ViewDataBinding binder, int localFieldId, ReferenceQueue queue) {
        d = new y_2<>(binder, localFieldId, this, queue);
    }

    @Override
    public void a(Observable target) {
        target.addOnPropertyChangedCallback(this);
    }

    @Override
    public void b(Observable target) {
        target.removeOnPropertyChangedCallback(this);
    }

    @Override
    public void c(t_2 owner) {
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ViewDataBinding binder = d.getBinder();
        if (binder != null && d.getTarget() == sender) {
            binder.handleFieldChange(d.b, sender, propertyId);
        }
    }
}
