/*
 * Holds four fixed strings, title, body, tvid and tid, that travel through an Android Parcel,
 * either alone or nested inside PushMessage. The Parcel constructor and writeToParcel must list
 * the fields in the same order, because the Parcel holds only the values in sequence.
 */
package hmns.global.server.model.push;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable notification part of a push message.
 * <br>
 * <br> Method to retrieve data:
 * <br> - {@link #getTitle()}
 * <br> - {@link #getBody()}
 * <br> - {@link #getTvid()}
 * <br> - {@link #getTid()}
 */
public class PushNotification implements Parcelable {

    private final String title;
    private final String body;
    private final String tvid;
    private final String tid;

    /**
     * Stores the four values as given, with no null checks; any of them may be null and is written
     * to the Parcel that way.
     */
    public PushNotification(String title, String body, String tvid, String tid) {
        this.title = title;
        this.body = body;
        this.tvid = tvid;
        this.tid = tid;
    }

    /**
     * Reads title, body, tvid and tid in the order writeToParcel writes them; a string written as
     * null comes back as null.
     */
    public PushNotification(Parcel in) {
        title = in.readString();
        body = in.readString();
        tvid = in.readString();
        tid = in.readString();
    }

    /**
     * PushMessage's readParcelable call, given this class's loader, finds this CREATOR to rebuild
     * the notification.
     */
    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel in) {
            return new PushNotification(in);
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getTvid() {
        return tvid;
    }

    public String getTid() {
        return tid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding a matching read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(tvid);
        dest.writeString(tid);
    }

    @Override
    public String toString() {
        return "PushNotification{" +
                "title='" + getTitle() + '\'' +
                ", body='" + getBody() + '\'' +
                ", tvid='" + getTvid() + '\'' +
                ", tid='" + getTid() + '\'' +
                '}';
    }
}
