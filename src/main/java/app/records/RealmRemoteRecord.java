/*
 * Realm model object holding twelve record fields: front and rear file names and urls, thumbnail
 * url, creation date, category, type, start and end text, and group index. Each field has a plain
 * getter and setter and a realmGet$/realmSet$ pair under its own name. toString prints every field
 * through its getter.
 */
package app.records;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmRemoteRecord extends RealmObject {
    /**
     * Stays 0 until set through setId or realmSet$id.
     */
    public long id;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileUrl;
    /**
     * Stored by reference; toString prints it with Date.toString in the default time zone.
     */
    public Date fileCreatedDate;
    /**
     * An int, printed unquoted, while recordType, a String, is quoted.
     */
    public int recordCategory;
    public String recordType;
    /**
     * Kept as text; unlike in RealmLocalRecord, both dateNTimeStart and dateNTimeEnd have
     * realmGet$/realmSet$ pairs here.
     */
    public String dateNTimeStart;
    public String dateNTimeEnd;
    /**
     * Printed last by toString; stays 0 until set.
     */
    public int groupIndex;

    public RealmRemoteRecord() {
        // True only for Realm's managed proxy subclass, which needs its object context set up
        // during construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Setters store their arguments as given, null included.
     */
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

    /** The stored columns' accessors (the managed proxy reads and writes the row through them). */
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
    /**
     * Column names match field names one to one, so renaming a field means renaming its pair too.
     */
    public String realmGet$dateNTimeStart() { return dateNTimeStart; }
    public void realmSet$dateNTimeStart(String value) { this.dateNTimeStart = value; }
    public String realmGet$dateNTimeEnd() { return dateNTimeEnd; }
    public void realmSet$dateNTimeEnd(String value) { this.dateNTimeEnd = value; }
    public int realmGet$groupIndex() { return groupIndex; }
    public void realmSet$groupIndex(int value) { this.groupIndex = value; }


    /**
     * Declared final, so no subclass can change this format.
     */
    @Override
    public final String toString() {
        // String fields are wrapped in single quotes, while the numbers and the date are not; a
        // null string prints as 'null', the same as the text null. For id 7, frontFileName a.mp4
        // and the rest unset, the output starts RealmRemoteRecord{id=7, frontFileName='a.mp4',
        // frontFileUrl='null', and continues through groupIndex=0}.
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
