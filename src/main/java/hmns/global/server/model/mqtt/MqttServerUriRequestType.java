/*
 * Source-only annotation holding the two URI scheme prefixes, usable on types, methods and
 * parameters but not on fields.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
public @interface MqttServerUriRequestType {
    String SSL = Companion.SSL;
    String HTTP = Companion.HTTP;

    final class Companion {
        private Companion() {
        }

        public static final String SSL = "ssl://";
        public static final String HTTP = "http://";

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
