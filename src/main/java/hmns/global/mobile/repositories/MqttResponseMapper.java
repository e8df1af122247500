/*
 * Turns an OkHttp response body into a typed MQTT response object, as one function step. apply
 * reads the whole body as text and parses it with the static MultiTypeHolder.parseJsonOrNull into
 * the class picked by kind. Kind 0 gives the connection-state response, 1 the register response, 2
 * the vehicle-meta response, and any other value the create-vehicle-info response. A failure while
 * reading or parsing prints the stack trace and returns null.
 */
package hmns.global.mobile.repositories;

import app.core.holder.MultiTypeHolder;
import hmns.global.server.model.mqtt.MQTTCreateVehicleInfoResponse;
import hmns.global.server.model.mqtt.MQTTGetVehicleMetaResponse;
import hmns.global.server.model.mqtt.MQTTRegisterResponse;
import hmns.global.server.model.mqtt.MQTTVehicleConnStateResponse;

import okhttp3.ResponseBody;

public final class MqttResponseMapper implements Fa.AppFunction {

    // Selects which MQTT response type the body is parsed into.
    public final int kind;

    public final MultiTypeHolder service;

    public MqttResponseMapper(MultiTypeHolder multiTypeHolder, int i) {
        this.kind = i;
        this.service = multiTypeHolder;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MultiTypeHolder serviceHolder2 = this.service;
                ResponseBody obj2 = (ResponseBody) obj;
                // Calling getClass only throws a NullPointerException if the holder is null;
                // parsing goes through the static method, not this instance.
                serviceHolder2.getClass();
                try {
                    // string() reads the entire body into memory, and an OkHttp body can be
                    // consumed only once, so this mapper must be its only reader.
                    String json = obj2.string();
                    return MultiTypeHolder.parseJsonOrNull(MQTTVehicleConnStateResponse.class, json);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }

            case 1:
                MultiTypeHolder service = this.service;
                ResponseBody responseBody = (ResponseBody) obj;
                service.getClass();
                try {
                    String json2 = responseBody.string();
                    return MultiTypeHolder.parseJsonOrNull(MQTTRegisterResponse.class, json2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return null;
                }

            case 2:
                MultiTypeHolder serviceHolder3 = this.service;
                ResponseBody responseBody2 = (ResponseBody) obj;
                serviceHolder3.getClass();
                try {
                    String json3 = responseBody2.string();
                    return MultiTypeHolder.parseJsonOrNull(MQTTGetVehicleMetaResponse.class, json3);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return null;
                }

            // Reached for every kind other than 0, 1 and 2, negatives included.
            default:
                MultiTypeHolder serviceHolder4 = this.service;
                ResponseBody obj3 = (ResponseBody) obj;
                serviceHolder4.getClass();
                try {
                    String json4 = obj3.string();
                    return MultiTypeHolder.parseJsonOrNull(MQTTCreateVehicleInfoResponse.class, json4);
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return null;
                }
        }
    }
}
