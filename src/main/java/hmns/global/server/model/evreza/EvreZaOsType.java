/*
 * Gives the two operating system codes, "0" for ANDROID and "1" for IOS, as constants on a
 * source-retained annotation.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface EvreZaOsType {
  // There is no UNKNOWN entry, so any value other than "0" and "1" has no name here.
  String ANDROID = EvreZaOsType.Companion.ANDROID; //0
  // IOS is "1" here but "ios" in EvreZaFrameworkType, so do not mix the two.
  String IOS = EvreZaOsType.Companion.IOS; //1

  Companion COMPANION = EvreZaOsType.Companion.INSTANCE;

  final class Companion {
    /**0*/
    public static final String ANDROID = "0";
    /**1*/
    public static final String IOS = "1";

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
