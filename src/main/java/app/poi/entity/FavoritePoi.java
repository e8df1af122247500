/*
 * FavoritePoi holds a favourite place tied to a vehicle id. fromEntity copies it field by field
 * from a PoiItemEntity, and toEntity turns it back into one. Fields are assigned directly, so the
 * Date and the boxed values are the same references the entity holds.
 */
package app.poi.entity;

import hmns.global.mobile.dao.entity.map.PoiItemEntity;

import java.util.Date;

public final class FavoritePoi {

    /**
     * This takes the entity's placeId and is handed back to the PoiItemEntity constructor.
     */
    public String poiId;
    /**
     * The vehicle id comes from the caller, not the entity, and toEntity does not write it back.
     */
    public String vehicleId;
    public String name;
    public String address;
    public String phone;
    public String zipCode;
    /**
     * distance, latitude and longitude are primitives that default to 0.0. The boxed fields can be
     * null and pass through as null.
     */
    public double distance;
    public double latitude;
    public double longitude;
    public Double entryLatitude;
    public Double entryLongitude;
    public Date updated;
    public Integer sortOrderIndex;
    public Integer naviLocationLat;
    public Integer naviLocationLon;
    public Integer naviRealLocationLat;
    public Integer naviRealLocationLon;

    /**
     * The entity must be non-null, or reading its first field throws a NullPointerException.
     */
    public static FavoritePoi fromEntity(PoiItemEntity entity, String vehicleId) {
        FavoritePoi poi = new FavoritePoi();
        poi.poiId = entity.placeId;
        poi.vehicleId = vehicleId;
        poi.name = entity.name;
        poi.address = entity.address;
        poi.phone = entity.phone;
        poi.zipCode = entity.zipCode;
        poi.distance = entity.distance;
        poi.latitude = entity.latitude;
        poi.longitude = entity.longitude;
        poi.entryLatitude = entity.entryLatitude;
        poi.entryLongitude = entity.entryLongitude;
        poi.updated = entity.updated;
        poi.sortOrderIndex = entity.sortOrderIndex;
        poi.naviLocationLat = entity.naviLocationLat;
        poi.naviLocationLon = entity.naviLocationLon;
        poi.naviRealLocationLat = entity.naviRealLocationLat;
        poi.naviRealLocationLon = entity.naviRealLocationLon;
        return poi;
    }

    /** The row back as an entity (the inverse of fromEntity), marked as favourite. */
    public PoiItemEntity toEntity() {
        PoiItemEntity entity = new PoiItemEntity(poiId);
        entity.name = name;
        entity.address = address;
        entity.phone = phone;
        entity.zipCode = zipCode;
        entity.distance = distance;
        entity.latitude = latitude;
        entity.longitude = longitude;
        entity.entryLatitude = entryLatitude;
        entity.entryLongitude = entryLongitude;
        entity.updated = updated;
        entity.sortOrderIndex = sortOrderIndex;
        entity.naviLocationLat = naviLocationLat;
        entity.naviLocationLon = naviLocationLon;
        entity.naviRealLocationLat = naviRealLocationLat;
        entity.naviRealLocationLon = naviRealLocationLon;
        // Only isFavorite is set here; other flags keep whatever the PoiItemEntity constructor
        // gives them.
        entity.isFavorite = true;
        return entity;
    }

    @Override
    public final String toString() {
        // The label reads FavoritePoiEntity, and null strings print as 'null' inside the quotes.
        return "FavoritePoiEntity{" +
                "poiId='" + poiId + '\'' +
                ", vehicleId='" + vehicleId + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", distance=" + distance +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", entryLatitude=" + entryLatitude +
                ", entryLongitude=" + entryLongitude +
                ", updated=" + updated +
                ", sortOrderIndex=" + sortOrderIndex +
                ", naviLocationLat=" + naviLocationLat +
                ", naviLocationLon=" + naviLocationLon +
                ", naviRealLocationLat=" + naviRealLocationLat +
                ", naviRealLocationLon=" + naviRealLocationLon +
                '}';
    }
}
