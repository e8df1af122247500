/*
 * Source-only marker naming seven remote media command codes as ints; the same values are
 * reachable through Companion and the COMPANION instance.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface MqttRemoteCommandType {
    int MODE = Companion.MODE;
    int VOLUME_UP = Companion.VOLUME_UP;
    int VOLUME_DOWN = Companion.VOLUME_DOWN;
    int MUTE = Companion.MUTE;
    int SEEK_UP = Companion.SEEK_UP;
    int SEEK_DOWN = Companion.SEEK_DOWN;
    int AV_ON_OFF = Companion.AV_ON_OFF;

    final class Companion {
        private Companion() {
        }

        /**
         * Codes run from 1 to 7 without gaps, and none is 0, so an unset int field, which defaults
         * to 0, matches no command. The annotation is discarded at compile time, so an
         * out-of-range int such as 8 is still accepted.
         */
        public static final int MODE = 1;
        public static final int VOLUME_UP = 2;
        public static final int VOLUME_DOWN = 3;
        public static final int MUTE = 4;
        public static final int SEEK_UP = 5;
        public static final int SEEK_DOWN = 6;
        public static final int AV_ON_OFF = 7;

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
