/*
 * Final class with no fields or methods, a response type that carries no data.
 */
package hmns.global.server.model.mqtt;

public final class MQTTRegisterProtocolsResponse {
}
