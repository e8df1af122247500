// Stand-in for the HERE SDK (Explore edition), which no registry serves: the gesture handling of a map view: the listeners the app
// sets and the default actions it turns off. The MapView hands the view's touches to them.
package com.here.sdk.gestures;

import java.util.EnumSet;

public final class Gestures {
    private final EnumSet<GestureType> disabled = EnumSet.noneOf(GestureType.class);
    private TapListener tapListener;
    private LongPressListener longPressListener;
    private PanListener panListener;

    public void disableDefaultAction(GestureType type) {
        disabled.add(type);
    }

    public void enableDefaultAction(GestureType type) {
        disabled.remove(type);
    }

    public boolean isDefaultActionEnabled(GestureType type) {
        return !disabled.contains(type);
    }

    public TapListener getTapListener() {
        return tapListener;
    }

    public void setTapListener(TapListener listener) {
        tapListener = listener;
    }

    public LongPressListener getLongPressListener() {
        return longPressListener;
    }

    public void setLongPressListener(LongPressListener listener) {
        longPressListener = listener;
    }

    public PanListener getPanListener() {
        return panListener;
    }

    public void setPanListener(PanListener listener) {
        panListener = listener;
    }
}
