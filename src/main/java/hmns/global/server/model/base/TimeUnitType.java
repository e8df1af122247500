/*
 * Source-only int codes for time units, numbered the same way as DurationUnitValue's constants.
 */
package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 시간 unit type 정의.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TimeUnitType {
    int UNIT_HOUR = 0;
    int UNIT_MIN = 1;
    int UNIT_MSEC = 2;
    int UNIT_SEC = 3;
}
