package analytics;

import android.os.Bundle;

/** Logs events of the app itself into the analytics core. */
public interface SliderBindingBase {
    void logEvent(String origin, String name, Bundle params);
}
