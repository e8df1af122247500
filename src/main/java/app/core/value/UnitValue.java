package app.core.value;

import kotlin.Unit;

/**
 * Kotlin's Unit value under the name this package's code uses: every field is kotlin.Unit.INSTANCE.
 */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit DEFAULT_VALUE = Unit.INSTANCE;
    public static final Unit DEFAULT = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit defaultValue = Unit.INSTANCE;
    public static final Unit value = Unit.INSTANCE;

    private UnitValue() {
    }
}
