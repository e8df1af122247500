package hmns.global.server.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import java.io.Serializable;
import java.util.Objects;

/** 정형 좌표 데이터 정보 (경, 위도값과 타입을 가진다) */
public class Coordinate implements Parcelable, Serializable {
    /** Parcel 에서 Coordinate 를 생성하는 Creator. */
    public static final Creator<Coordinate> CREATOR = (Parcelable.Creator) new p_2(9);
    /**
     * The only type value defined here; a new Coordinate already has type 0.
     */
    public static final int TYPE_WGS84 = 0;
    /** lat, lon 좌표의 타입 (WGS84 - 0) */
    private int type;
    /** 위도 전달변수 */
    private double lat;
    /** 경도 전달변수 */
    private double lon;
    /** 고도 */
    private double alt;
    /** heading(방위) */
    private Double heading;

    public Coordinate() {
    }

    /**
     * Must read in the order writeToParcel writes: type, lat, lon, alt, then heading.
     */
    public Coordinate(Parcel in) {
        type = in.readInt();
        lat = in.readDouble();
        lon = in.readDouble();
        alt = in.readDouble();
        // heading is boxed and may be null, so it goes through readValue rather than readDouble.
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
        Coordinate that = (Coordinate) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with hashCode.
        return type == that.type &&
                Double.compare(that.lat, lat) == 0 &&
                Double.compare(that.lon, lon) == 0 &&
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
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    /**
     * 경도값을 return 한다.
     *
     * @return double 경도값
     */
    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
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
        // Uses the same five fields as equals; a new field must be added to both.
        return Objects.hash(type, lat, lon, alt, heading);
    }

    /**
     * 좌표 정보 요약
     * @return Coordinate data class to string.
     */
    @Override
    public String toString() {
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
        parcel.writeDouble(lat);
        parcel.writeDouble(lon);
        parcel.writeDouble(alt);
        // writeValue keeps a null heading null when the Parcel is read back.
        parcel.writeValue(heading);
    }
}
