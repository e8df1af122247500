package W4;

import java.io.IOException;

/** A Remote Config step that TaskCallable kind 3 runs on the config executor: c() does it and gives its result. */
public interface i_2 {
    Object c() throws IOException;
}
