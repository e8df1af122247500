package values;

/** The single "no value" that events emit; same role as common.UnitValue. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue instance = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "UnitValue";
    }
}
