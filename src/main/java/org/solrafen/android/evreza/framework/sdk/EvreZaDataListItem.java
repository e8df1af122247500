/*
 * Parcelable summary of a key with seven fields: ids, status, key type, access profile, friendly
 * name, session and vehicle. All seven take part in equals and hashCode. The parcel order differs
 * slightly from the declaration order.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.util.Objects;

public class EvreZaDataListItem  implements Parcelable {
    /**
     * The Parcelable framework rebuilds instances through CREATOR, which must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<EvreZaDataListItem> CREATOR = (Parcelable.Creator) new m_2(23);
    public String status;
    public String evreZaId;
    public String keyType;
    public EvreZaAccessProfile accessProfile;
    public String friendlyName;
    public String sessionId;
    public String vehicleId;

    public EvreZaDataListItem() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        EvreZaDataListItem evreZaDataListItemVar = (EvreZaDataListItem) object;
        // Every field must match through all three nested checks. A mismatch at any level falls
        // through to return false.
        if (Objects.equals(this.status, evreZaDataListItemVar.status) && Objects.equals(this.evreZaId, evreZaDataListItemVar.evreZaId) && Objects.equals(this.keyType, evreZaDataListItemVar.keyType)) {
            if (Objects.equals(this.accessProfile, evreZaDataListItemVar.accessProfile) && Objects.equals(this.vehicleId, evreZaDataListItemVar.vehicleId)) {
                if (Objects.equals(this.friendlyName, evreZaDataListItemVar.friendlyName) && Objects.equals(this.sessionId, evreZaDataListItemVar.sessionId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal items hash equally.
        return Objects.hash(new Object[]{ this.status, this.evreZaId, this.keyType, this.accessProfile, this.vehicleId, this.friendlyName, this.sessionId });
    }

    @Override
    public final String toString() {
        return ("EvreZaDataListItem{status=\'" + this.status + '\'' + ", evreZaId=\'" + this.evreZaId + '\'' + ", keyType=\'" + this.keyType + '\'' + ", accessProfile=" + this.accessProfile + ", vehicleId=\'" + this.vehicleId + '\'' + ", friendlyName=\'" + this.friendlyName + '\'' + ", sessionId=\'" + this.sessionId + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        // Zero declares that no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.status);
        parcel.writeString(this.evreZaId);
        parcel.writeString(this.keyType);
        parcel.writeParcelable(this.accessProfile, n);
        // friendlyName is written before vehicleId, unlike the declaration order. A reader must
        // follow this write order.
        parcel.writeString(this.friendlyName);
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.sessionId);
    }
}
