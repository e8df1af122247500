package keyservice;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** The parameters of one request to the key service, sent in the request parcel as a bundle. */
public class RequestPayload implements Parcelable {
    public final Bundle extras;

    public RequestPayload(Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    public static final Creator<RequestPayload> CREATOR = new Creator<RequestPayload>() {
        @Override
        public RequestPayload createFromParcel(Parcel source) {
            return new RequestPayload(source.readBundle(RequestPayload.class.getClassLoader()));
        }

        @Override
        public RequestPayload[] newArray(int size) {
            return new RequestPayload[size];
        }
    };
}
