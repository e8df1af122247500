package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 거리 unit type 정의.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DistanceUnitType {
    /**
     * Distance(feet)
     */
    int UNIT_FEET = 0;

    /**
     * Distance(KM)
     */
    int UNIT_KM = 1;

    /**
     * Distance(m)
     */
    int UNIT_METER = 2;

    /**
     * Distance(mile) : 1mile = 1.609344km
     */
    int UNIT_MILES = 3;

}
