/*
 * Lists the string codes "0" to "3" for UNKNOWN, NFC, BLE and BLE_UWB as constants on a
 * source-retained annotation. The annotation can mark fields, methods, parameters and local
 * variables.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface EvreZaCommTechType {
  String UNKNOWN = EvreZaCommTechType.Companion.UNKNOWN; //0
  String NFC = EvreZaCommTechType.Companion.NFC; //1
  String BLE = EvreZaCommTechType.Companion.BLE; //2
  // BLE_UWB has its own code, "3", rather than being a combination of the NFC and BLE codes.
  String BLE_UWB = EvreZaCommTechType.Companion.BLE_UWB; //3

  Companion COMPANION = EvreZaCommTechType.Companion.INSTANCE;

  // Companion holds the actual values, and its private constructor leaves INSTANCE as its only
  // object.
  final class Companion {
    /**0*/
    public static final String UNKNOWN = "0";
    /**1*/
    public static final String NFC = "1";
    /**2*/
    public static final String BLE = "2";
    /**3*/
    public static final String BLE_UWB = "3";

    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
