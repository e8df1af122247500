package com.welvara.ccs.zalvono.screen.main.view.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

/**
 * A dash cam recording in the lists and the player: the fields saved copies and server records
 * share (front and rear file, thumbnail, record category and type, start and end, group). A
 * recording is "rear" when it only has a rear file.
 */
public abstract class RecordItem implements Parcelable, Serializable {

    /** The id the record is stored under (Realm primary key as text). */
    public String key;
    public String frontFileName;
    public String frontFileUrl;
    public String rearFileName;
    public String rearFileUrl;
    public String thumbnailFileName;
    public String thumbnailFileUrl;
    public String thumbnailPath;
    public Date fileCreatedDate;
    public int recordCategory;
    public String dateNTimeStart;
    public String dateNTimeEnd;
    public int groupIndex;

    protected RecordItem() {
    }

    protected RecordItem(Parcel in) {
        key = in.readString();
        frontFileName = in.readString();
        frontFileUrl = in.readString();
        rearFileName = in.readString();
        rearFileUrl = in.readString();
        thumbnailFileName = in.readString();
        thumbnailFileUrl = in.readString();
        thumbnailPath = in.readString();
        long created = in.readLong();
        fileCreatedDate = created == Long.MIN_VALUE ? null : new Date(created);
        recordCategory = in.readInt();
        dateNTimeStart = in.readString();
        dateNTimeEnd = in.readString();
        groupIndex = in.readInt();
    }

    /** The date the record is shown under (its file's creation date). */
    public Date getDate() {
        return fileCreatedDate;
    }

    /** The record's category (drive, event, ...) under the name the video page reads it by. */
    public int getCategory() {
        return recordCategory;
    }

    /** Only a rear file, no front file. */
    public boolean isRear() {
        return (frontFileName == null || frontFileName.isEmpty())
                && rearFileName != null && !rearFileName.isEmpty();
    }

    /**
     * Whether the recording has sound: the sound is recorded with the front camera's file, so a
     * rear-only recording has none (the player then starts muted).
     */
    public boolean hasAudio() {
        return !isRear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(frontFileName);
        dest.writeString(frontFileUrl);
        dest.writeString(rearFileName);
        dest.writeString(rearFileUrl);
        dest.writeString(thumbnailFileName);
        dest.writeString(thumbnailFileUrl);
        dest.writeString(thumbnailPath);
        dest.writeLong(fileCreatedDate == null ? Long.MIN_VALUE : fileCreatedDate.getTime());
        dest.writeInt(recordCategory);
        dest.writeString(dateNTimeStart);
        dest.writeString(dateNTimeEnd);
        dest.writeInt(groupIndex);
    }
}
