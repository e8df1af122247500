package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * One change of an account (added, removed, renamed...), as the account service reports it.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 20) and written here in the same field layout.
 */
public class AccountChangeEvent implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<AccountChangeEvent> CREATOR = (Parcelable.Creator) new p_2(20);

    public final int eventIndex;
    public final long timestamp;
    public final String accountName;
    public final int changeType;
    public final int eventIndexInType;
    public final String changeData;

    public AccountChangeEvent(int eventIndex, long timestamp, String accountName, int changeType, int eventIndexInType, String changeData) {
        this.eventIndex = eventIndex;
        this.timestamp = timestamp;
        this.accountName = accountName;
        this.changeType = changeType;
        this.eventIndexInType = eventIndexInType;
        this.changeData = changeData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        writeInt(dest, 1, eventIndex);
        writeLong(dest, 2, timestamp);
        EvreZaSdkUtils.writeStringField(dest, 3, accountName, false);
        writeInt(dest, 4, changeType);
        writeInt(dest, 5, eventIndexInType);
        EvreZaSdkUtils.writeStringField(dest, 6, changeData, false);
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
