package com.google.android.gms.auth.api.accounttransfer;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.p_2;

import app.binding2.EvreZaSdkUtils;

/**
 * The account transfer settings: a version and five lists of names.
 * Stand-in for the account service's parcel type (the play-services-auth-base 18.0.10 class of this name is package-private where the creator calls it, or is another class); it is read by the
 * shared creator androidx.databinding.p_2 (kind 26) and written here in the same field layout.
 */
public class zzo implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<zzo> CREATOR = (Parcelable.Creator) new p_2(26);

    public final int version;
    public final java.util.ArrayList<String> first;
    public final java.util.ArrayList<String> second;
    public final java.util.ArrayList<String> third;
    public final java.util.ArrayList<String> fourth;
    public final java.util.ArrayList<String> fifth;

    public zzo(int version, java.util.ArrayList<String> first, java.util.ArrayList<String> second, java.util.ArrayList<String> third, java.util.ArrayList<String> fourth, java.util.ArrayList<String> fifth) {
        this.version = version;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = EvreZaSdkUtils.writeHeader(dest, 20293);
        writeInt(dest, 1, version);
        writeStringList(dest, 2, first);
        writeStringList(dest, 3, second);
        writeStringList(dest, 4, third);
        writeStringList(dest, 5, fourth);
        writeStringList(dest, 6, fifth);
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
