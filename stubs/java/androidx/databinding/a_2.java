// Stand-in: androidx.databinding:databinding-runtime's BaseObservable (not served) under the shrunk name a_2
// that the code calls: d is its callback registry, j removes a callback, G notifies one property.
package androidx.databinding;

public class a_2 implements Observable {

    /** The registry of property callbacks; made up front so that a listener can always register. */
    public transient PropertyChangeRegistry d = new PropertyChangeRegistry();

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (d == null) {
                d = new PropertyChangeRegistry();
            }
        }
        d.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = d;
        }
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /** removeOnPropertyChangedCallback */
    public void j(Observable.OnPropertyChangedCallback callback) {
        removeOnPropertyChangedCallback(callback);
    }

    /** Every property changed (property id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = d;
        }
        if (registry != null) {
            registry.notifyCallbacks(this, fieldId, null);
        }
    }

    /** notifyPropertyChanged */
    public void G(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
