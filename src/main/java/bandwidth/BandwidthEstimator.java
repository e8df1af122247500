package bandwidth;

/** Estimates the network bandwidth an adaptive track selection chooses by. */
public interface BandwidthEstimator {
}
