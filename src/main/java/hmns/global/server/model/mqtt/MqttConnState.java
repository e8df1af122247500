/*
 * Source-only annotation naming three connection result codes, the strings "1", "2" and "3", for
 * fields, methods, parameters and local variables. The compiler discards it, so no value is
 * checked at run time.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface MqttConnState {
    String SUCCESS = Companion.SUCCESS;
    String FAIL = Companion.FAIL;
    String REJECT = Companion.REJECT;

    final class Companion {
        private Companion() {
        }

        public final static String SUCCESS = "1";
        public final static String FAIL = "2";
        public final static String REJECT = "3";

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
