package contentinfo

import android.content.ClipDescription
import android.net.Uri

/** Content a keyboard hands to the app: its uri, description and link, with the read permission asked for and given back. */
interface ContentInfoSource {
    fun getContentUri(): Uri

    fun getDescription(): ClipDescription

    fun getUri(): Uri

    fun getPayload(): Any?

    fun requestPermission()

    fun releasePermission()
}
