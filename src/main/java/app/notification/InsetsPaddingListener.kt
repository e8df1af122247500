/*
 * Applies window insets as top padding and forwards content committed from an input method to a
 * view. onApplyWindowInsets changes only the top padding of the held view, not of the v passed in,
 * and returns the insets unchanged. commitContent reads the wrapper's target as an
 * InputContentSource. When flag bit 0 is set on API 25 or later, it requests permission and adds
 * the content info to the extras. It then builds a payload from a ClipData of the content URI,
 * with the link URI and extras, and hands it to Disposer.receiveContent.
 */
package app.notification

import compat.ContentBuilder
import compat.ContentBuilderImpl
import R.Disposer
import compat.InsetsListener
import androidx.core.graphics.Insets
import app.core.holder.CheckedChangeListener

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

class InsetsPaddingListener(private val view: View) : InsetsListener {
    override fun onApplyWindowInsets(v: View, insets: Insets): Insets {
        view.setPadding(
            view.paddingLeft,
            insets.top,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }

    fun commitContent(inputContentInfoCompat: MultiRoleWrapper, flag: Int, bundle: Bundle?): Boolean {
        var extras = bundle
        // Below API 25, or with bit 0 clear, no permission is requested and the extras pass
        // through as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && flag and 1 != 0) {
            try {
                (inputContentInfoCompat.target as InputContentSource).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (inputContentInfoCompat.target as InputContentSource).inputContentInfo() as Parcelable

            // The caller's bundle is copied rather than written to.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }

        val src = inputContentInfoCompat.target as InputContentSource
        val clip = ClipData(src.description, ClipData.Item(src.contentUri()))

        // The builder is given source 2; androidx's content builder picks the platform one from
        // API 31 on.
        val builder: ContentBuilder = ContentBuilderImpl().apply {
            clipData = clip
            source = 2
        }

        builder.setLinkUri(src.linkUri())
        builder.setExtras(extras)

        val contentInfo = builder.build()

        val result = Disposer.receiveContent(view, contentInfo)
        return result == null
    }
}
