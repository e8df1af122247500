/*
 * Subclass of e_2 with no members of its own, shared as one INSTANCE.
 */
package app.mqtt;

import com.bumptech.glide.e_2;

public final class KeyHandlerDefaults extends e_2 {

    public static final KeyHandlerDefaults INSTANCE = new KeyHandlerDefaults();
}
