/*
 * Holds one-letter string codes for the three vehicle brands as constants in a source-only
 * annotation.
 */
package hmns.global.server.model.vehicle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BrandType {
    String HYUNDAI = "H";
    String KIA = "K";
    String GENESIS = "G";
}
