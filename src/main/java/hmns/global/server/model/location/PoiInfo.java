/*
 * Holds one point of interest as a mutable bean with public getters and setters and no explicit
 * constructor. A new instance therefore starts with null references and 0 for lang and waypointID
 * until setters fill it. The SOURCE_ constants name the values intended for src. toString gives a
 * one-line summary for logging.
 */
package hmns.global.server.model.location;

import hmns.global.server.model.base.Coordinate;

public class PoiInfo {
    /**
     * setSrc does not check its input against these constants, so any text, including null, can be
     * stored in src.
     */
    public static final String SOURCE_HERE = "HERE";
    public static final String SOURCE_MMI = "MMI";
    public static final String SOURCE_YANDEX = "Yandex";
    private String addr;
    private String attributions;
    private Coordinate coord;
    /**
     * lang and waypointID are ints, so an unset value reads back as 0 and cannot be told apart
     * from an explicit 0.
     */
    private int lang;
    private String name;
    private String note;
    private String phone;
    private String placeid;
    private String src;
    private String stationID;
    private int waypointID;
    private String zip;

    public String getAddr() {
        return addr;
    }

    public String getAttributions() {
        return attributions;
    }

    public Coordinate getCoord() {
        return coord;
    }

    public int getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlaceid() {
        return placeid;
    }

    public String getSrc() {
        return src;
    }

    public String getStationID() {
        return stationID;
    }

    public int getWaypointID() {
        return waypointID;
    }

    public String getZip() {
        return zip;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAttributions(String attributions) {
        this.attributions = attributions;
    }

    /**
     * The Coordinate reference is stored as given, so a later change made to that object through
     * another reference shows up here too.
     */
    public void setCoord(Coordinate coord) {
        this.coord = coord;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlaceid(String placeid) {
        this.placeid = placeid;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStationID(String stationID) {
        this.stationID = stationID;
    }

    public void setWaypointID(int waypointID) {
        this.waypointID = waypointID;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public String toString() {
        // Every field except stationID is printed. coord appears through Coordinate's own
        // toString, or as null if no coordinate was set.
        return "PoiInfo{src='" + getSrc() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", addr='" + getAddr() + '\'' +
                ", zip='" + getZip() + '\'' +
                ", name='" + getName() + '\'' +
                ", note='" + getNote() + '\'' +
                ", attributions='" + getAttributions() + '\'' +
                ", placeid='" + getPlaceid() + '\'' +
                ", waypointID=" + getWaypointID() +
                ", lang=" + getLang() +
                ", coord=" + getCoord() +
                '}';
    }
}
