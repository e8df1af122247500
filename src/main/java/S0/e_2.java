package S0;

import java.security.MessageDigest;

/** Adds an option's value bytes to a cache key digest. */
public interface e_2 {
    void g(byte[] keyBytes, Object value, MessageDigest digest);
}
