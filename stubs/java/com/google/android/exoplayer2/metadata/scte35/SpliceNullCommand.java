/*
 * Stand-in for ExoPlayer 2's SpliceNullCommand (com.google.android.exoplayer2, not served by any
 * registry here). The splice command that carries nothing; the app only creates it.
 */
package com.google.android.exoplayer2.metadata.scte35;

public class SpliceNullCommand {
    public SpliceNullCommand() {
    }
}
