// Stand-in for the HERE SDK (Explore edition), which no registry serves: a place a search finds (one row of
// SearchEngine's table), with its distance from the search's centre in metres.
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

public final class Place {
    public final String id;
    public final String title;
    public final String category;
    public final GeoCoordinates coordinates;
    public final String address;
    public final String phoneNumber;
    /** Metres from the search's centre (0 when it had none). */
    public final double distanceInMeters;

    Place(String id, String title, String category, GeoCoordinates coordinates, String address, String phoneNumber,
          double distanceInMeters) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.coordinates = coordinates;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.distanceInMeters = distanceInMeters;
    }

    Place at(double distance) {
        return new Place(id, title, category, coordinates, address, phoneNumber, distance);
    }
}
