package zb;

/** A function of no arguments: the app's name for Kotlin's Function0. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
