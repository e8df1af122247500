package S0;

import java.io.File;

/** Writes a decoded image resource to a cache file: d tells the encode strategy, o writes it and says whether it did. */
public interface j_2 {
    int d(g options);

    boolean o(Object resource, File file, g options);
}
