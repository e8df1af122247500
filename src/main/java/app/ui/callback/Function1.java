package app.ui.callback;

/** A one-argument callback of any value, under the name the map observers use: a Kotlin function of one argument. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
