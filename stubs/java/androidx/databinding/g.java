// Stand-in: databinding's InverseBindingListener under the shrunk name g, whose callback is g(). The served
// databinding-common calls onChange, which hands on to g.
package androidx.databinding;

public interface g extends InverseBindingListener {
    void g();

    @Override
    default void onChange() {
        g();
    }
}
