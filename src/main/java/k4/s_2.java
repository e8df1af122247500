package k4;

/** What a component factory gets its dependencies from: a the instance of a type, b its provider, c its deferred provider. */
public interface s_2 {
    Object a(Class<?> type);

    Object b(Class<?> type);

    Object c(Class<?> type);
}
