// Stand-in for the HERE SDK (Explore edition), which no registry serves: a box of positions between a south-west and a north-east corner.
package com.here.sdk.core;

public final class GeoBox {
    public GeoCoordinates southWestCorner;
    public GeoCoordinates northEastCorner;

    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner;
        this.northEastCorner = northEastCorner;
    }

    /** Whether the position lies in the box (a box crossing the 180th meridian is handled). */
    public boolean contains(GeoCoordinates p) {
        if (p.latitude < southWestCorner.latitude || p.latitude > northEastCorner.latitude) {
            return false;
        }
        if (southWestCorner.longitude <= northEastCorner.longitude) {
            return p.longitude >= southWestCorner.longitude && p.longitude <= northEastCorner.longitude;
        }
        return p.longitude >= southWestCorner.longitude || p.longitude <= northEastCorner.longitude;
    }

    public GeoCoordinates center() {
        double east = northEastCorner.longitude;
        if (east < southWestCorner.longitude) {
            east += 360;
        }
        double lon = (southWestCorner.longitude + east) / 2;
        if (lon > 180) {
            lon -= 360;
        }
        return new GeoCoordinates((southWestCorner.latitude + northEastCorner.latitude) / 2, lon);
    }
}
