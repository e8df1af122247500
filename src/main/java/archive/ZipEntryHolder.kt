package archive

import java.util.zip.ZipEntry
import java.util.zip.ZipFile

/** An entry found in an opened package file; the finder closes the file once it has been read. */
class ZipEntryHolder(@JvmField val zipFile: ZipFile, @JvmField val entry: ZipEntry)
