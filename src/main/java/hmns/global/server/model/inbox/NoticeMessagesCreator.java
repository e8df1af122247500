/*
 * Rebuilds Notice.NoticeMessages entries from a Parcel and allocates arrays of them, serving as
 * that type's CREATOR.
 */
package hmns.global.server.model.inbox;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoticeMessagesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new Notice.NoticeMessages(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Notice.NoticeMessages[i];
    }
}
