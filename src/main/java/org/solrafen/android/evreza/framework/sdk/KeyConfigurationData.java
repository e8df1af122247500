/*
 * Parcelable holder for a key's access profile, friendly name and validity window. All four fields
 * take part in equals and hashCode. The two times are parcelled through Java serialization.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.time.LocalDateTime;
import java.util.Objects;

/**
 * Configuration for a key being shared. Unlike EvreZaData, the validity times are
 * LocalDateTime, not strings.
 */
public class KeyConfigurationData implements Parcelable {
    /**
     * CREATOR rebuilds instances for the Parcelable framework and must read fields in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<KeyConfigurationData> CREATOR = (Parcelable.Creator) new m_2(26);
    public EvreZaAccessProfile accessProfile;
    public String friendlyName;
    public LocalDateTime notBeforeTime;
    public LocalDateTime notAfterTime;

    public KeyConfigurationData() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        KeyConfigurationData keyConfigurationDataVar = (KeyConfigurationData)object;
        // All four fields must match. LocalDateTime equality compares the full date and time, and
        // two nulls count as equal.
        return (Objects.equals(this.accessProfile, keyConfigurationDataVar.accessProfile) && Objects.equals(this.friendlyName, keyConfigurationDataVar.friendlyName) && Objects.equals(this.notBeforeTime, keyConfigurationDataVar.notBeforeTime) && Objects.equals(this.notAfterTime, keyConfigurationDataVar.notAfterTime));
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(new Object[]{ this.accessProfile, this.friendlyName, this.notBeforeTime, this.notAfterTime });
    }

    @Override
    public final String toString() {
        return ("KeyConfigurationData{mAccessProfile=" + this.accessProfile + ", mFriendlyName=\'" + this.friendlyName + '\'' + ", mNotBeforeTime=" + this.notBeforeTime + ", mNotAfterTime=" + this.notAfterTime + '}');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // The access profile is written as a nested Parcelable, ahead of the name and times.
        parcel.writeParcelable(this.accessProfile, n);
        parcel.writeString(this.friendlyName);
        // LocalDateTime is Serializable, so each bound is written through Java serialization
        // rather than as a string.
        parcel.writeSerializable(this.notBeforeTime);
        parcel.writeSerializable(this.notAfterTime);
    }
}
