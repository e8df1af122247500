/*
 * Source-only annotation gathering MQTT protocol identifier strings, usable on fields, methods,
 * parameters and local variables. The annotation's own constants copy the values of the nested
 * Companion class. Because those are compile-time constant strings, both spellings are inlined
 * where they are used and can serve as switch case labels. With SOURCE retention the compiler
 * drops the annotation, so it adds no run-time check. COMPANION exposes the single Companion
 * instance, which has a private constructor.
 */
package hmns.global.server.model.mqtt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
public @interface MqttProtocolId {
    String LOCATION = Companion.LOCATION;
    String CONNECTION = Companion.CONNECTION;
    String RES = Companion.RES;
    String VSS = Companion.VSS;

    // The device and vehicle groups share the same five suffixes (connect, connectcheck,
    // mobileclose, vehicleclose and command) and differ only in the device. or vehicle. prefix. A
    // suffix added to one group is therefore absent from the other until it is added there too.
    String DEVICE_CONNECT = Companion.DEVICE_CONNECT;
    String DEVICE_CONNECT_CHECK = Companion.DEVICE_CONNECT_CHECK;
    String DEVICE_MOBILE_CLOSE = Companion.DEVICE_MOBILE_CLOSE;
    String DEVICE_VEHICLE_CLOSE = Companion.DEVICE_VEHICLE_CLOSE;
    String DEVICE_COMMAND = Companion.DEVICE_COMMAND;

    String VEHICLE_CONNECT = Companion.VEHICLE_CONNECT;
    String VEHICLE_CONNECT_CHECK = Companion.VEHICLE_CONNECT_CHECK;
    String VEHICLE_MOBILE_CLOSE = Companion.VEHICLE_MOBILE_CLOSE;
    String VEHICLE_VEHICLE_CLOSE = Companion.VEHICLE_VEHICLE_CLOSE;
    String VEHICLE_COMMAND = Companion.VEHICLE_COMMAND;

    String VEHICLE_CCU_UPDATE = Companion.VEHICLE_CCU_UPDATE;

    final class Companion {
        private Companion() {
        }

        /**
         * The four service.phone values differ only in their last dot-separated segment.
         */
        public final static String LOCATION = "service.phone.location";
        public final static String CONNECTION = "service.phone.connection";
        public final static String RES = "service.phone.res";
        public final static String VSS = "service.phone.vss";

        public final static String DEVICE_CONNECT = "device.remotecontroller.connect";
        public final static String DEVICE_CONNECT_CHECK = "device.remotecontroller.connectcheck";
        public final static String DEVICE_MOBILE_CLOSE = "device.remotecontroller.mobileclose";
        public final static String DEVICE_VEHICLE_CLOSE = "device.remotecontroller.vehicleclose";
        public final static String DEVICE_COMMAND = "device.remotecontroller.command";

        public final static String VEHICLE_CONNECT = "vehicle.remotecontroller.connect";
        public final static String VEHICLE_CONNECT_CHECK = "vehicle.remotecontroller.connectcheck";
        public final static String VEHICLE_MOBILE_CLOSE = "vehicle.remotecontroller.mobileclose";
        public final static String VEHICLE_VEHICLE_CLOSE = "vehicle.remotecontroller.vehicleclose";
        public final static String VEHICLE_COMMAND = "vehicle.remotecontroller.command";

        public final static String VEHICLE_CCU_UPDATE = "statesync.vehicle.ccu.update";

        static final Companion INSTANCE = new Companion();
    }

    Companion COMPANION = Companion.INSTANCE;
}
