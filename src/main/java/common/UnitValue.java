package common;

/** The single "no value" that click and event bindings emit into their LiveData targets. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue DEFAULT = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "UnitValue";
    }
}
