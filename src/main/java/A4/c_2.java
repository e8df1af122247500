package A4;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the crash-reporting settings JSON into settings data. */
public interface c_2 {
    B4.CrashReportSettings n(p4.CurrentTimeProvider timeProvider, JSONObject json) throws JSONException;
}
