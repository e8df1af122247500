/*
 * Holds the three byte arrays of a signature result as an immutable parcelable value: the
 * signature data fields, the signature response and the OEM app data. writeToParcel writes them as
 * fields 1 to 3 in constructor order. toString prints each one as a bracketed list of byte values.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import java.util.Arrays;

import app.binding2.EvreZaSdkUtils;

public class EvreZaSignatureResult extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaSignatureResult> CREATOR = (Parcelable.Creator) new MultiParcelCreator(9);
   public final byte[] signatureDataFields;
   public final byte[] signatureResponse;
   public final byte[] oemAppData;

   public EvreZaSignatureResult(byte[] signatureDataFields, byte[] signatureResponse, byte[] oemAppData) {
      this.signatureDataFields = signatureDataFields;
      this.signatureResponse = signatureResponse;
      this.oemAppData = oemAppData;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeByteArrayField(dest, 1, this.signatureDataFields, false);
      EvreZaSdkUtils.writeByteArrayField(dest, 2, this.signatureResponse, false);
      EvreZaSdkUtils.writeByteArrayField(dest, 3, this.oemAppData, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      // Arrays.toString prints a null array as "null" and each byte as a signed decimal, so a byte
      // 0xFF shows as -1.
      return TextUtils.join("\n", new String[] {
            "SignatureDataFields: " + Arrays.toString(this.signatureDataFields),
            "SignatureResponse: " + Arrays.toString(this.signatureResponse),
            "OemAppData: " + Arrays.toString(this.oemAppData)
      });
   }
}
