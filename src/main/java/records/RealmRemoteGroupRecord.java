package records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/** A camera event group as stored: its files, times, category, type and group index, as the camera's group list gives them. */
public class RealmRemoteGroupRecord extends RealmObject {
    public long id;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileUrl;
    public Date fileCreatedDate;
    public int recordCategory;
    public String recordType;
    public String dateNTimeStart;
    public String dateNTimeEnd;
    public int groupIndex;

    public RealmRemoteGroupRecord() {
        // A proxy made by the realm attaches itself to its realm first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    public String realmGet$frontFileName() { return frontFileName; }
    public void realmSet$frontFileName(String value) { this.frontFileName = value; }
    public String realmGet$frontFileUrl() { return frontFileUrl; }
    public void realmSet$frontFileUrl(String value) { this.frontFileUrl = value; }
    public String realmGet$rearFileName() { return rearFileName; }
    public void realmSet$rearFileName(String value) { this.rearFileName = value; }
    public String realmGet$rearFileUrl() { return rearFileUrl; }
    public void realmSet$rearFileUrl(String value) { this.rearFileUrl = value; }
    public String realmGet$thumbnailFileUrl() { return thumbnailFileUrl; }
    public void realmSet$thumbnailFileUrl(String value) { this.thumbnailFileUrl = value; }
    public Date realmGet$fileCreatedDate() { return fileCreatedDate; }
    public void realmSet$fileCreatedDate(Date value) { this.fileCreatedDate = value; }
    public int realmGet$recordCategory() { return recordCategory; }
    public void realmSet$recordCategory(int value) { this.recordCategory = value; }
    public String realmGet$recordType() { return recordType; }
    public void realmSet$recordType(String value) { this.recordType = value; }
    public String realmGet$dateNTimeStart() { return dateNTimeStart; }
    public void realmSet$dateNTimeStart(String value) { this.dateNTimeStart = value; }
    public String realmGet$dateNTimeEnd() { return dateNTimeEnd; }
    public void realmSet$dateNTimeEnd(String value) { this.dateNTimeEnd = value; }
    public int realmGet$groupIndex() { return groupIndex; }
    public void realmSet$groupIndex(int value) { this.groupIndex = value; }
}
