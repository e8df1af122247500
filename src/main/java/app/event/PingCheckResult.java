/*
 * Mutable holder of a ping outcome and the network it was made on; toString prints only the
 * outcome.
 */
package app.event;

import network2.NetworkState;

public final class PingCheckResult {
    public boolean reachable;
    public NetworkState network;

    @Override
    public final String toString() {
        return "[PingCheckResult] result: " + this.reachable;
    }
}
