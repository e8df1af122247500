package app.notification

import android.content.ClipDescription
import android.net.Uri

/**
 * Content an input method commits (rich content from a keyboard): its URI and description, an
 * optional link, the platform object that carries it, and the read permission it may need.
 */
interface InputContentSource {
    val description: ClipDescription

    fun contentUri(): Uri

    fun linkUri(): Uri?

    /** The platform form (InputContentInfo) handed on in the extras; null below API 25. */
    fun inputContentInfo(): Any?

    /** Asks for temporary read access to the content URI. */
    fun requestPermission()
}
