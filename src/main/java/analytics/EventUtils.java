package analytics;

import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

/** Event helpers of the analytics core: parameter values, campaign parameters, and replies. */
public class EventUtils {
    /** A logged event: its app, name, parameters, origin and time. */
    public static final class Event {
        public final String appId;
        public final String name;
        public final Bundle params;
        public final String origin;
        public final long timestamp;

        Event(String appId, String name, Bundle params, String origin, long timestamp) {
            this.appId = appId;
            this.name = name;
            this.params = params;
            this.origin = origin;
            this.timestamp = timestamp;
        }
    }

    /** The value as stored: strings, numbers and booleans (as 1/0) are kept; anything else is dropped (null). */
    public Object normalizeParamValue(Object value, String name) {
        if (value instanceof String || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return null;
    }

    public void putParam(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        } else if (value != null) {
            bundle.putString(name, String.valueOf(value));
        }
    }

    /** The utm_ parameters of a referrer as campaign parameters (utm_source becomes source), or null when there are none. */
    public Bundle parseCampaignParams(Uri uri) {
        if (uri == null || uri.getQuery() == null) {
            return null;
        }
        Bundle params = new Bundle();
        for (String name : new String[]{"source", "medium", "campaign", "term", "content", "id"}) {
            String value = uri.getQueryParameter("utm_" + name);
            if (value != null && !value.isEmpty()) {
                params.putString(name, value);
            }
        }
        String gclid = uri.getQueryParameter("gclid");
        if (gclid != null && !gclid.isEmpty()) {
            params.putString("gclid", gclid);
        }
        return params.isEmpty() ? null : params;
    }

    /** Replies to a waiting caller with one string (under "r"). */
    public void sendString(String value, Object receiver) {
        Bundle reply = new Bundle();
        reply.putString("r", value);
        ((ResultReceiver) receiver).send(0, reply);
    }

    public Event createEvent(String appId, String name, Bundle params, String origin, long timestamp, boolean checkName, boolean checkParams) {
        return new Event(appId, name, params == null ? new Bundle() : new Bundle(params), origin, timestamp);
    }
}
