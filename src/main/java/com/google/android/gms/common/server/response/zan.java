package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.TypedParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Stand-in for play-services' field mapping dictionary (the play-services-base 18.5.0 constructor the creator calls is package-private): the field maps of the response classes (zal)
 * and the name of the root class. Read by the shared creator TypedParcelableCreator (kind 8).
 */
public final class zan implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zan> CREATOR = (Parcelable.Creator) new TypedParcelableCreator(8);

    public final int version;
    public final String rootClassName;
    public final ArrayList<zal> classes;

    public zan(int version, String rootClassName, ArrayList<zal> classes) {
        this.version = version;
        this.rootClassName = rootClassName;
        this.classes = classes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeTypedList(dest, 2, classes, false);
        SafeParcelWriter.writeString(dest, 3, rootClassName, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
