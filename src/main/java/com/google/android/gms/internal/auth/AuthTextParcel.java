package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/** A text the account service hands back (for example an account name). Field 1 is the layout version. */
public class AuthTextParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTextParcel> CREATOR = (Parcelable.Creator) new MultiParcelCreator(18);
    private static final int VERSION = 1;
    public final String text;

    public AuthTextParcel(String text) {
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
