package auth;

import app.binding2.A_2;

/**
 * The client builder an API descriptor (a TaggedHolder made with the API's name) holds, by kind:
 * 1 for the Google sign-in API (AuthApis), 3 for the digital key framework's API (EvreZaApi).
 * Nothing builds a client through it yet; the APIs' ServiceApi subclasses make their clients.
 */
public final class ApiCallbacks extends A_2 {
    public final int kind;

    public ApiCallbacks(int kind) {
        this.kind = kind;
    }
}
