/*
 * Source-retained annotation whose int constants number temperature units, 0 and 1.
 */
package hmns.global.server.model.vehiclestatus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TempUnit {
    int CELSIUS = 0;
    int FAHRENHEIT = 1;
}
