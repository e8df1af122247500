package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** The content builder below API 31: the clip, its source and flags, link URI and extras, built by androidx. */
class ContentBuilderImpl : ContentBuilder {
    var clipData: ClipData? = null
    var source: Int = 0
    var flags: Int = 0
    @JvmField var linkUri: Uri? = null
    @JvmField var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(requireNotNull(clipData), source)
            .setFlags(flags)
            .setLinkUri(linkUri)
            .setExtras(extras)
            .build()
}
