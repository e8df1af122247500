/*
 * A runtime-retained marker for fields only, with no elements. It has an effect only where code
 * reads it by reflection.
 */
package hmns.global.server.model.cpw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SerializeNull {
}
