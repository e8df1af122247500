package io.realm.internal;

import java.util.Map;

/**
 * The app's own small text and table helpers that its code calls under this name.
 */
public final class s_2 {
    private s_2() {
    }

    /** Whether crash reports go out under these settings (their collect_reports feature). */
    public static boolean a(settingsdata.AppSettings settings) {
        return settings.features.collectReports;
    }

    /**
     * How the app was installed, for its id as the crash report's app data gives it: 4 from an app
     * store (an installer is known), 3 a test distribution, 2 a side load, any other the
     * developer's own install.
     */
    public static String b(int id) {
        switch (id) {
            case 2:
                return "USER_SIDELOAD";
            case 3:
                return "TEST_DISTRIBUTION";
            case 4:
                return "APP_STORE";
            default:
                return "DEVELOPER";
        }
    }

    /** The two texts joined. */
    public static String h(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** The three texts joined. */
    public static String i(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Ends the builder with the value and the suffix, and gives its text. */
    public static String j(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Ends the builder with the value and the suffix, and gives its text. */
    public static String k(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** One step of a hash: (accumulated + the value's hash) times the multiplier. */
    public static int f(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Puts two tag to id entries into the table. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n(int firstId, Map table, String firstTag, int secondId, String secondTag) {
        table.put(firstTag, firstId);
        table.put(secondTag, secondId);
    }

    /** Runs the SQL statements on the database, in order. */
    public static void o(androidx.sqlite.db.SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    /**
     * A control request sent for the entry, handed through the owner's result handling (the
     * control repository maps the response's errors and keeps the result for the entry).
     */
    public static <E, S, R> R g(io.reactivex.rxjava3.functions.BiFunction<E, S, R> owner, E entry, S request) {
        try {
            return owner.apply(entry, request);
        } catch (Throwable e) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e);
        }
    }
}
