/*
 * Two-letter String codes for transmission type, kept only in source as compile-time constants.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransmissionType {
    /**
     * 수동
     */
    String MANUAL = "MT";
    /**
     * 자동
     */
    String AUTOMATIC = "AT";
}
