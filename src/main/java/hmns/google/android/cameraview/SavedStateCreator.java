/*
 * Rebuilds CameraView.SavedState from a parcel, reading facing, aspect ratio, auto-focus byte and
 * flash in that order after constructing it; the writer must match this order.
 */
package hmns.google.android.cameraview;

import build.DialogClickListener;

import android.os.Parcel;

public final class SavedStateCreator implements DialogClickListener {
    @Override
    public final CameraView.SavedState createFromParcel(Parcel source, ClassLoader loader) {
        CameraView.SavedState state = new CameraView.SavedState(source);
        state.facing = source.readInt();
        state.aspectRatio = (AspectRatio) source.readParcelable(loader);
        state.autoFocus = source.readByte() != 0;
        state.flash = source.readInt();
        return state;
    }
}
