package records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/** The GPS track of one saved video: one entry per sample in every list, in sample order. */
public class RealmLocalGpsMetaDataRecord extends RealmObject {
    public long id;
    public String fileName;
    public RealmList<Integer> timeStamp = new RealmList<>();
    public RealmList<Double> longitude = new RealmList<>();
    public RealmList<Double> latitude = new RealmList<>();
    public RealmList<Double> altitude = new RealmList<>();
    public RealmList<Integer> speed = new RealmList<>();
    public RealmList<Integer> linkId = new RealmList<>();
    public RealmList<Integer> permanentId = new RealmList<>();
    public RealmList<Double> heading = new RealmList<>();

    public RealmLocalGpsMetaDataRecord() {
        // A proxy made by the realm attaches itself to its realm first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    public String realmGet$fileName() { return fileName; }
    public void realmSet$fileName(String value) { this.fileName = value; }
    public RealmList<Integer> realmGet$timeStamp() { return timeStamp; }
    public void realmSet$timeStamp(RealmList<Integer> value) { this.timeStamp = value; }
    public RealmList<Double> realmGet$longitude() { return longitude; }
    public void realmSet$longitude(RealmList<Double> value) { this.longitude = value; }
    public RealmList<Double> realmGet$latitude() { return latitude; }
    public void realmSet$latitude(RealmList<Double> value) { this.latitude = value; }
    public RealmList<Double> realmGet$altitude() { return altitude; }
    public void realmSet$altitude(RealmList<Double> value) { this.altitude = value; }
    public RealmList<Integer> realmGet$speed() { return speed; }
    public void realmSet$speed(RealmList<Integer> value) { this.speed = value; }
    public RealmList<Integer> realmGet$linkId() { return linkId; }
    public void realmSet$linkId(RealmList<Integer> value) { this.linkId = value; }
    public RealmList<Integer> realmGet$permanentId() { return permanentId; }
    public void realmSet$permanentId(RealmList<Integer> value) { this.permanentId = value; }
    public RealmList<Double> realmGet$heading() { return heading; }
    public void realmSet$heading(RealmList<Double> value) { this.heading = value; }
}
