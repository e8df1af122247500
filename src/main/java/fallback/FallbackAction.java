package fallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs after an error popup when the error has no follow-up of its own. */
public interface FallbackAction extends Function0<Unit> {
}
