/*
 * Stand-in for ExoPlayer 2's TrackGroupArray (com.google.android.exoplayer2, not served by any registry here).
 * Only what the app calls: the Parcel constructor its parcel creators use. It plays nothing and
 * nothing in the app writes one, so the constructor reads nothing from the parcel.
 */
package com.google.android.exoplayer2.source;

import android.os.Parcel;

public class TrackGroupArray {
    public TrackGroupArray(Parcel in) {
    }
}
