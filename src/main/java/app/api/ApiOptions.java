package app.api;

/** The options a client API is built with; NONE for an API that takes none. */
public final class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();

    private ApiOptions() {
    }
}
