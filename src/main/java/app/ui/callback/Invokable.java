package app.ui.callback;

import kotlin.jvm.functions.Function0;

/** An action run with no argument, usable wherever a Kotlin () -> Any? is taken. */
public interface Invokable extends Function0<Object> {
}
