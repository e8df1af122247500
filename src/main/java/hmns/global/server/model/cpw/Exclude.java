/*
 * Marker annotation for fields, retained at run time so reflection can find it; it declares no
 * members.
 */
package hmns.global.server.model.cpw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention( RetentionPolicy.RUNTIME )
@Target( ElementType.FIELD )
public @interface Exclude {
}
