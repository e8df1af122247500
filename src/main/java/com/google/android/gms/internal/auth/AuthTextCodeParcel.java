package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/** A text with a status code from the account service. Field 1 is the layout version. */
public class AuthTextCodeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTextCodeParcel> CREATOR = (Parcelable.Creator) new MultiParcelCreator(17);
    private static final int VERSION = 1;
    public final String text;
    public final int code;

    public AuthTextCodeParcel(String text, int code) {
        this.text = text;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
        EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
        dest.writeInt(VERSION);
        EvreZaSdkUtils.writeStringField(dest, 2, this.text, false);
        EvreZaSdkUtils.writeSmallHeader(dest, 3, 4);
        dest.writeInt(this.code);
        EvreZaSdkUtils.finishHeader(dest, beginHeader);
    }
}
