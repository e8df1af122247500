package media;

import loading.LoadInfo;

/** A listener of media loads, told of each load of a window's period. */
public interface RangeClamp {
    void dispatch(int windowIndex, MediaPeriodKey period, LoadInfo load);
}
