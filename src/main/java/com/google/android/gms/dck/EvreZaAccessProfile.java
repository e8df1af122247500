/*
 * Holds one access profile as an immutable parcelable value: a profile type, an access level and a
 * byte array. writeToParcel writes them as fields 1 to 3 between a header and its finish call.
 * toString gives three labeled lines, which EvreZaData indents under its own access profile label.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import java.util.Arrays;

import app.binding2.EvreZaSdkUtils;

public class EvreZaAccessProfile extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaAccessProfile> CREATOR = (Parcelable.Creator) new MultiParcelCreator(2);
   public final int profileType;
   public final int accessLevel;
   public final byte[] proprietaryAccessData;

   /**
    * The parameters come in a different order from the parcel field ids: the byte array comes
    * first here but is written as field 3.
    */
   public EvreZaAccessProfile(byte[] proprietaryAccessData, int profileType, int accessLevel) {
      this.profileType = profileType;
      this.accessLevel = accessLevel;
      this.proprietaryAccessData = proprietaryAccessData;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      // The value writeHeader returns is handed to finishHeader at the end, so every field has to
      // be written between those two calls.
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      // The size 4 in each small header matches the four bytes that the following writeInt puts
      // into the parcel.
      EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
      dest.writeInt(this.profileType);
      EvreZaSdkUtils.writeSmallHeader(dest, 2, 4);
      dest.writeInt(this.accessLevel);
      EvreZaSdkUtils.writeByteArrayField(dest, 3, this.proprietaryAccessData, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      String profileType = "ProfileType: ";
      switch (this.profileType) {
         case 0:
            profileType += "TYPE_STANDARD";
            break;
         case 1:
            profileType += "TYPE_PROPRIETARY";
            break;
         default:
            profileType += "Unknown";
      }

      String accessLevel = "StandardAccessProfile: ";
      // Only 0 and 2 have names, so an access level of 1 prints as "StandardAccessProfile:
      // Unknown".
      switch (this.accessLevel) {
         case 0:
            accessLevel += "STD_FULL";
            break;
         case 2:
            accessLevel += "STD_RESTRICTEDACCESS";
            break;
         default:
            accessLevel += "Unknown";
      }

      return TextUtils.join("\n", new String[]{
            profileType,
            accessLevel,
            "ProprietaryAccessProfile: " + Arrays.toString(this.proprietaryAccessData)
      });
   }
}
