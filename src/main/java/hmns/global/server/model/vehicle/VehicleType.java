/*
 * String codes for vehicle type, declared twice: once as annotation constants and again as public
 * static final fields in the nested Companion class, which UserVehicle.getType refers to. The two
 * sets carry the same values and have to be kept in step by hand. The annotation's own use is
 * limited to fields, methods, parameters and local variables.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface VehicleType {
    // Holds the single Companion instance; the private constructor leaves $$INSTANCE as the only
    // one.
    Companion Companion_2 = Companion.$$INSTANCE;
    /**
     * 전기차
     */
    String EV = "EV";
    /**
     * 연료전지차
     */
    String FCEV = "FV";
    /**
     * 하이브리드
     */
    String HEV = "HV";
    String GENERAL = "GN";
    /**
     * 플러그인 하이브리드
     */
    String PHEV = "PE";

    final class Companion {
        /**
         * 전기차
         */
        public static final String EV = "EV";
        /**
         * 연료전지차
         */
        public static final String FCEV = "FV";
        /**
         * 하이브리드
         */
        public static final String HEV = "HV";
        public static final String GENERAL = "GN";
        /**
         * 플러그인 하이브리드
         */
        public static final String PHEV = "PE";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
