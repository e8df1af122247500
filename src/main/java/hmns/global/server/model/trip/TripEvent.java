/*
 * Android Parcelable record of one trip: a service identifier, start and end time strings and
 * Coordinate points, distance, day label, start and end addresses and dates, and driving time. The
 * identifier, times and coordinates are final; the other fields can be filled in later through
 * setters. writeToParcel and the Parcel constructor must handle the same fields in the same order,
 * and CREATOR lets Android rebuild an instance from a Parcel.
 */
package hmns.global.server.model.trip;

import android.os.Parcel;
import android.os.Parcelable;

import hmns.global.server.model.base.Coordinate;

import java.util.Date;

public class TripEvent implements Parcelable {
    /**
     * Android finds this public static CREATOR field by name when unparceling; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<TripEvent> CREATOR = new Creator<TripEvent>() {
        @Override
        public TripEvent createFromParcel( Parcel parcel ) {
            return new TripEvent( parcel );
        }

        @Override
        public TripEvent[] newArray( int i ) {
            // Returns an array of the requested size with every slot null.
            return new TripEvent[ i ];
        }
    };
    private final String serviceTID;
    private final String tripStartTime;
    private final Coordinate tripStartCoord;
    private final String tripEndTime;
    private final Coordinate tripEndCoord;
    /**
     * Not final, so setTripDist can change the distance after construction.
     */
    private double tripDist;
    private String tripDay;
    private String startAddress;
    private Date startDate;
    private String endAddress;
    private Date endDate;
    private double tripDrvTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field on one
     * side only shifts every later read and yields wrong values.
     */
    public TripEvent( Parcel in ) {
        serviceTID = in.readString();
        tripStartTime = in.readString();
        // Coordinate's class loader is passed so the nested Parcelable class can be resolved while
        // reading.
        tripStartCoord = in.readParcelable( Coordinate.class.getClassLoader() );
        tripEndTime = in.readString();
        tripEndCoord = in.readParcelable( Coordinate.class.getClassLoader() );
        tripDist = in.readDouble();
        tripDay = in.readString();
        startAddress = in.readString();
        // -1 marks a missing date
        final long startDateLong = in.readLong();
        startDate = startDateLong == -1 ? null : new Date( startDateLong );
        endAddress = in.readString();
        final long endDateLong = in.readLong();
        // The end date uses the same -1 convention as the start date.
        endDate = endDateLong == -1 ? null : new Date( endDateLong );
        tripDrvTime = in.readDouble();
    }

    /**
     * Leaves tripDay, both addresses and both dates null and tripDrvTime at 0.0 until their
     * setters run. writeToParcel accepts the null strings, and it writes a null date as -1.
     */
    public TripEvent( final String serviceTID, final String tripStartTime, final Coordinate tripStartCoord, final String tripEndTime, final Coordinate tripEndCoord, final double tripDist ) {
        this.serviceTID = serviceTID;
        this.tripStartTime = tripStartTime;
        this.tripStartCoord = tripStartCoord;
        this.tripEndTime = tripEndTime;
        this.tripEndCoord = tripEndCoord;
        // Goes through setTripDist rather than a direct assignment; the setter only assigns, so
        // the result is the same.
        setTripDist( tripDist );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getServiceTID() {
        return serviceTID;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getTripDay() {
        return tripDay;
    }

    public double getTripDist() {
        return tripDist;
    }

    public double getTripDrvTime() {
        return tripDrvTime;
    }

    public Coordinate getTripEndCoord() {
        return tripEndCoord;
    }

    public String getTripEndTime() {
        return tripEndTime;
    }

    public Coordinate getTripStartCoord() {
        return tripStartCoord;
    }

    public String getTripStartTime() {
        return tripStartTime;
    }

    public void setEndAddress( final String endAddress ) {
        this.endAddress = endAddress;
    }

    public void setEndDate( final Date endDate ) {
        this.endDate = endDate;
    }

    public void setStartAddress( final String startAddress ) {
        this.startAddress = startAddress;
    }

    public void setStartDate( final Date startDate ) {
        this.startDate = startDate;
    }

    public void setTripDay( final String tripDay ) {
        this.tripDay = tripDay;
    }

    public void setTripDist( final double tripDist ) {
        this.tripDist = tripDist;
    }

    public void setTripDrvTime( final double tripDrvTime ) {
        this.tripDrvTime = tripDrvTime;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString; null fields print as "null".
        return "TripEvent{" +
                "serviceTID='" + getServiceTID() + '\'' +
                ", tripStartTime='" + getTripStartTime() + '\'' +
                ", tripStartCoord=" + getTripStartCoord() +
                ", tripEndTime='" + getTripEndTime() + '\'' +
                ", tripEndCoord=" + getTripEndCoord() +
                ", tripDist=" + getTripDist() +
                ", tripDay='" + getTripDay() + '\'' +
                ", startAddress='" + getStartAddress() + '\'' +
                ", startDate=" + getStartDate() +
                ", endAddress='" + getEndAddress() + '\'' +
                ", endDate=" + getEndDate() +
                ", tripDrvTime=" + getTripDrvTime() +
                '}';
    }

    @Override
    public void writeToParcel( Parcel parcel, int i ) {
        parcel.writeString( serviceTID );
        parcel.writeString( tripStartTime );
        parcel.writeParcelable( tripStartCoord, i );
        parcel.writeString( tripEndTime );
        parcel.writeParcelable( tripEndCoord, i );
        parcel.writeDouble( tripDist );
        parcel.writeString( tripDay );
        parcel.writeString( startAddress );
        // Example: a start date of 1000 ms is written as 1000 and read back as new Date(1000),
        // while a null date is written as -1 and read back as null.
        parcel.writeLong( startDate == null ? -1 : startDate.getTime() );
        parcel.writeString( endAddress );
        parcel.writeLong( endDate == null ? -1 : endDate.getTime() );
        // Written last, to match the final readDouble in the Parcel constructor.
        parcel.writeDouble( tripDrvTime );
    }
}
