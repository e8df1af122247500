package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide cache of values read from the Google services settings provider. Its fields are
 * read and reset under the class lock by the reader (MultiTypeHolder.fetchValue); p0_2 marks the cache
 * stale when the provider's data changes.
 */
public final class q0_2 {
    /** The provider's URI for single keys. */
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    /** The provider's URI for a bulk load of every key with one of the given prefixes. */
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");
    /** Set when the provider reported a change: the next read clears the caches. */
    public static final AtomicBoolean e = new AtomicBoolean();
    /** Cached string values by key (a key cached with null was looked up and not found); null until first use. */
    public static HashMap<String, String> f;
    /** Cached parsed values (boolean, int, long, float) by key. */
    public static final HashMap<String, Boolean> g = new HashMap<>();
    public static final HashMap<String, Integer> h = new HashMap<>();
    public static final HashMap<String, Long> i = new HashMap<>();
    public static final HashMap<String, Float> j = new HashMap<>();
    /** The cache generation: replaced on every reset, so a value read for an older generation is dropped. */
    public static Object k;
    /** Whether the prefixed keys were bulk-loaded in this generation. */
    public static boolean l;
    /** Key prefixes whose values are loaded all at once. */
    public static final String[] m = new String[0];

    private q0_2() {
    }

    /** Stores a value read outside the lock, unless the cache was reset since [version] was taken. */
    public static void a(Object version, String key, String value) {
        synchronized (q0_2.class) {
            if (version == k && f != null) {
                f.put(key, value);
            }
        }
    }
}
