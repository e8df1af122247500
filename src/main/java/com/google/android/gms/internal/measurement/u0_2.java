package com.google.android.gms.internal.measurement;

import android.os.IInterface;

/** The Play Store's install referrer service as the app's referrer lookup binds it (I0_2 talks to it). */
public interface u0_2 extends IInterface {
}
