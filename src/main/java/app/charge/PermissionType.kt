package app.charge

import android.Manifest
import android.os.Build

/** A group of runtime permissions that a job asks for together. */
enum class PermissionType(val permissions: List<String>) {
    Location(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    Calendar(listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)),
    CallPhone(listOf(Manifest.permission.CALL_PHONE)),
    Camera(listOf(Manifest.permission.CAMERA)),
    WriteExternalStorage(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)),
    Bluetooth(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else listOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
    )
}

/** The same groups, under the name most callers use. */
typealias PermissionKind = PermissionType
