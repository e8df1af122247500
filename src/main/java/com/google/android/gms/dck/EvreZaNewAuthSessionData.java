/*
 * Carries a session id and its authentication data as an immutable parcelable pair. Both are
 * written as string fields 1 and 2 between a header and its finish call.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import app.binding2.EvreZaSdkUtils;

public class EvreZaNewAuthSessionData extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaNewAuthSessionData> CREATOR = (Parcelable.Creator) new MultiParcelCreator(6);
   public final String sessionId;
   public final String authData;

   public EvreZaNewAuthSessionData(String sessionId, String authData) {
      this.sessionId = sessionId;
      this.authData = authData;
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      // The value returned by writeHeader must reach finishHeader after the last field, so any new
      // field goes between these two calls.
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeStringField(dest, 1, this.sessionId, false);
      EvreZaSdkUtils.writeStringField(dest, 2, this.authData, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }
}
