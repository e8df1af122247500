/*
 * Int codes for a network opening state, kept only in source; no codes 1 or 2 are defined.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NetworkOpeningType {

    int WAITING = 0;
    int ACTIVATION_ON = 3;
    int ACTIVATED = 4;
    int INACTIVATED = 5;
    int INVALID = -1;
}
