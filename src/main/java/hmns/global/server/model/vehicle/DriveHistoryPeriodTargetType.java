/*
 * Holds the integer codes 0 to 2 that select the month, year or last period of drive history, as
 * compile-time constants.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DriveHistoryPeriodTargetType {
    int MONTH = 0;
    int YEAR = 1;
    int LAST = 2;
}
