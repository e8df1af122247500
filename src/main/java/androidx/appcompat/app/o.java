package androidx.appcompat.app;

/** The app's process-wide AppCompat setup, run once when the application starts. */
public final class o {

    private o() {
    }

    /** Lets AppCompat widgets inflate the app's vector drawables from resources on every API level. */
    public static void n() {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
