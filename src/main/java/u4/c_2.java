package u4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Shared text constants: g is the UTF-8 charset that file contents are read with. */
public final class c_2 {

    private c_2() {
    }

    public static final Charset g = StandardCharsets.UTF_8;
}
