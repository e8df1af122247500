package a5;

/** Receives one object. */
public interface m_2 {
    void f(Object value);
}
