package androidx.collection

/** The app's name for collection's SimpleArrayMap, the base of its ArrayMap. */
typealias f_2<K, V> = SimpleArrayMap<K, V>
