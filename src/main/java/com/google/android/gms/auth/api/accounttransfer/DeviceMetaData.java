package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * What the account transfer service knows of the other device (version, lock screen, time, backup).
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 29) and written here in the same field layout.
 */
public class DeviceMetaData implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<DeviceMetaData> CREATOR = (Parcelable.Creator) new p_2(29);

    public final int version;
    public final boolean lockScreenSolved;
    public final long minAgeOfLockScreen;
    public final boolean chooseScreenLock;

    public DeviceMetaData(int version, boolean lockScreenSolved, long minAgeOfLockScreen, boolean chooseScreenLock) {
        this.version = version;
        this.lockScreenSolved = lockScreenSolved;
        this.minAgeOfLockScreen = minAgeOfLockScreen;
        this.chooseScreenLock = chooseScreenLock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        writeInt(dest, 1, version);
        writeBoolean(dest, 2, lockScreenSolved);
        writeLong(dest, 3, minAgeOfLockScreen);
        writeBoolean(dest, 4, chooseScreenLock);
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
