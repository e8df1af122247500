package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/** A text with opaque bytes from the account service. Field 1 is the layout version. */
public class AuthTextBytesParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTextBytesParcel> CREATOR = (Parcelable.Creator) new MultiParcelCreator(19);
    private static final int VERSION = 1;
    public final String text;
    public final byte[] bytes;

    public AuthTextBytesParcel(String text, byte[] bytes) {
        this.text = text;
        this.bytes = bytes;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
        EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
        dest.writeInt(VERSION);
        EvreZaSdkUtils.writeStringField(dest, 2, this.text, false);
        EvreZaSdkUtils.writeByteArrayField(dest, 3, this.bytes, false);
        EvreZaSdkUtils.finishHeader(dest, beginHeader);
    }
}
