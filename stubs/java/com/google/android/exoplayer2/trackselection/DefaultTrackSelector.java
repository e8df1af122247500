/*
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (com.google.android.exoplayer2, not served by
 * any registry here). Only the nested types the app builds: the selector's parameters (from a
 * parcel) and a track override (a group and its chosen tracks). It selects nothing; nothing in the
 * app writes these to a parcel, so the Parcel constructors read nothing.
 */
package com.google.android.exoplayer2.trackselection;

import android.os.Parcel;

public class DefaultTrackSelector {

    public static class Parameters {
        public Parameters(Parcel in) {
        }
    }

    public static final class SelectionOverride {
        /** The track group index. */
        public final int d;
        /** The chosen track indexes within the group. */
        public final int[] e;
        /** How many tracks are chosen. */
        public final int f;

        public SelectionOverride(int[] tracks, int groupIndex) {
            this.d = groupIndex;
            this.e = tracks.clone();
            this.f = tracks.length;
        }

        public SelectionOverride(Parcel in) {
            this(new int[0], 0);
        }
    }
}
