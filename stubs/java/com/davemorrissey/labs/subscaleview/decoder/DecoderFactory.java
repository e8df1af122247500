/*
 * Stand-in for the decoder factory of the Subsampling Scale Image View library (not served by any
 * registry here): makes the decoder the image viewer's load task decodes with. Written from the
 * app's callers only.
 */
package com.davemorrissey.labs.subscaleview.decoder;

public interface DecoderFactory<T> {
    /** A new decoder. */
    T make() throws IllegalAccessException, InstantiationException;
}
