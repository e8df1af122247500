/*
 * Parcelable record of a key-sharing session: ids, key type, status, a nested
 * KeyConfigurationData, a sharing URI, and password and passcode strings. equals and hashCode use
 * all nine fields. toString prints all of them. writeToParcel writes them in a fixed order that
 * differs from the declaration order.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.net.URI;
import java.util.Objects;

public class EvreZaSharingSession implements Parcelable {
    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<EvreZaSharingSession> CREATOR = (Parcelable.Creator) new m_2(24);
    public String sessionId;
    public String keyType;
    public KeyConfigurationData keyConfigurationData;
    /**
     * A URI is not written as a string here. It goes through writeSerializable.
     */
    public URI sharingURL;
    public String sessionStatus;
    public String sharingPassword;
    public String sharedEvreZaId;
    public String passcode;
    public String vehicleId;

    public EvreZaSharingSession() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        EvreZaSharingSession evreZaSharingSessionVar = (EvreZaSharingSession) object;
        // All nine fields must match. Objects.equals lets two nulls count as equal, and the nested
        // configuration is compared through its own equals.
        return (Objects.equals(this.sessionId, evreZaSharingSessionVar.sessionId) && Objects.equals(this.keyType, evreZaSharingSessionVar.keyType) && Objects.equals(this.keyConfigurationData, evreZaSharingSessionVar.keyConfigurationData) && Objects.equals(this.sharingURL, evreZaSharingSessionVar.sharingURL) && Objects.equals(this.sessionStatus, evreZaSharingSessionVar.sessionStatus) && Objects.equals(this.sharingPassword, evreZaSharingSessionVar.sharingPassword) && Objects.equals(this.vehicleId, evreZaSharingSessionVar.vehicleId) && Objects.equals(this.sharedEvreZaId, evreZaSharingSessionVar.sharedEvreZaId) && Objects.equals(this.passcode, evreZaSharingSessionVar.passcode));
    }

    @Override
    public final int hashCode() {
        // Hashes the same nine fields that equals compares.
        return Objects.hash(new Object[]{ this.sessionId, this.keyType, this.keyConfigurationData, this.sharingURL, this.sessionStatus, this.sharingPassword, this.vehicleId, this.sharedEvreZaId, this.passcode });
    }

    @Override
    public final String toString() {
        return ("EvreZaSharingSession{sessionId=\'" + this.sessionId + '\'' + ", keyType=\'" + this.keyType + '\'' + ", keyConfigurationData=" + this.keyConfigurationData + ", sharingURL=" + this.sharingURL + ", sessionStatus=\'" + this.sessionStatus + '\'' + ", sharingPassword='" + this.sharingPassword + '\'' + ", vehicleId=\'" + this.vehicleId + '\'' + ", sharedEvreZaId=\'" + this.sharedEvreZaId + '\'' + ", passcode=\'" + this.passcode + '\'' + '}');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        parcel.writeString(this.sessionId);
        parcel.writeString(this.keyType);
        // The nested configuration is written as a Parcelable, so its own writeToParcel runs
        // inline here.
        parcel.writeParcelable(this.keyConfigurationData, n);
        // java.net.URI is Serializable, so it goes through Java serialization rather than a Parcel
        // string.
        parcel.writeSerializable(this.sharingURL);
        parcel.writeString(this.sessionStatus);
        parcel.writeString(this.sharingPassword);
        // vehicleId is written before sharedEvreZaId, unlike the declaration order. A reader must
        // match this write order.
        parcel.writeString(this.vehicleId);
        parcel.writeString(this.sharedEvreZaId);
        parcel.writeString(this.passcode);
    }
}
