package hmns.global.server.model.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 속도 unit type 정의.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SpeedUnitType {

    /**
     * Speed(KM/H)
     */
    int UNIT_KM_HOUR = 0;
    /**
     * Speed(mile/H)
     */
    int UNIT_MILE_HOUR = 1;
    /**
     * Speed(Meter/Second)
     */
    int UNIT_METER_SECOND = 2;
}
