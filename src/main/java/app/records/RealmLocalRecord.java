/*
 * Realm model object for one saved video record: front and rear file names, urls and sizes,
 * thumbnail, creation date, category and type, start and end times as text, and capture details.
 * The same fields are reached in three ways: plain getters and setters, alias getters under other
 * names, and realmGet$/realmSet$ pairs, some of which use column names that differ from the field
 * they touch. No accessor checks or converts its value.
 */
package app.records;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmLocalRecord extends RealmObject {
    /**
     * Stays 0 until setId or realmSet$id assigns it; nothing here generates ids.
     */
    public long id;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileUrl;
    /**
     * The Date is kept by reference, so changing it after setFileCreatedDate also changes this
     * record.
     */
    public Date fileCreatedDate;
    /**
     * Shared by getRecordCategory, getCategory and realmGet$recordCategory, so all three always
     * agree.
     */
    public int recordCategory;
    /**
     * A String, separate from the int type field below; realmGet$fileType reads type, not this
     * field.
     */
    public String recordType;
    /**
     * Start and end stay text, and getDateStart and getDateEnd return them unparsed; neither these
     * two nor groupIndex has a realmGet$/realmSet$ pair.
     */
    public String dateNTimeStart;
    public String dateNTimeEnd;
    /**
     * Stays 0 until set; no range is enforced.
     */
    public int groupIndex;

    public RealmLocalRecord() {
        // True only for Realm's managed proxy subclass, which needs its object context set up
        // during construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setId(long id) { this.id = id; }
    /**
     * Each setter stores its argument as given, null included, with no trimming or checks.
     */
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

    /** A saved record's file url is where its video is stored on the phone. */
    public String getFrontFilePath() { return frontFileUrl; }
    public String getRearFilePath() { return rearFileUrl; }

    /** The record's category, start and end under the names the saved-video list reads them by. */
    public int getCategory() { return recordCategory; }
    public String getDateStart() { return dateNTimeStart; }
    public String getDateEnd() { return dateNTimeEnd; }

    /** What a saved record holds beyond the camera's record: thumbnail file, size in bytes, type, flags, note and remark. */
    public String thumbnailFileName;
    /**
     * Written only through realmSet$frontFileSize or the public field, since there is no
     * setFileSize.
     */
    public long fileSize;
    public int type;
    /**
     * thumbnailFileName, flags, note and remark have getters but no setter and no
     * realmGet$/realmSet$ pair, so only direct assignment to the field writes them.
     */
    public int flags;
    public String note;
    public String remark;

    public String getThumbnailFileName() { return thumbnailFileName; }
    public long getFileSize() { return fileSize; }
    public int getType() { return type; }
    public int getFlags() { return flags; }
    public String getNote() { return note; }
    public String getRemark() { return remark; }

    /** The rear file's size in bytes (fileSize is the front file's), the captured image's path, the recording direction,
     * and the capture's index, time and file name: the stored columns that have no field above. */
    public long rearFileSize;
    /**
     * rearFileSize and the fields from here down have only realmGet$/realmSet$ pairs, with no
     * plain getter or setter.
     */
    public String imageFilePath;
    public int recordDirection;
    public int captureIndex;
    /**
     * Text, like dateNTimeStart, not a Date.
     */
    public String captureTime;
    public String captureFileName;

    /** The stored columns' accessors (the managed proxy reads and writes the row through them): the file paths are the
     * file urls, frontFileSize is fileSize and fileType is type. */
    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    /**
     * The column name differs from the field, so renaming type means keeping this pair pointed at
     * it.
     */
    public int realmGet$fileType() { return type; }
    public void realmSet$fileType(int value) { this.type = value; }
    public long realmGet$frontFileSize() { return fileSize; }
    public void realmSet$frontFileSize(long value) { this.fileSize = value; }
    public String realmGet$frontFilePath() { return frontFileUrl; }
    public void realmSet$frontFilePath(String value) { this.frontFileUrl = value; }
    public String realmGet$frontFileName() { return frontFileName; }
    public void realmSet$frontFileName(String value) { this.frontFileName = value; }
    public long realmGet$rearFileSize() { return rearFileSize; }
    public void realmSet$rearFileSize(long value) { this.rearFileSize = value; }
    public String realmGet$rearFilePath() { return rearFileUrl; }
    public void realmSet$rearFilePath(String value) { this.rearFileUrl = value; }
    public String realmGet$rearFileName() { return rearFileName; }
    public void realmSet$rearFileName(String value) { this.rearFileName = value; }
    /**
     * thumbFilePath maps to thumbnailFileUrl; no pair here touches thumbnailFileName.
     */
    public String realmGet$thumbFilePath() { return thumbnailFileUrl; }
    public void realmSet$thumbFilePath(String value) { this.thumbnailFileUrl = value; }
    public Date realmGet$fileCreatedDate() { return fileCreatedDate; }
    public void realmSet$fileCreatedDate(Date value) { this.fileCreatedDate = value; }
    public String realmGet$imageFilePath() { return imageFilePath; }
    public void realmSet$imageFilePath(String value) { this.imageFilePath = value; }
    public String realmGet$recordType() { return recordType; }
    public void realmSet$recordType(String value) { this.recordType = value; }
    public int realmGet$recordCategory() { return recordCategory; }
    public void realmSet$recordCategory(int value) { this.recordCategory = value; }
    public int realmGet$recordDirection() { return recordDirection; }
    public void realmSet$recordDirection(int value) { this.recordDirection = value; }
    public int realmGet$captureIndex() { return captureIndex; }
    public void realmSet$captureIndex(int value) { this.captureIndex = value; }
    public String realmGet$captureTime() { return captureTime; }
    public void realmSet$captureTime(String value) { this.captureTime = value; }
    public String realmGet$captureFileName() { return captureFileName; }
    public void realmSet$captureFileName(String value) { this.captureFileName = value; }
}
