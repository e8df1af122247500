// Stand-in: databinding-runtime's WeakListListener (not served) under the shrunk name u_2: listens to an
// ObservableList for one local field of a binding; d is its weak listener.
package androidx.databinding;

import androidx.lifecycle.t_2;

import java.lang.ref.ReferenceQueue;

public class u_2 extends ObservableList.OnListChangedCallback implements q_2<ObservableList> {
    public final y_2<ObservableList> d;

    public u_2(ViewDataBinding binder, int localFieldId, ReferenceQueue queue) {
        d = new y_2<>(binder, localFieldId, this, queue);
    }

    @Override
    public void a(ObservableList target) {
        target.addOnListChangedCallback(this);
    }

    @Override
    public void b(ObservableList target) {
        target.removeOnListChangedCallback(this);
    }

    @Override
    public void c(t_2 owner) {
    }

    private void changed(ObservableList sender) {
        ViewDataBinding binder = d.getBinder();
        if (binder != null && d.getTarget() == sender) {
            binder.handleFieldChange(d.b, sender, 0);
        }
    }

    @Override
    public void onChanged(ObservableList sender) {
        changed(sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        changed(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        changed(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        changed(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        changed(sender);
    }
}
