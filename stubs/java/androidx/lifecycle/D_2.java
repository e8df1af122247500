// Stand-in: androidx.lifecycle's Observer under the shrunk name D_2 (onChanged is d). Served lifecycle
// LiveData calls onChanged, which hands on to d.
package androidx.lifecycle;

public interface D_2<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
