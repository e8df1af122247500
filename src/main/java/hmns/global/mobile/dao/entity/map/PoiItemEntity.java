package hmns.global.mobile.dao.entity.map;

import app.mainmap.SearchPoiItem;
import app.parcel.ParcelableCreators;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.Objects;

/**
 * A place item that can be passed between components as a Parcel; two items are equal only by
 * placeId.
 */
public class PoiItemEntity implements Parcelable {

    public final String placeId;

    // ===== Basic Information =====

    public String name;

    public String address;

    public String phone;

    public String zipCode;

    public double rating;

    // ===== Location Data =====

    public double distance;

    public double latitude;

    public double longitude;

    // ===== Entry Location =====

    public Double entryLatitude;

    public Double entryLongitude;

    // ===== Extended Information =====

    public Date updated;

    public String viewUrl;

    // ===== User Interaction Flags =====

    public boolean isRecent;

    public boolean isFavorite;

    public boolean isSelected;

    // ===== Type and Metadata =====

    public int type;

    // ===== Navigation Metadata =====

    public Integer sortOrderIndex;

    /** The favorite's fixed slot in the vehicle navigation (home, office, favorites 1-3: 0..4), null when it has none. */
    public Integer getSlotIndex() {
        return sortOrderIndex;
    }

    // Coordinate multiplied by 360000
    public Integer naviLocationLat;

    // Coordinate multiplied by 360000
    public Integer naviLocationLon;

    public Integer naviRealLocationLat;

    public Integer naviRealLocationLon;

    // ===== Utility =====

    public double direction = -1;

    // ===== Constructor =====

    public PoiItemEntity(String placeId) {
        this.placeId = placeId;
    }

    /** The same as fromSearchResult, under the name the favourite toggle calls it by. */
    public static PoiItemEntity from(SearchPoiItem searchResult) {
        return fromSearchResult(searchResult);
    }

    public static PoiItemEntity fromSearchResult(SearchPoiItem searchResult) {

        PoiItemEntity entity;
        // poiId must be non-null. With zero or one character, the id is name plus both
        // coordinates, e.g. "Cafe", 37.5, 127.0 gives "Cafe37.5127.0".
        if (searchResult.getPoiId().length() <= 1) {   // Build a place id from name and coordinates
            entity = new PoiItemEntity(searchResult.getName() + searchResult.getLocationLat() + searchResult.getLocationLon());
        } else {
            entity = new PoiItemEntity(searchResult.getPoiId());
        }


        // Basic information
        entity.type = searchResult.getPoiType();
        entity.address = searchResult.getAddress();
        entity.name = searchResult.getName();
        entity.latitude = searchResult.getLocationLat();
        entity.longitude = searchResult.getLocationLon();
        entity.entryLatitude = searchResult.getDistance();
        entity.entryLongitude = searchResult.getHeading();
        entity.phone = searchResult.getSubName();

        // Sorting/prioritization
        entity.sortOrderIndex = searchResult.getSortPriority();

        // Timestamps
        entity.updated = searchResult.getLastUpdated();

        // Without raw values, fall back to the entry (or main) coordinate multiplied by 360000
        entity.naviLocationLat = searchResult.getRawLatE6() != null ? searchResult.getRawLatE6() : (int) ((entity.entryLatitude != null ? entity.entryLatitude : entity.latitude) * 360000);
        // heading is the value copied into entryLongitude, so this mirrors the latitude rule.
        // Example: 127.0 * 360000 = 45720000. The cast truncates toward zero and fits an int for
        // any coordinate up to about 5965.
        entity.naviLocationLon = searchResult.getRawLonE6() != null ? searchResult.getRawLonE6() : (int) ((searchResult.getHeading() != null ? searchResult.getHeading() : entity.longitude) * 360000);

        // These come from the search result itself and are never derived from the fallback
        // coordinates.
        entity.naviRealLocationLat = searchResult.getLocationLatE6();
        entity.naviRealLocationLon = searchResult.getLocationLonE6();

        return entity;
    }

