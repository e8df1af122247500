package eventlog;

import android.os.Bundle;
import android.util.Log;

import analytics.SliderBindingBase;

/** Where other components log analytics events; handed on to the analytics logger once one is attached. */
public class EventSinkImpl implements SliderBindingBase {
    private volatile SliderBindingBase logger;

    public void attach(SliderBindingBase logger) {
        this.logger = logger;
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        SliderBindingBase target = logger;
        if (target == null) {
            Log.d("EventSink", "No analytics logger; dropped " + origin + "/" + name);
            return;
        }
        target.logEvent(origin, name, params);
    }
}
