/*
 * Holds the integer codes for the drive video record system generation, with -1 marking an invalid
 * value and no code 0.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DriveVideoRecordSystemType {
    int INVALID = -1;
    int GEN_1 = 1;
    int GEN_2 = 2;
}
