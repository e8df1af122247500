// Stand-in: databinding-runtime's CreateWeakListener (not served) under the shrunk name d_2: makes the weak
// listener for one local field of a binding.
package androidx.databinding;

import java.lang.ref.ReferenceQueue;

public interface d_2 {
    y_2 i(x_2 binding, int localFieldId, ReferenceQueue queue);
}
