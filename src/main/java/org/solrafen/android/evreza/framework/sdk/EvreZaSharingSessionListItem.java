/*
 * Parcelable summary of a sharing session with five fields: session id, status, access profile,
 * vehicle id and friendly name. All five take part in equals and hashCode and are parcelled in
 * declaration order.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.util.Objects;

public class EvreZaSharingSessionListItem implements Parcelable {
    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<EvreZaSharingSessionListItem> CREATOR = (Parcelable.Creator) new m_2(25);
    public String sessionId;
    public String sessionStatus;
    public EvreZaAccessProfile accessProfile;
    public String vehicleId;
    public String friendlyName;

    public EvreZaSharingSessionListItem() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        EvreZaSharingSessionListItem evreZaSharingSessionListItemVar = (EvreZaSharingSessionListItem) object;
        // All five fields must match. Objects.equals treats two nulls as equal, and the access
        // profile is compared by its own equals.
        return (Objects.equals(this.sessionId, evreZaSharingSessionListItemVar.sessionId) && Objects.equals(this.sessionStatus, evreZaSharingSessionListItemVar.sessionStatus) && Objects.equals(this.accessProfile, evreZaSharingSessionListItemVar.accessProfile) && Objects.equals(this.vehicleId, evreZaSharingSessionListItemVar.vehicleId) && Objects.equals(this.friendlyName, evreZaSharingSessionListItemVar.friendlyName));
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal items in the same hash
        // bucket.
        return Objects.hash(new Object[]{ this.sessionId, this.sessionStatus, this.accessProfile, this.vehicleId, this.friendlyName });
    }

    @Override
    public final String toString() {
        return ("EvreZaSharingSessionListItem{sessionId=\'" + this.sessionId + '\'' + ", sessionStatus=\'" + this.sessionStatus + '\'' + ", accessProfile=" + this.accessProfile + ", vehicleId=\'" + this.vehicleId + '\'' + ", friendlyName=\'" + this.friendlyName + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Write order follows the declaration order, and the reader must read in the same
        // sequence.
        parcel.writeString(this.sessionId);
        parcel.writeString(this.sessionStatus);
        parcel.writeParcelable(this.accessProfile, n);
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.friendlyName);
    }
}
