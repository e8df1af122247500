/*
 * Carries two strings, appLink and msgId, across an Android Parcel. PushMessage nests it through
 * writeParcelable and readParcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, because Parcel strings carry no names.
 */
package hmns.global.server.model.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable data part of a push message.
 * <br>
 * <br> Method to retrieve data:
 * <br> - {@link #getAppLink()}
 * <br> - {@link #getMsgId()}
 */
public class PushData implements Parcelable {

    private final String appLink;
    private final String msgId;

    public PushData(String appLink, String msgId) {
        this.appLink = appLink;
        this.msgId = msgId;
    }

    /**
     * Reads appLink then msgId, matching writeToParcel; changing one order without the other swaps
     * the two values.
     */
    public PushData(Parcel in) {
        appLink = in.readString();
        msgId = in.readString();
    }

    /**
     * The Parcelable contract needs this static field: Android uses it to rebuild instances from a
     * Parcel and to allocate arrays through newArray.
     */
    public static final Creator<PushData> CREATOR = new Creator<PushData>() {
        @Override
        public PushData createFromParcel(Parcel in) {
            return new PushData(in);
        }

        @Override
        public PushData[] newArray(int size) {
            return new PushData[size];
        }
    };

    public String getAppLink() {
        return appLink;
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appLink);
        dest.writeString(msgId);
    }

    @Override
    public String toString() {
        return "PushData{" +
                "appLink='" + getAppLink() + '\'' +
                ", msgId='" + getMsgId() + '\'' +
                '}';
    }
}
