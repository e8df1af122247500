package app.records;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Has the same fields as RealmLocalRecord; of the two, only this class overrides toString.
 */
public class RealmRemoteRecord extends RealmObject {
    public long id;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileUrl;
    public Date fileCreatedDate;
    public int recordCategory;
    public String recordType;
    /**
     * Start and end are kept as Strings, unlike fileCreatedDate, which is a Date.
     */
    public String dateNTimeStart;
    public String dateNTimeEnd;
    public int groupIndex;

    public RealmRemoteRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id) { this.id = id; }
    public void setFrontFileName(String fileName) { this.frontFileName = fileName; }
    public void setFrontFileUrl(String fileUrl) { this.frontFileUrl = fileUrl; }
    public void setRearFileName(String fileName) { this.rearFileName = fileName; }
    public void setRearFileUrl(String fileUrl) { this.rearFileUrl = fileUrl; }
    public void setThumbnailFileUrl(String thumbnailFileUrl) { this.thumbnailFileUrl = thumbnailFileUrl; }
    public void setFileCreatedDate(Date fileCreatedDate) { this.fileCreatedDate = fileCreatedDate; }
    public void setRecordCategory(int recordCategory) { this.recordCategory = recordCategory; }
    public void setRecordType(String recordType) { this.recordType = recordType; }
    public void setDateNTimeStart(String startTime) { this.dateNTimeStart = startTime; }
    public void setDateNTimeEnd(String endTime) { this.dateNTimeEnd = endTime; }
    public void setGroupIndex(int groupIndex) { this.groupIndex = groupIndex; }

    public String getDateNTimeEnd() { return dateNTimeEnd; }
    public String getDateNTimeStart() { return dateNTimeStart; }
    public Date getFileCreatedDate() { return fileCreatedDate; }
    public String getFrontFileName() { return frontFileName; }
    public String getFrontFileUrl() { return frontFileUrl; }
    public int getGroupIndex() { return groupIndex; }
    public long getId() { return id; }
    public String getRearFileName() { return rearFileName; }
    public String getRearFileUrl() { return rearFileUrl; }
    public int getRecordCategory() { return recordCategory; }
    public String getRecordType() { return recordType; }
    public String getThumbnailFileUrl() { return thumbnailFileUrl; }


    /**
     * This is final, so no subclass can replace the text. It reads through the getters rather than
     * the fields, so an overridden getter changes the output. String values are wrapped in single
     * quotes, so a null name prints as frontFileName='null', the same as the text "null".
     */
    @Override
    public final String toString() {
        return "RealmRemoteRecord{" +
                "id=" + getId() +
                ", frontFileName='" + getFrontFileName() + '\'' +
                ", frontFileUrl='" + getFrontFileUrl() + '\'' +
                ", rearFileName='" + getRearFileName() + '\'' +
                ", rearFileUrl='" + getRearFileUrl() + '\'' +
                ", thumbnailFileUrl='" + getThumbnailFileUrl() + '\'' +
                ", fileCreatedDate=" + getFileCreatedDate() +
                ", recordCategory=" + getRecordCategory() +
                ", recordType='" + getRecordType() + '\'' +
                ", dateNTimeStart='" + getDateNTimeStart() + '\'' +
                ", dateNTimeEnd='" + getDateNTimeEnd() + '\'' +
                ", groupIndex=" + getGroupIndex() +
                '}';
    }
}
