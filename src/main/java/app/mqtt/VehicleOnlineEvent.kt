package app.mqtt

/** The broker told whether the car is online; published on MqttManager.errorSubject. */
data class VehicleOnlineEvent(val isOnline: Boolean)
