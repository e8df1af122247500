// Stand-in: databinding-runtime's ObservableReference (not served) under the shrunk name q_2: how a
// binding's weak listener starts (a) and stops (b) listening to one observable, and learns its lifecycle
// owner (c).
package androidx.databinding;

import androidx.lifecycle.t_2;

public interface q_2<T> {
    void a(T target);

    void b(T target);

    void c(t_2 owner);
}
