package app.actions;

import app.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActivityTracker {
    public static final HashMap runningActivities;
    /** Classes of the live activities, oldest first; an activity opened twice is in it twice. */
    public static final ArrayList<Class<?>> stack = new ArrayList<>();

    static {
        HashMap hashMap = new HashMap();
        runningActivities = hashMap;
    }

    /**
     * Returns true only when the stored count for cls is above zero; an absent key counts as zero.
     */
    public static boolean isRunningActivity2(Class cls) {
        HashMap hashMap = runningActivities;
        StringBuilder sb = new StringBuilder();
        sb.append("isRunningActivity() ");
        sb.append(hashMap.get(cls));
        LogUtils.logError(sb.toString());
        // Values must be Integer, or this cast throws.
        Integer obj = (Integer) hashMap.get(cls);
        if (obj == null) {
            obj = 0;
        }
        if (obj.intValue() > 0) {
            return true;
        }
        return false;
    }

    /** Whether an activity of class cls is alive. */
    public static boolean contains(Class<?> cls) {
        return stack.contains(cls);
    }
}
