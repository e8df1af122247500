package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.binding2.EvreZaSdkUtils;
import app.parcel2.MultiParcelCreator;

/** A text with the pending intent that resolves it (for example a consent screen). Field 1 is the layout version. */
public class AuthTextIntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthTextIntentParcel> CREATOR = (Parcelable.Creator) new MultiParcelCreator(20);
    private static final int VERSION = 1;
    public final String text;
    public final android.app.PendingIntent intent;

    public AuthTextIntentParcel(String text, android.app.PendingIntent intent) {
        this.text = text;
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
        EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
        dest.writeInt(VERSION);
        EvreZaSdkUtils.writeStringField(dest, 2, this.text, false);
        EvreZaSdkUtils.writeParcelable(dest, 3, this.intent, flags, false);
        EvreZaSdkUtils.finishHeader(dest, beginHeader);
    }
}
