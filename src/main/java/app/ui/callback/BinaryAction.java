package app.ui.callback;

import kotlin.jvm.functions.Function2;

/** An action that takes two values (a result code and an outcome, a pressed and a held flag). */
public interface BinaryAction extends Function2<Object, Object, Object> {
}
