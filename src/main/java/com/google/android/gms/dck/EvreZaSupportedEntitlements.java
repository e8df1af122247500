/*
 * Wraps a list of entitlements as an immutable parcelable value. The constructor passes the given
 * list to ActivityIntentFactory.m and stores the result, which writeToParcel writes as the single
 * parcelable-list field 1. EvreZaData indents this class's toString output under its own label.
 */
package com.google.android.gms.dck;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import app.parcel2.MultiParcelCreator;

import java.util.ArrayList;

import collect.ActivityIntentFactory;

import app.binding2.EvreZaSdkUtils;

public class EvreZaSupportedEntitlements extends AbstractSafeParcelable {
   public static final Parcelable.Creator<EvreZaSupportedEntitlements> CREATOR = (Parcelable.Creator) new MultiParcelCreator(10);
   public final ActivityIntentFactory entitlements;

   public EvreZaSupportedEntitlements(ArrayList entitlements) {
      this.entitlements = ActivityIntentFactory.m(entitlements);
   }

   @Override
   public final void writeToParcel(Parcel dest, int i) {
      int beginHeader = EvreZaSdkUtils.writeHeader(dest, 20293);
      EvreZaSdkUtils.writeParcelableListField(dest, 1, this.entitlements, false);
      EvreZaSdkUtils.finishHeader(dest, beginHeader);
   }

   @Override
   public final String toString() {
      // With a one-element array, TextUtils.join adds no separator, so the result is one string:
      // "EvreZaEntitlements: " followed by the list's own toString.
      return TextUtils.join("\n", new String[] {
            "EvreZaEntitlements: " + this.entitlements,
      });
   }
}
