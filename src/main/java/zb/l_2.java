package zb;

/** A function of one argument: the app's name for Kotlin's Function1. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
