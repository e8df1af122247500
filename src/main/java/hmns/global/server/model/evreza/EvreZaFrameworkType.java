/*
 * Names four framework kinds, unknown, google, samsung and ios, as lowercase word strings on a
 * source-retained annotation. The sibling types in this package use digit strings instead.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface EvreZaFrameworkType {
  // These interface constants copy the Companion values, which are compile-time constants. Both
  // therefore hold the same string, and either can be used as a switch case label.
  String UNKNOWN = EvreZaFrameworkType.Companion.UNKNOWN; //"unknown"
  String GOOGLE = EvreZaFrameworkType.Companion.GOOGLE; //"google"
  String SAMSUNG = EvreZaFrameworkType.Companion.SAMSUNG; //"samsung"
  String IOS = EvreZaFrameworkType.Companion.IOS; //"ios"

  Companion COMPANION = EvreZaFrameworkType.Companion.INSTANCE;

  final class Companion {
    public static final String UNKNOWN = "unknown";
    public static final String GOOGLE = "google";
    public static final String SAMSUNG = "samsung";
    /**
     * IOS here is "ios", but it is "1" in EvreZaOsType.
     */
    public static final String IOS = "ios";

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
