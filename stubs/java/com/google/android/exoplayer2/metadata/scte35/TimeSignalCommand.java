/*
 * Stand-in for ExoPlayer 2's TimeSignalCommand (com.google.android.exoplayer2, not served by any
 * registry here). Holds the two times the app's parcel creator reads for it; plays nothing.
 */
package com.google.android.exoplayer2.metadata.scte35;

public class TimeSignalCommand {
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }
}
