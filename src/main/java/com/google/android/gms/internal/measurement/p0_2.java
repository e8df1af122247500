package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

/** Watches the Google services settings provider: any change marks the q0_2 cache stale. */
public final class p0_2 extends ContentObserver {
    private final int kind;

    public p0_2(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        q0_2.e.set(true);
    }
}
