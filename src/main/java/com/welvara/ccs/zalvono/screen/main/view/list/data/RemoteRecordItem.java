package com.welvara.ccs.zalvono.screen.main.view.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A recording on the dash cam server: its front, rear and thumbnail URLs, start time, record mode
 * and description. An event with several clips holds them in childList; tags are the clips
 * grouped with it in the event list.
 */
public class RemoteRecordItem extends RecordItem {

    public String frontUrl;
    public String rearUrl;
    public String thumbNailUrl;
    /** Server paths of the front and rear file (played against the server's base URL). */
    public String frontFile;
    public String rearFile;
    public Long startTime;
    public Object recordMode;
    public String description;
    /** The record's type code on the camera (0 and 2 are the grouped drive types); sent with delete requests. */
    public int recordType;
    public ArrayList<RemoteRecordItem> tags = new ArrayList<>();
    public List<RemoteRecordItem> childList = new ArrayList<>();

    public RemoteRecordItem() {
    }

    public RemoteRecordItem(Parcel in) {
        super(in);
        recordType = in.readInt();
        frontUrl = in.readString();
        rearUrl = in.readString();
        thumbNailUrl = in.readString();
        frontFile = in.readString();
        rearFile = in.readString();
        startTime = in.readInt() != 0 ? in.readLong() : null;
        Object mode = in.readValue(RemoteRecordItem.class.getClassLoader());
        recordMode = mode;
        description = in.readString();
        tags = new ArrayList<>();
        in.readTypedList(tags, CREATOR);
        childList = new ArrayList<>();
        in.readTypedList(childList, CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(recordType);
        dest.writeString(frontUrl);
        dest.writeString(rearUrl);
        dest.writeString(thumbNailUrl);
        dest.writeString(frontFile);
        dest.writeString(rearFile);
        dest.writeInt(startTime != null ? 1 : 0);
        if (startTime != null) dest.writeLong(startTime);
        dest.writeValue(recordMode);
        dest.writeString(description);
        dest.writeTypedList(tags);
        dest.writeTypedList(childList);
    }

    public static final Parcelable.Creator<RemoteRecordItem> CREATOR = new Parcelable.Creator<RemoteRecordItem>() {
        @Override
        public RemoteRecordItem createFromParcel(Parcel source) {
            return new RemoteRecordItem(source);
        }

        @Override
        public RemoteRecordItem[] newArray(int size) {
            return new RemoteRecordItem[size];
        }
    };

    /** The clip's length in seconds (set when a file is picked for deletion). */
    public int durationSeconds;

    /** The files' names on the camera, which the camera's delete and download requests name them by. */
    public String getFrontFileId() { return frontFileName; }
    public String getRearFileId() { return rearFileName; }
    /** The thumbnail's URL under the name the download entries use. */
    public String getThumbnail() { return thumbNailUrl; }
    /** The thumbnail's URL and the record's date under the names the download list builds its items from. */
    public String getTnUrl() { return thumbNailUrl; }
    public java.util.Date getRecordDate() { return fileCreatedDate; }
}
