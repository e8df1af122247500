package u3;

/** Stand-in for the measurement library's feature flags: each flag is a name with its default. */
public final class p_2 {
    public static final p_2 u0 = new p_2("measurement.upload.background_flag", false);
    public static final p_2 l0 = new p_2("measurement.engagement_time.log", true);

    public final String name;
    public final boolean defaultValue;

    public p_2(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
