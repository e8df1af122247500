package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.TypedParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services' parcel-backed response (the play-services-base 18.5.0 constructor the creator calls is package-private): the response's raw parcel and the field mapping
 * (zan) that describes it. Read by the shared creator TypedParcelableCreator (kind 10).
 */
public class SafeParcelResponse extends FastJsonResponse implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<SafeParcelResponse> CREATOR = (Parcelable.Creator) new TypedParcelableCreator(10);

    public final int version;
    public final Parcel parcel;
    public final zan fieldMapping;

    public SafeParcelResponse(int version, Parcel parcel, zan fieldMapping) {
        this.version = version;
        this.parcel = parcel;
        this.fieldMapping = fieldMapping;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        if (parcel != null) {
            SafeParcelWriter.writeParcel(dest, 2, parcel, false);
        }
        SafeParcelWriter.writeParcelable(dest, 3, fieldMapping, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
