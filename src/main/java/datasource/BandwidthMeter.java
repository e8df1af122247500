package datasource;

import D2.TransferListener;

/** Told of the player's transfers, to estimate the bandwidth the track selection adapts to. */
public class BandwidthMeter implements TransferListener {
    public BandwidthMeter() {
    }
}
