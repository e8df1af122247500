package hmns.global.server.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import java.io.Serializable;
import java.util.Objects;

/**
 * 정형 좌표 데이터 정보 (null 값을 가질 수 있는 버전)
 */
public class FMCCoordinate implements Parcelable, Serializable {
    /** Parcel 에서 FMCCoordinate 를 생성하는 Creator. */
    public static final Creator<FMCCoordinate> CREATOR = (Parcelable.Creator) new p_2(10);
    /**
     * Type code, 0 on a new instance.
     */
    private int type;
    /**
     * 위도 전달변수
     */
    private Double lat;
    /**
     * 경도 전달변수
     */
    private Double lon;
    /**
     * 고도
     */
    private double alt;
    /**
     * heading(방위)
     */
    private Double heading;

    /**
     * lat and lon are boxed and start as null here, while alt starts at 0.0.
     */
    public FMCCoordinate() {
    }

    /**
     * Must read in the order writeToParcel writes: type, lat, lon, alt, then heading.
     */
    public FMCCoordinate(Parcel in) {
        type = in.readInt();
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lon = (Double) in.readValue(Double.class.getClassLoader());
        alt = in.readDouble();
        // lat, lon and heading are boxed and may be null, so they go through readValue.
        heading = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * equals 메서드 오버라이딩
     *
     * @param o 다른 coordinate object
     * @return coordinate object와 비교를 했을때 그 boolean 값을 반환
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FMCCoordinate that = (FMCCoordinate) o;
        // Double.compare and Objects.equals treat NaN as equal to NaN and 0.0 as different from -0.0,
        // keeping equals in line with hashCode; Objects.equals also accepts null lat and lon.
        return type == that.type &&
                Objects.equals(that.lat, lat) &&
                Objects.equals(that.lon, lon) &&
                Double.compare(that.alt, alt) == 0 &&
                Objects.equals(heading, that.heading);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getAlt() {
        return alt;
    }

    public void setAlt(double alt) {
        this.alt = alt;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(Double heading) {
        this.heading = heading;
    }

    /**
     * 위도값 return 한다.
     *
     * @return double 위도
     */
    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    /**
     * 경도값을 return 한다.
     *
     * @return double 경도값
     */
    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    /**
     * 좌표 타입을 return 한다.
     *
     * @return 좌표 타입
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * hashCode 메서드를 오버라이딩
     *
     * @return int값
     */
    @Override
    public int hashCode() {
        // Same fields as equals; Objects.hash accepts null lat, lon and heading.
        return Objects.hash(type, lat, lon, alt, heading);
    }

    /**
     * 좌표 정보 요약
     *
     * @return Coordinate data class to string.
     */
    @Override
    public String toString() {
        // Label reads Coordinate, not FMCCoordinate, so log lines of both classes start the same
        // way.
        return "Coordinate{" +
                "type=" + getType() +
                ", lat=" + getLat() +
                ", lon=" + getLon() +
                ", alt=" + getAlt() +
                ", heading=" + getHeading() +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeValue(lat);
        parcel.writeValue(lon);
        parcel.writeDouble(alt);
        // writeValue keeps a null lat, lon or heading null when the Parcel is read back.
        parcel.writeValue(heading);
    }
}
