package Fa;

/**
 * A one-argument mapping of values of any type (AppFunction over Object). Declared in Java so that Kotlin
 * classes implementing it may take and give nullable values while RxJava's map and flatMap still
 * infer a result type for it.
 */
public interface AnyFunction extends AppFunction<Object, Object> {
}
