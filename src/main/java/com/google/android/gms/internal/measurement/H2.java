package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement library's session flags (shrunk name kept as the callers write it):
 * every flag keeps its default, so the stand-in holds none.
 */
public final class H2 {
}
