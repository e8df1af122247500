/*
 * Holds the settings of one geofence alert in mutable public fields filled by the constructor,
 * plus a fixed reference to the GeoFence it was built from.
 */
package alertservice;

import hmns.global.server.model.alert.GeoFence;

public final class GeoFenceAlert {
    public String label;
    public int kind;
    /**
     * Boxed, so it can be null; the constructor stores whatever it is given.
     */
    public Integer dwellTime;
    public int transition;
    public double latitude;
    public double longitude;
    public double radius;
    public int responsiveness;
    /**
     * Typed as Object, so callers must cast back to GeoFence; it holds the constructor's alertList
     * argument.
     */
    public final Object geoFence;

    public GeoFenceAlert(String label, int kind, Integer dwellTime, int transition, double latitude, double longitude, double radius, int responsiveness, GeoFence alertList) {
        this.label = label;
        this.kind = kind;
        this.dwellTime = dwellTime;
        this.transition = transition;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.responsiveness = responsiveness;
        this.geoFence = alertList;
    }
}
