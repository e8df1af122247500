package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * One account transfer entry: its version, challenge (zzt), account type, id and payload text. indicators holds the ids of the fields that were set; only those are written.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 27) and written here in the same field layout.
 */
public class zzr implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zzr> CREATOR = (Parcelable.Creator) new p_2(27);

    public final java.util.Set<Integer> indicators;
    public final int version;
    public final zzt challenge;
    public final String accountType;
    public final String accountId;
    public final String payload;

    public zzr(java.util.Set<Integer> indicators, int version, zzt challenge, String accountType, String accountId, String payload) {
        this.indicators = indicators;
        this.version = version;
        this.challenge = challenge;
        this.accountType = accountType;
        this.accountId = accountId;
        this.payload = payload;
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
            EvreZaSdkUtils.writeParcelable(dest, 2, challenge, flags, false);
        }
        if (indicators.contains(3)) {
            EvreZaSdkUtils.writeStringField(dest, 3, accountType, false);
        }
        if (indicators.contains(4)) {
            EvreZaSdkUtils.writeStringField(dest, 4, accountId, false);
        }
        if (indicators.contains(5)) {
            EvreZaSdkUtils.writeStringField(dest, 5, payload, false);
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
