package hmns.google.android.cameraview;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The camera preview of the dash-cam setup screens. Stand-in: the camera device itself is not
 * driven here; the view keeps the chosen facing, aspect ratio, auto-focus and flash settings and
 * keeps them across a configuration change (SavedState).
 */
public class CameraView extends FrameLayout {
    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;

    public int facing = FACING_BACK;
    public AspectRatio aspectRatio;
    public boolean autoFocus = true;
    public int flash = FLASH_OFF;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.facing = facing;
        state.aspectRatio = aspectRatio;
        state.autoFocus = autoFocus;
        state.flash = flash;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        facing = saved.facing;
        aspectRatio = saved.aspectRatio;
        autoFocus = saved.autoFocus;
        flash = saved.flash;
    }

    /** The settings kept across a configuration change, written in the order SavedStateCreator reads. */
    public static class SavedState extends View.BaseSavedState {
        public int facing;
        public AspectRatio aspectRatio;
        public boolean autoFocus;
        public int flash;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(facing);
            out.writeParcelable(aspectRatio, 0);
            out.writeByte((byte) (autoFocus ? 1 : 0));
            out.writeInt(flash);
        }

        public static final Parcelable.ClassLoaderCreator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedStateCreator().createFromParcel(source, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel source) {
                return createFromParcel(source, null);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