    /**
     * Equality based on POI ID
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PoiItemEntity)) return false;
        PoiItemEntity other = (PoiItemEntity) obj;
        // An empty placeId never equals another object, even one with an empty placeId.
        return !placeId.isEmpty() && placeId.equals(other.placeId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(placeId);
    }


    @Override
    public final String toString() {
        return "PoiItemEntity{" +
                "placeId='" + placeId + '\'' +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", rating=" + rating +
                ", distance=" + distance +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", entryLatitude=" + entryLatitude +
                ", entryLongitude=" + entryLongitude +
                ", updated=" + updated +
                ", viewUrl='" + viewUrl + '\'' +
                ", isRecent=" + isRecent +
                ", isFavorite=" + isFavorite +
                ", isSelected=" + isSelected +
                ", type=" + type +
                ", waypointID=" + 0 +
                ", sortOrderIndex=" + sortOrderIndex +
                ", naviLocationLat=" + naviLocationLat +
                ", naviLocationLon=" + naviLocationLon +
                ", naviRealLocationLat=" + naviRealLocationLat +
                ", naviRealLocationLon=" + naviRealLocationLon +
                ", direction=" + direction +
                '}';
    }

    // ===== Parcelable Implementation =====

    public PoiItemEntity(Parcel in) {
        // Fields must be read in exactly the order writeToParcel writes them.
        placeId = in.readString();
        name = in.readString();
        address = in.readString();
        phone = in.readString();
        zipCode = in.readString();
        rating = in.readDouble();
        distance = in.readDouble();
        latitude = in.readDouble();
        longitude = in.readDouble();

        // Read timestamp
        long timestamp = in.readLong();
        // -1 is the marker written for a null date.
        updated = timestamp == -1 ? null : new Date(timestamp);

        viewUrl = in.readString();
        isRecent = in.readByte() != 0;
        isFavorite = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        type = in.readInt();
        direction = in.readDouble();
        // -1 is the marker written for a null slot index; the other four ints are read back boxed,
        // so they are never null after unparceling.
        int slot = in.readInt();
        sortOrderIndex = slot == -1 ? null : slot;
        naviLocationLat = in.readInt();
        naviLocationLon = in.readInt();
        naviRealLocationLat = in.readInt();
        naviRealLocationLon = in.readInt();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(zipCode);
        dest.writeDouble(rating);
        dest.writeDouble(distance);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);

        // Write timestamp
        dest.writeLong(updated != null ? updated.getTime() : -1L);

        dest.writeString(viewUrl);
        dest.writeByte((byte) (isRecent ? 1 : 0));
        dest.writeByte((byte) (isFavorite ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeInt(type);
        dest.writeDouble(direction);
        // writeInt unboxes the navigation Integer fields, so they must be non-null when parceling, or a
        // NullPointerException is thrown. A null slot index is written as -1.
        dest.writeInt(sortOrderIndex != null ? sortOrderIndex : -1);
        dest.writeInt(naviLocationLat);
        dest.writeInt(naviLocationLon);
        dest.writeInt(naviRealLocationLat);
        dest.writeInt(naviRealLocationLon);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Creator<PoiItemEntity> CREATOR = new ParcelableCreators(25);



    /** The navigation latitude in degrees (the stored value is multiplied by 360000), null when unset. */
    public Double getNavLatitude() {
        return naviLocationLat == null ? null : naviLocationLat / 360000.0;
    }

    /** The navigation longitude in degrees (the stored value is multiplied by 360000), null when unset. */
    public Double getNavLongitude() {
        return naviLocationLon == null ? null : naviLocationLon / 360000.0;
    }

    /** The POI's type (107: charging station). */
    public int getPoiType() {
        return type;
    }

    /** A charging station's id: the place id of the station's POI. */
    public String getStationId() {
        return placeId;
    }
}
