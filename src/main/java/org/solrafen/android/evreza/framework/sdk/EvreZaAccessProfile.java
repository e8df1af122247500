/*
 * Parcelable value holding an access profile as a type number, a standard profile number and an
 * optional proprietary byte array. Equality and hashing compare that array by content, not by
 * reference.
 */
package org.solrafen.android.evreza.framework.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.m_2;

import java.util.Arrays;
import java.util.Objects;

public class EvreZaAccessProfile implements Parcelable {
    /**
     * The Parcelable framework uses CREATOR to rebuild instances, so it must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<EvreZaAccessProfile> CREATOR = (Parcelable.Creator) new m_2(21);
    public byte[] proprietaryAccessProfile;
    public int profileType;
    public int standardAccessProfile;

    public EvreZaAccessProfile() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        EvreZaAccessProfile evreZaAccessProfileVar = (EvreZaAccessProfile)object;
        // Arrays.equals compares the proprietary bytes element by element, and two null arrays
        // count as equal.
        return (this.profileType == evreZaAccessProfileVar.profileType && this.standardAccessProfile == evreZaAccessProfileVar.standardAccessProfile && Arrays.equals(this.proprietaryAccessProfile, evreZaAccessProfileVar.proprietaryAccessProfile));
    }

    @Override
    public final int hashCode() {
        // Adds the array's content hash to the hash of the two ints, so objects that are equal
        // under equals also hash equally.
        return (Objects.hash(new Object[]{ this.profileType, this.standardAccessProfile }) * 31 + Arrays.hashCode(this.proprietaryAccessProfile));
    }

    @Override
    public final String toString() {
        return "EvreZaAccessProfile{profileType=" + this.profileType + ", standardAccessProfile=" + this.standardAccessProfile + ", proprietaryAccessProfile=" + Arrays.toString(this.proprietaryAccessProfile) + '}';
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // Order matters to the reader: profileType, then standardAccessProfile, then the byte
        // array.
        parcel.writeInt(this.profileType);
        parcel.writeInt(this.standardAccessProfile);
        parcel.writeByteArray(this.proprietaryAccessProfile);
    }
}
