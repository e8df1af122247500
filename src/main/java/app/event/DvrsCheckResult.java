/*
 * Immutable pair of a checked network and whether its check passed; toString prints only the flag.
 */
package app.event;

import network2.NetworkState;

public final class DvrsCheckResult {

    public final boolean passed;
    public final NetworkState network;

    public DvrsCheckResult(NetworkState networkState, boolean passed) {
        this.passed = passed;
        this.network = networkState;
    }

    @Override
    public final String toString() {
        return "[DVRSCheckResult] result: " + this.passed;
    }
}
