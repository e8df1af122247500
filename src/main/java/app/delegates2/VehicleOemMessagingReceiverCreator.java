/*
 * Rebuilds a VehicleOemMessagingReceiver from a Parcel. It reads a header, then loops over tagged
 * fields up to the header's end position, keeping fields 1 to 3 and skipping any other id.
 */
package app.delegates2;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dck.internal.VehicleOemMessagingReceiver;

import parcel.ClimateRequestFactory;

public final class VehicleOemMessagingReceiverCreator implements Parcelable.Creator<VehicleOemMessagingReceiver> {
    @Override // android.os.Parcelable.Creator
    public final VehicleOemMessagingReceiver createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop stops there rather
        // than reading to the end of the parcel.
        int end = ClimateRequestFactory.readHeader(parcel);
        // A field absent from the parcel keeps its default here, so the receiver gets 0 or null in
        // its place.
        int n = 0;
        IBinder iBinder = null;
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header hold the field id
            switch ((char) readInt) {
                // If an id appears twice, the later read overwrites the earlier value.
                case 1:
                    n = ClimateRequestFactory.readInt(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = ClimateRequestFactory.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    iBinder = ClimateRequestFactory.readBinder(parcel, readInt);
                    break;
                default:
                    // An unknown id is passed over whole, so an extra field does not shift the
                    // reads after it.
                    ClimateRequestFactory.skipField(parcel, readInt);
                    break;
            }
        }
        ClimateRequestFactory.checkEnd(parcel, end);
        return new VehicleOemMessagingReceiver(n, pendingIntent, iBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final VehicleOemMessagingReceiver[] newArray(int i) {
        return new VehicleOemMessagingReceiver[i];
    }
}
