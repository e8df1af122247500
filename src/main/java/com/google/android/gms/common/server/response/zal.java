package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.TypedParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Stand-in for play-services' per-class field map (the play-services-base 18.5.0 constructor the creator calls is package-private): a response class's name and its field entries
 * (zam). Read by the shared creator TypedParcelableCreator (kind 9).
 */
public final class zal implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zal> CREATOR = (Parcelable.Creator) new TypedParcelableCreator(9);

    public final int version;
    public final String className;
    public final ArrayList<zam> entries;

    public zal(int version, String className, ArrayList<zam> entries) {
        this.version = version;
        this.className = className;
        this.entries = entries;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeString(dest, 2, className, false);
        SafeParcelWriter.writeTypedList(dest, 3, entries, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
