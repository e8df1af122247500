package S0;

import java.security.MessageDigest;

/** A key of a cached image: b writes what identifies it into the digest that names its cache file. */
public interface d_2 {
    void b(MessageDigest digest);
}
