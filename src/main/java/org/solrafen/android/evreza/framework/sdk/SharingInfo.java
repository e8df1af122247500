/*
 * Parcelable holder of four strings for a sharing session. It does not override equals or
 * hashCode, so instances compare by identity.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

public class SharingInfo implements Parcelable {
    /**
     * CREATOR rebuilds instances and must read the four strings in writeToParcel's order.
     */
    public static final Parcelable.Creator<SharingInfo> CREATOR = (Parcelable.Creator) new m_2(29);
    public String sessionId;
    public String redirect;
    public String relay;
    public String prKey;

    public SharingInfo() {
    }

    @Override
    public final String toString() {
        return ("SharingInfo{mSessionId=\'" + this.sessionId + '\'' + ", mRedirect=\'" + this.redirect + '\'' + ", mRelay=\'" + this.relay + '\'' + ", mPrKey=\'" + this.prKey + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The order is sessionId, redirect, relay, prKey, and the reader must match it.
        parcel.writeString(this.sessionId);
        parcel.writeString(this.redirect);
        parcel.writeString(this.relay);
        parcel.writeString(this.prKey);
    }
}
