package Fa;

/**
 * A two-argument mapping of values of any type (AppBiFunction over Object); declared in Java for the same
 * reason as AnyFunction, so that zip infers a result type for it.
 */
public interface AnyBiFunction extends AppBiFunction<Object, Object, Object> {
}
