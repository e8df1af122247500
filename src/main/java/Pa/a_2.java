package Pa;

/** Delivers a single's outcome: a() the value, b() the error. */
public interface a_2<T> {
    void a(T value);

    void b(Throwable error);
}
