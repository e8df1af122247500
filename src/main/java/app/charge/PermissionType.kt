package app.charge

import android.Manifest
import android.os.Build
import hmns.global.mobile.R

/** A group of runtime permissions that a job asks for together, and its name as the permission popup lists it. */
enum class PermissionType(val permissions: List<String>, val labelRes: Int) {
    Location(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), R.string.permission_label_location),
    Calendar(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), R.string.permission_label_calendar),
    CallPhone(listOf(Manifest.permission.CALL_PHONE), R.string.permission_label_call_phone),
    Camera(listOf(Manifest.permission.CAMERA), R.string.permission_label_camera),
    WriteExternalStorage(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), R.string.permission_label_storage),
    Bluetooth(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN),
        R.string.permission_label_bluetooth
    )
}

/** The same groups, under the name most callers use. */
typealias PermissionKind = PermissionType
