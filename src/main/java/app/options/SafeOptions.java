package app.options;

/**
 * How the encrypted database helper opens its database: whether the passphrase array is wiped once
 * the database is open, and the SQL run before and after the key is set (none by default).
 */
public final class SafeOptions {
    public final boolean clearPassphrase;
    public final String preKeySql;
    public final String postKeySql;

    public SafeOptions() {
        this(true, null, null);
    }

    public SafeOptions(boolean clearPassphrase, String preKeySql, String postKeySql) {
        this.clearPassphrase = clearPassphrase;
        this.preKeySql = preKeySql;
        this.postKeySql = postKeySql;
    }
}
