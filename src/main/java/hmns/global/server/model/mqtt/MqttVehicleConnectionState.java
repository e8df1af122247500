/*
 * Source-only annotation holding the vehicle connection states ONLINE and OFFLINE as uppercase
 * strings, for types, methods and parameters.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.PARAMETER})
public @interface MqttVehicleConnectionState {
    String ONLINE = Companion.ONLINE;
    String OFFLINE = Companion.OFFLINE;

    final class Companion {
        private Companion() {
        }

        /**
         * Each value is spelled in uppercase, so OFFLINE.equals("offline") is false. The qualified
         * MqttVehicleConnectionState.Companion used below names the same nested class as plain
         * Companion.
         */
        public static final String ONLINE = "ONLINE";
        public static final String OFFLINE = "OFFLINE";

        static final MqttVehicleConnectionState.Companion INSTANCE = new MqttVehicleConnectionState.Companion();
    }

    MqttVehicleConnectionState.Companion COMPANION = MqttVehicleConnectionState.Companion.INSTANCE;
}
