package app.charge;

import java.util.Date;

/**
 * lastUpdatedData starts holding 0 (never). lastUpdatedRef is the same object as lastUpdatedData.
 */
public abstract class DateHolder {
    public static Date lastUpdated;
    /** When the last vehicle status was made: VehicleStatusUpdate.updatedTime, which the status step posts. */
    public static final androidx.lifecycle.C_2 lastUpdatedData = VehicleStatusUpdate.updatedTime;
    public static final androidx.lifecycle.C_2 lastUpdatedRef = lastUpdatedData;
}
