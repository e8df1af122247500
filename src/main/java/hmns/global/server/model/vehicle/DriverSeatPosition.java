/*
 * Holds single-letter codes for a driver seat on the left or right side.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DriverSeatPosition {
    String LEFT = "L";
    String RIGHT = "R";
}
