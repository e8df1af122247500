package Fa;

/**
 * A two-argument mapping of values of any type (c_2 over Object); declared in Java for the same
 * reason as AnyFunction, so that zip infers a result type for it.
 */
public interface AnyBiFunction extends c_2<Object, Object, Object> {
}
