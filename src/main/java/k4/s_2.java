package k4;

import com.google.firebase.components.ComponentContainer;

/** Firebase's ComponentContainer under its shrunk name: a the instance of a type, b the set of a type, c its provider. */
public interface s_2 extends ComponentContainer {
    default Object a(Class<?> type) {
        return get(type);
    }

    default Object b(Class<?> type) {
        return setOf(type);
    }

    default Object c(Class<?> type) {
        return getProvider(type);
    }
}
