package app.charge;

import java.util.Date;

/**
 * lastUpdatedData starts holding null. lastUpdatedRef is the same object as lastUpdatedData.
 */
public abstract class DateHolder {
    public static Date lastUpdated;
    public static final androidx.lifecycle.C_2 lastUpdatedData = new androidx.lifecycle.C_2(null);
    public static final androidx.lifecycle.C_2 lastUpdatedRef = lastUpdatedData;
}
