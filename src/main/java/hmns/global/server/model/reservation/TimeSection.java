/*
 * Names the two section codes, AM as 0 and PM as 1, for annotated int fields and parameters.
 */
package hmns.global.server.model.reservation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TimeSection {
    int AM = 0;
    int PM = 1;
}
