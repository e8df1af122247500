/*
 * Holds the version data for a device: the supported and minimum supported versions plus a
 * download URL, each nullable.
 */
package hmns.global.server.model.devices

data class DeviceVersion(
    val supportVersion: String?,
    val minSupportVersion: String?,
    val downloadUrl: String?
)
