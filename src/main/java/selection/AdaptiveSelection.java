package selection;

import com.google.android.exoplayer2.source.TrackGroup;

import bandwidth.BandwidthEstimator;

/**
 * A track selection over some tracks of a group that adapts to the estimated bandwidth, using the
 * given share of it.
 */
public final class AdaptiveSelection {
    public final TrackGroup group;
    public final int[] tracks;
    public final BandwidthEstimator bandwidth;
    public final float bandwidthFraction;

    public AdaptiveSelection(TrackGroup group, int[] tracks, BandwidthEstimator bandwidth, float bandwidthFraction) {
        this.group = group;
        this.tracks = tracks;
        this.bandwidth = bandwidth;
        this.bandwidthFraction = bandwidthFraction;
    }
}
