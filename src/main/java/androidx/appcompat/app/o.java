package androidx.appcompat.app;

/** The app's process-wide AppCompat setup, run once when the application starts. */
public final class o {

    /** Runs the app-locale work one task at a time. */
    public static final java.util.concurrent.Executor d = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** The app locales asked for before API 33 stored them; null when none were asked for. */
    public static locales.AppLocaleList f_3;

    private o() {
    }

    /** The platform LocaleManager of the application, or null when there is none (API 33+). */
    public static Object b() {
        return AppCompatDelegate.getLocaleManagerForApplication();
    }

    /** Lets AppCompat widgets inflate the app's vector drawables from resources on every API level. */
    public static void n() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
