package u4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder of the charset constant its callers read as {@code g} (UTF-8, the app's text encoding). */
public final class c_2 {
    public static final Charset g = StandardCharsets.UTF_8;

    private c_2() {
    }
}
