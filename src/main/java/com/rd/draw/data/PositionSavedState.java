package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.geometry.ParcelCreator;

public class PositionSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<PositionSavedState> CREATOR = (Parcelable.Creator) new ParcelCreator(23);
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

    // The three positions under the short names the parcel creator fills them by: d selected,
    // e last selected, f scroll offset (the order writeToParcel writes them in).
    public int getD() {
        return selectedPosition;
    }

    public void setD(int value) {
        selectedPosition = value;
    }

    public int getE() {
        return lastSelectedPosition;
    }

    public void setE(int value) {
        lastSelectedPosition = value;
    }

    public int getF() {
        return scrollOffset;
    }

    public void setF(int value) {
        scrollOffset = value;
    }
}
