package Fa;

/**
 * A one-argument mapping of values of any type (n_2 over Object). Declared in Java so that Kotlin
 * classes implementing it may take and give nullable values while RxJava's map and flatMap still
 * infer a result type for it.
 */
public interface AnyFunction extends n_2<Object, Object> {
}
