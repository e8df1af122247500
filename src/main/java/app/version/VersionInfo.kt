/*
 * Groups the app and vehicle system, navigation and controller versions with a controller update
 * flag.
 */
package app.version

data class VersionInfo(
  val smartPhoneAppVersion: String,
  val vehicleSystemModelName: String,
  val vehicleSystemSoftwareVersion: String,
  val vehicleSystemNavigationVersion: String,
  val vehicleControllerVersion: String,
  val vehicleControllerNeedUpdate: Boolean?
)
