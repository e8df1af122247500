package analytics;

/** One switch of the analytics core's configuration: its key and the value used when nothing overrides it. */
public final class ConfigFlag {
    public final String key;
    public final boolean defaultValue;

    public ConfigFlag(String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
