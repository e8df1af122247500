/*
 * Source-only annotation naming two topic category codes, 1 and 2. Its target is limited to
 * parameters, so placing it on a field or method fails to compile.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER})
public @interface MqttTopicCategory {
    int VEHICLE_STATUS = Companion.VEHICLE_STATUS;
    int REMOTE_MEDIA_CONTROL = Companion.REMOTE_MEDIA_CONTROL;

    final class Companion {
        private Companion() {
        }

        public static final int VEHICLE_STATUS = 1;
        public static final int REMOTE_MEDIA_CONTROL = 2;

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
