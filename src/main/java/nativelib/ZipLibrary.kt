package nativelib

import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/** A native library found in an APK: the open APK and the library's entry in it. */
class ZipLibrary {
    lateinit var zipFile: ZipFile
    lateinit var zipEntry: ZipEntry

    val entry: ZipEntry
        get() = zipEntry
}
