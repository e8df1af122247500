package framework

/** One device the key framework reports; the compatibility helper stores the list it hands back. */
data class DeviceInfo(val id: String?, val name: String?)
