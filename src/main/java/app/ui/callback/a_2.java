package app.ui.callback;

/** A no-argument click callback of a list row's button, under the shrunk name its bindings use: a Kotlin function of no arguments. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
