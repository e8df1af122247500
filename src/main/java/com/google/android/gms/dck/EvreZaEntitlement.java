/*
 * Holds one entitlement as an immutable parcelable value: an int value with a short and a long
 * description. writeToParcel writes them as fields 1 to 3, and toString gives three labeled lines.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import app.binding2.EvreZaSdkUtils;

public class EvreZaEntitlement extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaEntitlement> CREATOR = (Parcelable.Creator) new MultiParcelCreator(5);
   public final int value;
   public final String description;
   public final String longDescription;

   public EvreZaEntitlement(int value, String description, String longDescription) {
      this.value = value;
      this.description = description;
      this.longDescription = longDescription;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      // Size 4 matches the four bytes of the int that follows; the two strings after it are
      // written through their own field calls.
      EvreZaSdkUtils.writeSmallHeader(dest, 1, 4);
      dest.writeInt(this.value);
      EvreZaSdkUtils.writeStringField(dest, 2, this.description, false);
      EvreZaSdkUtils.writeStringField(dest, 3, this.longDescription, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      // A null description or long description prints as the text "null", since string
      // concatenation converts null that way.
      return TextUtils.join("\n", new String[] {
            "Value: " + this.value,
            "Description: " + this.description,
            "LongDescription: " + this.longDescription
      });
   }
}
