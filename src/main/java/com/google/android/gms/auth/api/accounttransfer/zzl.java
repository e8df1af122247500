package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * The account transfer progress: its version, the transfer entries and the settings (zzo). indicators holds the ids of the fields that were set; only those are written.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 25) and written here in the same field layout.
 */
public class zzl implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zzl> CREATOR = (Parcelable.Creator) new p_2(25);

    public final java.util.Set<Integer> indicators;
    public final int version;
    public final java.util.ArrayList<zzr> entries;
    public final int status;
    public final zzo settings;

    public zzl(java.util.Set<Integer> indicators, int version, java.util.ArrayList<zzr> entries, int status, zzo settings) {
        this.indicators = indicators;
        this.version = version;
        this.entries = entries;
        this.status = status;
        this.settings = settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        if (indicators.contains(1)) {
            writeInt(dest, 1, version);
        }
        if (indicators.contains(2)) {
            EvreZaSdkUtils.writeParcelableListField(dest, 2, (java.util.List) entries, false);
        }
        if (indicators.contains(3)) {
            writeInt(dest, 3, status);
        }
        if (indicators.contains(4)) {
            EvreZaSdkUtils.writeParcelable(dest, 4, settings, flags, false);
        }
        EvreZaSdkUtils.finishHeader(dest, start);
    }

    private static void writeInt(Parcel dest, int id, int value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 4);
        dest.writeInt(value);
    }

    private static void writeLong(Parcel dest, int id, long value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 8);
        dest.writeLong(value);
    }

    private static void writeBoolean(Parcel dest, int id, boolean value) {
        EvreZaSdkUtils.writeSmallHeader(dest, id, 4);
        dest.writeInt(value ? 1 : 0);
    }

    private static void writeStringList(Parcel dest, int id, java.util.List<String> value) {
        if (value != null) {
            int start = EvreZaSdkUtils.writeHeader(dest, id);
            dest.writeStringList(value);
            EvreZaSdkUtils.finishHeader(dest, start);
        }
    }
}
