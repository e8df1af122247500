package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.TypedParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services' field map entry (the play-services-base 18.5.0 constructor the creator calls is package-private): a field's name and its description. Read by the shared
 * creator TypedParcelableCreator (kind 7).
 */
public final class zam implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zam> CREATOR = (Parcelable.Creator) new TypedParcelableCreator(7);

    public final int version;
    public final String key;
    public final FastJsonResponse.Field<?, ?> field;

    public zam(int version, String key, FastJsonResponse.Field<?, ?> field) {
        this.version = version;
        this.key = key;
        this.field = field;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, key, false);
        SafeParcelWriter.writeParcelable(dest, 3, field, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
