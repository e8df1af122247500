/*
 * Defines two strings, TYPE_OWNER and TYPE_SHARED, as constants on a source-retained annotation;
 * each value equals its own constant name.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface EvreZaType {
  String TYPE_OWNER = EvreZaType.Companion.TYPE_OWNER;
  String TYPE_SHARED = EvreZaType.Companion.TYPE_SHARED;

  Companion COMPANION = EvreZaType.Companion.INSTANCE;

  // There is no UNKNOWN value, so any string other than these two has no named constant.
  final class Companion {
    public static final String TYPE_OWNER = "TYPE_OWNER";
    public static final String TYPE_SHARED = "TYPE_SHARED";

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
