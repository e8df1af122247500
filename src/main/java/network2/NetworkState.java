/*
 * Describes one observed network: its type, an identifier, whether it is usable and, for Wi-Fi, an
 * optional platform Network handle. The two constructors differ in whether the type is given by
 * the caller or fixed to Wi-Fi with a handle attached. Equality and hashing use only type,
 * networkId and useful, so states that differ only in network, label or detail count as equal.
 */
package network2;

import android.net.Network;

import java.util.Objects;

public final class NetworkState {

    // 1 = WIFI, 2 = USB
    public final int type;
    public final String networkId;
    public final boolean useful;
    public final Network network;
    public String label;
    public String detail;

    public NetworkState(int type, String networkId, boolean isUsefulNetwork) {
        this.type = type;
        this.networkId = networkId;
        useful = isUsefulNetwork;
        network = null;
    }

    /**
     * Always records type 1, the Wi-Fi value, so every state built here reports WIFI in toString.
     */
    public NetworkState(String networkId, boolean isUsefulNetwork, Network network) {
        this.type = 1;
        this.networkId = networkId;
        useful = isUsefulNetwork;
        this.network = network;
    }

    public final boolean hasType(int networkType) {
        return type == networkType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof NetworkState) {
            NetworkState o = (NetworkState) other;
            // Objects.equals lets two states with null ids compare equal without a
            // NullPointerException.
            return type == o.type && Objects.equals(networkId, o.networkId) && useful == o.useful;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal states always hash alike; a
        // null id contributes 0.
        int result = 17;
        result = 31 * result + type;
        result = 31 * result + (networkId == null ? 0 : networkId.hashCode());
        result = 31 * result + (useful ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Any type other than 1 or 2 is printed as UNSET.
        String out = "networkType: " + (hasType(1) ? "WIFI" : (hasType(2) ? "USB" : "UNSET")) +
                ", networkId: " + networkId +
                ", isUsefulNetwork: " + useful;
        return out;
    }
}
