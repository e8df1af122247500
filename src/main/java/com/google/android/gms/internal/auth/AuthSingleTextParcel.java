package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/** A single text result of the account service (for example a token). Field 1 is the layout version. */
public class AuthSingleTextParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthSingleTextParcel> CREATOR = (Parcelable.Creator) new MultiParcelCreator(21);
    private static final int VERSION = 1;
    public final String text;

    public AuthSingleTextParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
        EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
        dest.writeInt(VERSION);
        EvreZaSdkUtils.writeStringField(dest, 2, this.text, false);
        EvreZaSdkUtils.finishHeader(dest, beginHeader);
    }
}
