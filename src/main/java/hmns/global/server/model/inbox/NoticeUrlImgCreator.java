/*
 * Rebuilds NoticeDetail.NoticeUrlImg entries from a Parcel and allocates arrays of them, serving
 * as that type's CREATOR.
 */
package hmns.global.server.model.inbox;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoticeUrlImgCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NoticeDetail.NoticeUrlImg(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NoticeDetail.NoticeUrlImg[i];
    }
}
