/*
 * Defines the string codes "0", "1" and "2" for UNKNOWN, APPLY and NOT_APPLIED as constants on a
 * source-retained marker annotation. The annotation is not available at run time, but the
 * constants are.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface DeviceTriggeredOPType {
  // The values are strings, not integers, so compare them with equals.
  String UNKNOWN = DeviceTriggeredOPType.Companion.UNKNOWN; //0
  String APPLY = DeviceTriggeredOPType.Companion.APPLY; //1
  String NOT_APPLIED = DeviceTriggeredOPType.Companion.NOT_APPLIED; //2

  Companion COMPANION = DeviceTriggeredOPType.Companion.INSTANCE;

  final class Companion {
    /**0*/
    public static final String UNKNOWN = "0";
    /**1*/
    public static final String APPLY = "1";
    /**2*/
    public static final String NOT_APPLIED = "2";

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
