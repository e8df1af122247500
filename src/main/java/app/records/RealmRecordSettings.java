/*
 * Realm model object for a record's settings: file names and urls, thumbnail, size, start and end,
 * note, remarks, type, flags, category and group index. Every field except extraRemark has a plain
 * getter and setter. Every field has a realmGet$/realmSet$ pair under its own name, so the plain
 * path and the Realm path read and write the same storage.
 */
package app.records;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class RealmRecordSettings extends RealmObject {
    /**
     * A long, while dateEnd is a String; nothing here converts between them, so each caller must
     * supply the right form.
     */
    public long dateStart;
    /**
     * Stays 0 until set; any long is accepted, negatives included.
     */
    public long fileSize;
    public long id;
    /**
     * Stays 0 until set; no range is enforced.
     */
    public int groupIndex;
    public String dateEnd;
    public String rearFileUrl;
    public String rearFileName;
    public String frontFileUrl;
    public String frontFileName;
    public String thumbnailFileUrl;
    public String thumbnailFileName;
    public String note;
    /**
     * An int code that stays 0 until set; its values are not defined here.
     */
    public int type;
    public String remark;
    /** A second remark kept with the record (copied from the local item). */
    public String extraRemark;
    /**
     * A plain int with no bit meaning defined here; setFlags replaces the whole value.
     */
    public int flags;
    public int category;
    /**
     * Kept by reference, so later changes to the passed Date show through.
     */
    public Date fileCreatedDate;


    public RealmRecordSettings() {
        // True only for Realm's managed proxy subclass, which needs its object context before use.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public void setDateStart (long startTime) {this.dateStart = startTime; }
    public void setId(long id) { this.id = id; }
    /**
     * Takes text, unlike setDateStart, which takes a long.
     */
    public void setDateEnd(String endTime) { this.dateEnd = endTime; }
    public void setRearFileUrl(String rearUrl) { this.rearFileUrl = rearUrl; }
    public void setRearFileName(String rearName) { this.rearFileName = rearName; }
    /**
     * Stores the size as given, with no check that it is non-negative.
     */
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public void setGroupIndex(int groupIndex) { this.groupIndex = groupIndex; }
    public void setType(int type) { this.type = type; }
    public void setThumbnailFileUrl(String thumbnailUrl) { this.thumbnailFileUrl = thumbnailUrl; }
    public void setThumbnailFileName(String thumbnailName) { this.thumbnailFileName = thumbnailName; }
    public void setNote(String note) { this.note = note; }
    public void setFileCreatedDate(Date fileCreateDate) { this.fileCreatedDate = fileCreateDate; }
    public void setCategory(int category) { this.category = category; }
    public void setFlags(int flags) { this.flags = flags; }
    public void setRemark(String remark) {this.remark = remark; }
    /**
     * Writes frontFileName, whatever its parameter is called.
     */
    public void setFrontFileName(String frontFileUrl) {this.frontFileName = frontFileUrl; }
    public void setFrontFileUrl(String frontFileUrl) {this.frontFileUrl = frontFileUrl; }


    /**
     * Getters return the fields as stored: 0 for unset numbers and null for unset strings and
     * dates.
     */
    public long getId() { return id; }
    public long getFileSize() { return fileSize; }
    public long getDateStart() { return dateStart; }
    public String getDateEnd() { return dateEnd; }
    public String getRearFileUrl() { return rearFileUrl; }
    public String getRearFileName() { return rearFileName; }
    public String getNote() { return note; }
    public String getRemark() {return remark; }
    public String getFrontFileUrl() {return frontFileUrl; }
    public String getFrontFileName() {return frontFileName; }
    public int getGroupIndex() { return groupIndex; }
    public int getType() { return type; }
    public int getCategory() { return category; }
    public int getFlags() { return flags; }
    public Date getFileCreatedDate() { return fileCreatedDate; }
    public String getThumbnailFileUrl() { return thumbnailFileUrl; }
    public String getThumbnailFileName() { return thumbnailFileName; }

    /** The stored columns' accessors (the managed proxy reads and writes the row through them). */
    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    /**
     * The same field as setDateStart and getDateStart, so both paths see one value.
     */
    public long realmGet$dateStart() { return dateStart; }
    public void realmSet$dateStart(long value) { this.dateStart = value; }
    public long realmGet$fileSize() { return fileSize; }
    public void realmSet$fileSize(long value) { this.fileSize = value; }
    public int realmGet$groupIndex() { return groupIndex; }
    public void realmSet$groupIndex(int value) { this.groupIndex = value; }
    public String realmGet$dateEnd() { return dateEnd; }
    public void realmSet$dateEnd(String value) { this.dateEnd = value; }
    public String realmGet$rearFileUrl() { return rearFileUrl; }
    public void realmSet$rearFileUrl(String value) { this.rearFileUrl = value; }
    public String realmGet$rearFileName() { return rearFileName; }
    public void realmSet$rearFileName(String value) { this.rearFileName = value; }
    /**
     * frontFileUrl and frontFileName are separate columns; setting one leaves the other as it was.
     */
    public String realmGet$frontFileUrl() { return frontFileUrl; }
    public void realmSet$frontFileUrl(String value) { this.frontFileUrl = value; }
    public String realmGet$frontFileName() { return frontFileName; }
    public void realmSet$frontFileName(String value) { this.frontFileName = value; }
    public String realmGet$thumbnailFileUrl() { return thumbnailFileUrl; }
    public void realmSet$thumbnailFileUrl(String value) { this.thumbnailFileUrl = value; }
    public String realmGet$thumbnailFileName() { return thumbnailFileName; }
    public void realmSet$thumbnailFileName(String value) { this.thumbnailFileName = value; }
    public String realmGet$note() { return note; }
    public void realmSet$note(String value) { this.note = value; }
    public int realmGet$type() { return type; }
    public void realmSet$type(int value) { this.type = value; }
    public String realmGet$remark() { return remark; }
    public void realmSet$remark(String value) { this.remark = value; }
    /**
     * Besides the public field, this pair is the only way to reach extraRemark, since there is no
     * plain getter or setter.
     */
    public String realmGet$extraRemark() { return extraRemark; }
    public void realmSet$extraRemark(String value) { this.extraRemark = value; }
    public int realmGet$flags() { return flags; }
    public void realmSet$flags(int value) { this.flags = value; }
    public int realmGet$category() { return category; }
    public void realmSet$category(int value) { this.category = value; }
    public Date realmGet$fileCreatedDate() { return fileCreatedDate; }
    public void realmSet$fileCreatedDate(Date value) { this.fileCreatedDate = value; }
}
