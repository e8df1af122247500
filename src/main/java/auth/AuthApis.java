/*
 * Keeps one shared TaggedHolder for the sign-in API, built once when the class loads.
 */
package auth;

import app.platform.PlatformSupport;
import app.support2.TaggedHolder;

public abstract class AuthApis {
    public static final TaggedHolder signInApi;

    static {
        signInApi = new TaggedHolder("Auth.GOOGLE_SIGN_IN_API", new ApiCallbacks(1), new PlatformSupport(8));
    }
}
