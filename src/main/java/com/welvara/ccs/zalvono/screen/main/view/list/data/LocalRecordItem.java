package com.welvara.ccs.zalvono.screen.main.view.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * A recording saved on the phone: a download of a dash cam video (front and rear files with their
 * paths and sizes), a captured image, or a local copy of a remote event (remoteFileName set).
 * kind 1 is a video pair, other kinds an image.
 */
public class LocalRecordItem extends RecordItem {

    public long id;
    public int kind;
    public boolean isChecked;
    public int category;
    public int type;
    public int flags;
    public String dateStart;
    public String dateEnd;
    public long fileSize;
    public String note;
    public String remark;
    /** A second remark, stored with the record's remark. */
    public String extraRemark;

    public String frontFilePath;
    public long frontFileSize;
    public String rearFilePath;
    public long rearFileSize;
    public String frontVideoName;
    public String frontVideoPath;
    public long frontVideoSize;
    public String rearVideoName;
    public String rearVideoPath;
    public long rearVideoSize;
    public String imageName;
    public String imagePath;
    /** The optional fifth part of an image file name. */
    public String imageTag;

    /** Set on a local copy of a remote event. */
    public String remoteFileName;
    /** The trip type the file name starts with (NOR, EVT, TIN...). */
    public String recordType;
    public Date date;
    public String time;
    public Date recordDate;
    public int recordFlag;
    public String tid;
    public String tvid;

    public LocalRecordItem() {
    }

    public LocalRecordItem(long id) {
        this.id = id;
        this.key = String.valueOf(id);
    }

    /**
     * A local copy of a remote event: its files, the event's date and time, the thumbnail saved
     * on the phone, and the terminal (tid) and event (tvid) it came from.
     */
    public LocalRecordItem(boolean isChecked, int kind, String frontFileName, String frontFilePath,
                           String rearFileName, String rearFilePath, Object date, Object time,
                           String thumbnailPath, String tid, String tvid) {
        this.isChecked = isChecked;
        this.kind = kind;
        this.frontFileName = frontFileName;
        this.frontFilePath = frontFilePath;
        this.rearFileName = rearFileName;
        this.rearFilePath = rearFilePath;
        if (date instanceof Date) {
            this.date = (Date) date;
        } else if (date != null) {
            this.dateStart = date.toString();
        }
        this.time = time == null ? null : time.toString();
        this.thumbnailPath = thumbnailPath;
        this.tid = tid;
        this.tvid = tvid;
        this.remoteFileName = tvid;
    }

    public LocalRecordItem(Parcel in) {
        super(in);
        recordType = in.readString();
        id = in.readLong();
        kind = in.readInt();
        isChecked = in.readInt() != 0;
        category = in.readInt();
        type = in.readInt();
        flags = in.readInt();
        dateStart = in.readString();
        dateEnd = in.readString();
        fileSize = in.readLong();
        note = in.readString();
        remark = in.readString();
        frontFilePath = in.readString();
        frontFileSize = in.readLong();
        rearFilePath = in.readString();
        rearFileSize = in.readLong();
        frontVideoName = in.readString();
        frontVideoPath = in.readString();
        frontVideoSize = in.readLong();
        rearVideoName = in.readString();
        rearVideoPath = in.readString();
        rearVideoSize = in.readLong();
        imageName = in.readString();
        imagePath = in.readString();
        remoteFileName = in.readString();
        long d = in.readLong();
        date = d == Long.MIN_VALUE ? null : new Date(d);
        time = in.readString();
        long r = in.readLong();
        recordDate = r == Long.MIN_VALUE ? null : new Date(r);
        recordFlag = in.readInt();
        tid = in.readString();
        tvid = in.readString();
        extraRemark = in.readString();
        imageTag = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(recordType);
        dest.writeLong(id);
        dest.writeInt(kind);
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeInt(category);
        dest.writeInt(type);
        dest.writeInt(this.flags);
        dest.writeString(dateStart);
        dest.writeString(dateEnd);
        dest.writeLong(fileSize);
        dest.writeString(note);
        dest.writeString(remark);
        dest.writeString(frontFilePath);
        dest.writeLong(frontFileSize);
        dest.writeString(rearFilePath);
        dest.writeLong(rearFileSize);
        dest.writeString(frontVideoName);
        dest.writeString(frontVideoPath);
        dest.writeLong(frontVideoSize);
        dest.writeString(rearVideoName);
        dest.writeString(rearVideoPath);
        dest.writeLong(rearVideoSize);
        dest.writeString(imageName);
        dest.writeString(imagePath);
        dest.writeString(remoteFileName);
        dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
        dest.writeString(time);
        dest.writeLong(recordDate == null ? Long.MIN_VALUE : recordDate.getTime());
        dest.writeInt(recordFlag);
        dest.writeString(tid);
        dest.writeString(tvid);
        dest.writeString(extraRemark);
        dest.writeString(imageTag);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Parcelable.Creator<LocalRecordItem> CREATOR = new Parcelable.Creator<LocalRecordItem>() {
        @Override
        public LocalRecordItem createFromParcel(Parcel source) {
            return new LocalRecordItem(source);
        }

        @Override
        public LocalRecordItem[] newArray(int size) {
            return new LocalRecordItem[size];
        }
    };

    /** Where the record was made (0, 0 when unknown); the video page centres the map on it. */
    public double latitude;
    public double longitude;

    /** The saved videos' paths on the phone under the names the saved-video cleanup uses. */
    public String getFrontLocalPath() { return frontFilePath; }
    public void setFrontLocalPath(String path) { frontFilePath = path; }
    public String getRearLocalPath() { return rearFilePath; }
    public void setRearLocalPath(String path) { rearFilePath = path; }
    /** The file both sides share (the record's image), and a single-file record's name and path. */
    public String getCommonLocalPath() { return imagePath; }
    public String getFileName() { return imageName; }
    public String getLocalPath() { return imagePath; }

    public boolean hasFront() { return frontFileName != null && !frontFileName.isEmpty(); }
    public boolean hasRear() { return rearFileName != null && !rearFileName.isEmpty(); }
    /** A record of the rear camera only. */
    public boolean isRearFile() { return !hasFront() && hasRear(); }

    /** The file the viewer opens: the image, else the front video, else the rear one. */
    public String getPath() {
        if (imagePath != null) return imagePath;
        return frontFilePath != null ? frontFilePath : rearFilePath;
    }

    /** A local copy's event time on the camera (the time it was recorded at). */
    public String getRemoteFileTime() { return time; }

    /** The record's date: the event date of a local copy, else the file's creation date. */
    @Override
    public Date getDate() { return date != null ? date : fileCreatedDate; }
}
