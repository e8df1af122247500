/*
 * Bundles a PushNotification, a PushData and a recipient string with a mutable receive time, and
 * flattens them into an Android Parcel. The nested parts are written with writeParcelable and read
 * back with their own class loaders. The order must match between writeToParcel and the Parcel
 * constructor: notification, data, to, then received as a long.
 */
package hmns.global.server.model.push;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable push message.
 * <br>
 * <br> Method to retrieve data:
 * <br> - {@link #getNotification()}
 * <br> - {@link #getData()}
 * <br> - {@link #getTo()}
 */
public class PushMessage implements Parcelable {

    private final PushNotification notification;
    private final PushData data;
    private final String to;
    /**
     * The only non-final field, so the receive time can be stamped after construction; the
     * three-argument constructor leaves it null.
     */
    private Date received;

    public PushMessage(PushNotification notification, PushData data, String to) {
        this.notification = notification;
        this.data = data;
        this.to = to;
    }

    public PushMessage(Parcel in) {
        // Passing the nested class's own loader lets its CREATOR be found; the result is null if
        // null was written.
        notification = in.readParcelable(PushNotification.class.getClassLoader());
        data = in.readParcelable(PushData.class.getClassLoader());
        to = in.readString();

        // -1 marks a missing receive time
        long received = in.readLong();
        // Example: a stored 1700000000000 becomes new Date(1700000000000), and a stored -1 sets
        // received to null.
        setReceived(received == -1 ? null : new Date(received));
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    public PushNotification getNotification() {
        return notification;
    }

    public PushData getData() {
        return data;
    }

    public String getTo() {
        return to;
    }

    public Date getReceived() {
        return received;
    }

    /**
     * The one mutator in the class; the Parcel constructor also goes through it.
     */
    public void setReceived(Date received) {
        this.received = received;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(getNotification(), flags);
        dest.writeParcelable(getData(), flags);
        dest.writeString(getTo());
        // A null time is written as -1, which the Parcel constructor turns back into null. A Date
        // whose getTime is exactly -1 would also come back as null.
        dest.writeLong(getReceived() != null ? getReceived().getTime() : -1);
    }

    @Override
    public String toString() {
        return "PushMessage{" +
                "notification=" + getNotification() +
                ", data=" + getData() +
                ", to='" + getTo() + '\'' +
                ", received=" + getReceived() +
                '}';
    }
}
