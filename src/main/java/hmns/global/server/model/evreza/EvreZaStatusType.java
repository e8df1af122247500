/*
 * Names ten status strings as constants on a source-retained annotation: UNKNOWN and ADD, the
 * active and suspended states, the in-progress states, and TERMINATED.
 */
package hmns.global.server.model.evreza;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface EvreZaStatusType {

  String UNKNOWN = EvreZaStatusType.Companion.UNKNOWN;
  String ADD = EvreZaStatusType.Companion.ADD;
  // ACTIVE and IN_ACTIVE differ only by a prefix on the wire: "ACTIVE" versus "INACTIVE".
  String ACTIVE = EvreZaStatusType.Companion.ACTIVE;
  String SUSPEND = EvreZaStatusType.Companion.SUSPEND;
  // The wire strings drop the underscore of the Java names; for example, IN_SUSPENSION is
  // "INSUSPENSION" and IN_TERMINATION is "INTERMINATION". A value read from JSON must therefore be
  // matched against these constants, not against the constant names.
  String IN_ACTIVE = EvreZaStatusType.Companion.IN_ACTIVE;
  String IN_SUSPENSION = EvreZaStatusType.Companion.IN_SUSPENSION;
  String IN_RESUME = EvreZaStatusType.Companion.IN_RESUME;
  String IN_TERMINATION = EvreZaStatusType.Companion.IN_TERMINATION;
  String IN_SHARING = EvreZaStatusType.Companion.IN_SHARING;
  String TERMINATED = EvreZaStatusType.Companion.TERMINATED;
  // COMPANION exposes the single Companion object, and its private constructor prevents any other
  // instance.
  Companion COMPANION = EvreZaStatusType.Companion.INSTANCE;

  final class Companion {

     public static final String UNKNOWN = "UNKNOWN";
     public static final String ADD = "ADD";
     public static final String ACTIVE = "ACTIVE";
     public static final String SUSPEND = "SUSPEND";
     public static final String IN_ACTIVE = "INACTIVE";
     public static final String IN_SUSPENSION = "INSUSPENSION";
     public static final String IN_RESUME = "INRESUME";
     public static final String IN_TERMINATION = "INTERMINATION";
     public static final String IN_SHARING = "INSHARING";
     public static final String TERMINATED = "TERMINATED";
     static final Companion INSTANCE = new Companion();

     private Companion() {}
  }
}
