package datasource;

import D2.j_2;

/** Told of the player's transfers, to estimate the bandwidth the track selection adapts to. */
public class BandwidthMeter implements j_2 {
    public BandwidthMeter() {
    }
}
