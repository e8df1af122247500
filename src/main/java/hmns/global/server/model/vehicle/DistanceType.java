/*
 * Holds the integer codes 0, 1 and 2 that select the minimum, average or maximum distance, as
 * compile-time constants.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DistanceType {
    int MIN = 0; // 최소
    int AVG = 1; // 평균
    int MAX = 2; // 최대
}
