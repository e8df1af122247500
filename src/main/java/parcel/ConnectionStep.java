package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import hmns.google.android.cameraview.AspectRatio;

/** Rebuilds parcelled values, chosen by kind: 1 an AspectRatio (width, then height). */
public final class ConnectionStep implements Parcelable.Creator<AspectRatio> {
    private final int kind;

    public ConnectionStep(int kind) {
        this.kind = kind;
    }

    @Override
    public AspectRatio createFromParcel(Parcel source) {
        if (kind != 1) throw new IllegalStateException("Unknown kind " + kind);
        int width = source.readInt();
        int height = source.readInt();
        return AspectRatio.obtain(width, height);
    }

    @Override
    public AspectRatio[] newArray(int size) {
        return new AspectRatio[size];
    }
}
