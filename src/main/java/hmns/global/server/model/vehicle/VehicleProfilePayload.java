/*
 * Wraps a list of VehicleProfile entries.
 */
package hmns.global.server.model.vehicle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleProfilePayload {
    /**
     * The JSON key is vinInfo, not profiles, so only the annotation links the two. The list is
     * kept as given, without a copy.
     */
    @SerializedName("vinInfo") private final List<VehicleProfile> profiles;

    public VehicleProfilePayload(List<VehicleProfile> profiles) {
        this.profiles = profiles;
    }

    public List<VehicleProfile> getProfiles() {
        return profiles;
    }

    @Override
    public String toString() {
        return "VehicleProfilePayload{" +
                "profiles=" + getProfiles() +
                '}';
    }
}
