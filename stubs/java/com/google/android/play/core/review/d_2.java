package com.google.android.play.core.review;

import android.content.Context;

/**
 * Stand-in for the in-app review service of the app store (not served by any registry): the
 * connection to the store, bound to the application context. No store is reached.
 */
public final class d_2 {
    public final Context a;

    public d_2(Context context) {
        Context app = context.getApplicationContext();
        this.a = app != null ? app : context;
    }
}
