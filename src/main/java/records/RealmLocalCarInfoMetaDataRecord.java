package records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/** The car data track of one saved video (gear, speed, lamps, impacts): one entry per sample in every list, in sample order. */
public class RealmLocalCarInfoMetaDataRecord extends RealmObject {
    public long id;
    public String fileName;
    public RealmList<Integer> timeStamp = new RealmList<>();
    public RealmList<Integer> gear = new RealmList<>();
    public RealmList<Boolean> leftLamp = new RealmList<>();
    public RealmList<Boolean> rightLamp = new RealmList<>();
    public RealmList<Integer> speed = new RealmList<>();
    public RealmList<String> speedType = new RealmList<>();
    public RealmList<Integer> realtimeImpulse = new RealmList<>();

    public RealmLocalCarInfoMetaDataRecord() {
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
    public RealmList<Integer> realmGet$gear() { return gear; }
    public void realmSet$gear(RealmList<Integer> value) { this.gear = value; }
    public RealmList<Boolean> realmGet$leftLamp() { return leftLamp; }
    public void realmSet$leftLamp(RealmList<Boolean> value) { this.leftLamp = value; }
    public RealmList<Boolean> realmGet$rightLamp() { return rightLamp; }
    public void realmSet$rightLamp(RealmList<Boolean> value) { this.rightLamp = value; }
    public RealmList<Integer> realmGet$speed() { return speed; }
    public void realmSet$speed(RealmList<Integer> value) { this.speed = value; }
    public RealmList<String> realmGet$speedType() { return speedType; }
    public void realmSet$speedType(RealmList<String> value) { this.speedType = value; }
    public RealmList<Integer> realmGet$realtimeImpulse() { return realtimeImpulse; }
    public void realmSet$realtimeImpulse(RealmList<Integer> value) { this.realtimeImpulse = value; }
}
