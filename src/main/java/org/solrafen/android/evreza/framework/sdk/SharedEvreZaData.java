/*
 * Parcelable record of a shared key: id, status, access profile, friendly name and validity times
 * as strings. equals and hashCode leave out status, so two instances that differ only in status
 * are equal. toString and the parcel do include status.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.util.Objects;

public class SharedEvreZaData implements Parcelable {

    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<SharedEvreZaData> CREATOR = (Parcelable.Creator) new m_2(28);
    public String evreZaId;
    public String status;
    public EvreZaAccessProfile accessProfile;
    public String friendlyName;
    public String notBeforeTime;
    public String notAfterTime;

    public SharedEvreZaData() {
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }

        SharedEvreZaData sharedEvreZaDataVar = (SharedEvreZaData)object;
        // status is not compared here, while the other five fields must all match.
        return (Objects.equals(this.evreZaId, sharedEvreZaDataVar.evreZaId) && Objects.equals(this.accessProfile, sharedEvreZaDataVar.accessProfile) && Objects.equals(this.friendlyName, sharedEvreZaDataVar.friendlyName) && Objects.equals(this.notBeforeTime, sharedEvreZaDataVar.notBeforeTime) && Objects.equals(this.notAfterTime, sharedEvreZaDataVar.notAfterTime));
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so the hash stays consistent with it.
        return Objects.hash(new Object[]{ this.evreZaId, this.accessProfile, this.friendlyName, this.notBeforeTime, this.notAfterTime });
    }

    @Override
    public final String toString() {
        return ("SharedEvreZaData{evreZaId=\'" + this.evreZaId + '\'' + ", status=\'" + this.status + '\'' + ", accessProfile=" + this.accessProfile + ", friendlyName=\'" + this.friendlyName + '\'' + ", notBeforeTime=\'" + this.notBeforeTime + '\'' + ", notAfterTime=\'" + this.notAfterTime + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // status is written second, even though equality ignores it.
        parcel.writeString(this.evreZaId);
        parcel.writeString(this.status);
        parcel.writeParcelable(this.accessProfile, n);
        parcel.writeString(this.friendlyName);
        parcel.writeString(this.notBeforeTime);
        parcel.writeString(this.notAfterTime);
    }
}
