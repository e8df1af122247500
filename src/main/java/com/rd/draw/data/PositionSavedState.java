package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.geometry.ParcelCreator;

public class PositionSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PositionSavedState> CREATOR = new ParcelCreator(23);
    public int selectedPosition;
    public int lastSelectedPosition;
    public int scrollOffset;

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These three ints follow the parent's data in this order, and any reader must take them
        // back in the same order.
        dest.writeInt(this.selectedPosition);
        dest.writeInt(this.lastSelectedPosition);
        dest.writeInt(this.scrollOffset);
    }

    public PositionSavedState(Parcel in) {
        super(in);
    }
}
