package androidx.collection;

/** The app's name for collection's SimpleArrayMap (a small array-backed map). */
public class k_2<K, V> extends SimpleArrayMap<K, V> {
    public k_2() {
        super();
    }
}
