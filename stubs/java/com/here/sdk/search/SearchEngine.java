// Stand-in for the HERE SDK (Explore edition) search engine, which no registry serves and whose search is a server
// that can't be had: it searches the small table of places below (around Westminster, London, where the stand-in
// server's cars stand) by text (every word of the query in the place's name, category or address), by category,
// and at a point (the places within a few hundred metres), the nearest to the given centre first.
package com.here.sdk.search;

import com.here.sdk.core.CountryCode;
import com.here.sdk.core.GeoCoordinates;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SearchEngine {

    /** How far from a point a place may be to be found at it, in metres. */
    public static final double AT_RADIUS = 300;

    private static final Place[] PLACES = {
            place("p01", "Westminster Car Park", "Parking", 51.4994, -0.1270, "1 Great College St, London SW1P 3RX", "+44 20 7946 0101"),
            place("p02", "Victoria Street Parking", "Parking", 51.4970, -0.1380, "120 Victoria St, London SW1E 5LA", "+44 20 7946 0102"),
            place("p03", "Lambeth Fuel Stop", "Gas station", 51.4952, -0.1150, "85 Kennington Rd, London SE1 7PB", "+44 20 7946 0103"),
            place("p04", "Vauxhall Service Station", "Gas station", 51.4860, -0.1240, "22 Vauxhall Bridge Rd, London SW1V 2SA", "+44 20 7946 0104"),
            place("p05", "Riverside Kitchen", "Restaurants", 51.5036, -0.1190, "4 Belvedere Rd, London SE1 7GP", "+44 20 7946 0105"),
            place("p06", "Parliament Square Cafe", "Restaurants", 51.5009, -0.1265, "2 Parliament Sq, London SW1P 3BD", "+44 20 7946 0106"),
            place("p07", "Strand Market Hall", "Shopping", 51.5101, -0.1220, "150 Strand, London WC2R 1JA", "+44 20 7946 0107"),
            place("p08", "Covent Garden Arcade", "Shopping", 51.5117, -0.1240, "12 James St, London WC2E 8BT", "+44 20 7946 0108"),
            place("p09", "Thames Motors", "Dealer", 51.4920, -0.1300, "40 Horseferry Rd, London SW1P 2AF", "+44 20 7946 0109"),
            place("p10", "South Bank Picture House", "Cinema", 51.5065, -0.1145, "1 Upper Ground, London SE1 9PP", "+44 20 7946 0110"),
            place("p11", "Leicester Square Screens", "Cinema", 51.5103, -0.1300, "5 Leicester Sq, London WC2H 7NA", "+44 20 7946 0111"),
            place("p12", "Millbank Charging Hub", "Charging station", 51.4930, -0.1260, "30 Millbank, London SW1P 4QP", "+44 20 7946 0112"),
            place("p13", "Whitehall Charging Point", "Charging station", 51.5040, -0.1265, "60 Whitehall, London SW1A 2BJ", "+44 20 7946 0113"),
            place("p14", "Waterloo Station", "Transport", 51.5031, -0.1132, "Waterloo Rd, London SE1 8SW", "+44 20 7946 0114"),
            place("p15", "Trafalgar Square", "Landmark", 51.5080, -0.1281, "Trafalgar Sq, London WC2N 5DN", ""),
            place("p16", "Westminster Abbey", "Landmark", 51.4993, -0.1273, "20 Deans Yd, London SW1P 3PA", "+44 20 7946 0116"),
    };

    private static Place place(String id, String title, String category, double lat, double lon, String address, String phone) {
        return new Place(id, title, category, new GeoCoordinates(lat, lon), address, phone, 0);
    }

    public SearchEngine() {
    }

    /**
     * The places whose name, category or address holds every word of [text], nearest to [near] first; with
     * [countries] given, only those in them (the table's places all lie in Great Britain).
     */
    public List<Place> searchByText(String text, GeoCoordinates near, List<CountryCode> countries, SearchOptions options) {
        if (countries != null && !countries.isEmpty() && !countries.contains(CountryCode.GBR)) {
            return new ArrayList<>();
        }
        String[] words = text.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            String haystack = (place.title + " " + place.category + " " + place.address).toLowerCase(Locale.ROOT);
            boolean all = !text.trim().isEmpty();
            for (String word : words) {
                all &= haystack.contains(word);
            }
            if (all) {
                found.add(place.at(near == null ? 0 : distance(near, place.coordinates)));
            }
        }
        return nearestFirst(found, near, options);
    }

    /** The places of [category] (its name as the table gives it, any case), nearest to [near] first. */
    public List<Place> searchByCategory(String category, GeoCoordinates near, SearchOptions options) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.category.equalsIgnoreCase(category.trim())) {
                found.add(place.at(near == null ? 0 : distance(near, place.coordinates)));
            }
        }
        return nearestFirst(found, near, options);
    }

    /** The places within [AT_RADIUS] of [at], nearest first. */
    public List<Place> searchAt(GeoCoordinates at, SearchOptions options) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            double d = distance(at, place.coordinates);
            if (d <= AT_RADIUS) {
                found.add(place.at(d));
            }
        }
        return nearestFirst(found, at, options);
    }

    private static List<Place> nearestFirst(List<Place> found, GeoCoordinates near, SearchOptions options) {
        if (near != null) {
            found.sort(Comparator.comparingDouble(p -> p.distanceInMeters));
        }
        int max = options != null && options.maxItems != null ? options.maxItems : found.size();
        return new ArrayList<>(found.subList(0, Math.min(max, found.size())));
    }

    /** Great-circle distance in metres. */
    static double distance(GeoCoordinates a, GeoCoordinates b) {
        double r = 6371000;
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }
}
