package app.records;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Mirrors RealmRemoteRecord field for field but does not override toString.
 */
public class RealmLocalRecord extends RealmObject {
    public long id;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileUrl;
    /**
     * Stored by reference, so changing the passed Date later changes what the getter returns.
     */
    public Date fileCreatedDate;
    public int recordCategory;
    public String recordType;
    public String dateNTimeStart;
    public String dateNTimeEnd;
    public int groupIndex;

    public RealmLocalRecord() {
        // Proxy instances call b() during construction; plain instances leave every field at its
        // default, 0 or null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id) { this.id = id; }
    public void setFrontFileName(String fileName) { this.frontFileName = fileName; }
    public void setFrontFileUrl(String fileUrl) { this.frontFileUrl = fileUrl; }
    public void setRearFileUrl(String fileUrl) { this.rearFileUrl = fileUrl; }
    public void setRearFileName(String fileName) { this.rearFileName = fileName; }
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
}
