package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CO2 거리 unit type 정의.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CO2DistanceUnitType {
    /**
     * Distance(KM)
     */
    int UNIT_KM = 0;
    /**
     * Distance(mile)
     */
    int UNIT_MILES = 1;
}
