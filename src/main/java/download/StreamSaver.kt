package download

import java.io.File
import java.io.InputStream

/**
 * Writes a downloaded stream to [path], telling [progress] the bytes written so far after each
 * block; a null stream writes nothing.
 */
object StreamSaver {
    @JvmStatic
    fun save(input: InputStream?, path: String, progress: Function1<*, *>) {
        if (input == null) return
        @Suppress("UNCHECKED_CAST")
        val report = progress as Function1<Any?, Any?>
        val file = File(path)
        file.parentFile?.mkdirs()
        input.use { source ->
            file.outputStream().use { out ->
                val buffer = ByteArray(8192)
                var total = 0L
                while (true) {
                    val read = source.read(buffer)
                    if (read == -1) break
                    out.write(buffer, 0, read)
                    total += read
                    report(total)
                }
            }
        }
    }
}
