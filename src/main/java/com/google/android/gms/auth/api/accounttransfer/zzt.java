package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * An account transfer challenge: its state, account id, capabilities, challenge bytes, pending intent and device data. indicators holds the ids of the fields that were set; only those are written.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 28) and written here in the same field layout.
 */
public class zzt implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zzt> CREATOR = (Parcelable.Creator) new p_2(28);

    public final java.util.Set<Integer> indicators;
    public final int state;
    public final String accountId;
    public final int capabilities;
    public final byte[] challenge;
    public final android.app.PendingIntent pendingIntent;
    public final DeviceMetaData deviceMetaData;

    public zzt(java.util.Set<Integer> indicators, int state, String accountId, int capabilities, byte[] challenge, android.app.PendingIntent pendingIntent, DeviceMetaData deviceMetaData) {
        this.indicators = indicators;
        this.state = state;
        this.accountId = accountId;
        this.capabilities = capabilities;
        this.challenge = challenge;
        this.pendingIntent = pendingIntent;
        this.deviceMetaData = deviceMetaData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        if (indicators.contains(1)) {
            writeInt(dest, 1, state);
        }
        if (indicators.contains(2)) {
            EvreZaSdkUtils.writeStringField(dest, 2, accountId, false);
        }
        if (indicators.contains(3)) {
            writeInt(dest, 3, capabilities);
        }
        if (indicators.contains(4)) {
            EvreZaSdkUtils.writeByteArrayField(dest, 4, challenge, false);
        }
        if (indicators.contains(5)) {
            EvreZaSdkUtils.writeParcelable(dest, 5, pendingIntent, flags, false);
        }
        if (indicators.contains(6)) {
            EvreZaSdkUtils.writeParcelable(dest, 6, deviceMetaData, flags, false);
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
