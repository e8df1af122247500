/*
 * Binds a LinkViewModel to a title view, a subtitle view and a toolbar, and turns matches in the
 * subtitle into links. setState and changes from four observed values OR bits into mDirtyFlags. J
 * clears them under the lock and refreshes the title, the subtitle text and visibility, and the
 * links, according to which masks overlap those bits. Links are added only when both the link
 * string and the pattern string are non-empty.
 */
package app.ui.binding

import android.text.util.Linkify
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.binding.AppUtils
import app.text.ConstantUrlFilter
import app.text.UrlTransformFilter
import app.textview.TextViewBindings
import app.ui.viewmodel.LinkViewModel
import java.util.regex.Pattern

/**
 * The views arrive ready-made through the constructor. mDirtyFlags starts at 0 and no init block
 * calls R, so nothing is marked dirty until setState or R runs.
 */
class LinkTextBinding(bindingComponent: Any?, root: View, titleView: TextView, subtitleView: TextView,
        appbar: Toolbar) : TitleToolbarBinding(bindingComponent, root, titleView, subtitleView, appbar) {
    /* flag mapping
        flag 0 (0x1L): viewModel.linkLiveData
        flag 1 (0x2L): viewModel.linkPatternLiveData
        flag 2 (0x4L): viewModel.subtitleLiveData
        flag 3 (0x8L): viewModel.titleLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): full rebind
    flag mapping end*/
    var mDirtyFlags = 0L

    @Override
    override fun R() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        W()
    }

    @Override
    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    @Override
    override fun c0(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (160 == variableId) {
            setState(variable as LinkViewModel?)
        } else {
            variableSet = false
        }

        return variableSet
    }

    @Override
    override fun setState(State: LinkViewModel?) {
        mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        G(160)
        W()
    }

    @Override
    override fun U(localFieldId: Int, fieldId: Int, observable: Any?): Boolean {
        when (localFieldId) {
            INDEX_LINK_LIVE_DATA -> {
                return onChangeLinkLiveData(fieldId)
            }
            INDEX_LINK_PATTERN_LIVE_DATA -> {
                return onChangeLinkPatternLiveData(fieldId)
            }
            INDEX_SUBTITLE_LIVE_DATA -> {
                return onChangeSubtitleLiveData(fieldId)
            }
            INDEX_TITLE_LIVE_DATA -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = (mDirtyFlags or 0x08L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    fun onChangeSubtitleLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x04L)
                }
                return true
            }
        }
        return false
    }

    fun onChangeLinkLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x01L)
                }
                return true
            }
        }
        return false
    }

    fun onChangeLinkPatternLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = (mDirtyFlags or 0x02L)
                }
                return true
            }
        }
        return false
    }

    @Override
    override fun J() {
        var titleLiveDataPeek: String? = null
        var subtitleLiveDataPeek: String? = null
        var linkLiveDataPeek: String? = null
        var linkPatternLiveDataPeek: String? = null
        var subtitleLiveDataIsEmptyJavaLangStringFalse = false
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val state = mState

        if ((dirtyFlags and 0x3fL) != 0L) {

            // 0x37 is link (0x1), pattern (0x2), subtitle (0x4), view model (0x10) and full
            // rebind (0x20). Both values are reread together because the link step needs both.
            if ((dirtyFlags and 0x37L) != 0L) {
                val linkLiveData = state?.linkLiveData
                val linkPatternLiveData = state?.linkPatternLiveData

                d0(INDEX_LINK_LIVE_DATA, linkLiveData)
                d0(INDEX_LINK_PATTERN_LIVE_DATA, linkPatternLiveData)

                linkLiveDataPeek = linkLiveData?.d() as String?
                linkPatternLiveDataPeek = linkPatternLiveData?.d() as String?
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                // This block runs for mask 0x34, which is subtitle, view model and full rebind.
                val subtitleLiveData = state?.subtitleLiveData

                d0(INDEX_SUBTITLE_LIVE_DATA, subtitleLiveData)

                subtitleLiveDataPeek = subtitleLiveData?.d() as String?

                // a missing subtitle counts as not empty
                subtitleLiveDataIsEmptyJavaLangStringFalse = !(subtitleLiveDataPeek?.isEmpty() ?: false)
            }
            if ((dirtyFlags and 0x38L) != 0L) {
                // This block runs for mask 0x38, which is title, view model and full rebind.
                val titleLiveData = state?.titleLiveData

                d0(INDEX_TITLE_LIVE_DATA, titleLiveData)

                titleLiveDataPeek = titleLiveData?.d() as String?
            }
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            TextViewBindings.setTextIfChanged(titleView, titleLiveDataPeek)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindings.setTextIfChanged(subtitleView, subtitleLiveDataPeek)
            // For example, a subtitle of "" passes false, while null or "abc" pass true.
            AppUtils.setVisibleOrGone(subtitleView, subtitleLiveDataIsEmptyJavaLangStringFalse)
        }
        // The link step shares the 0x37 mask with the reads, so it runs on every subtitle change
        // after that text is written. A subtitle change alone therefore reapplies links to the new
        // text.
        if ((dirtyFlags and 0x37L) != 0L) {
            val textView = subtitleView
            val pattern = linkPatternLiveDataPeek
            val link = linkLiveDataPeek
            // If either string is null or empty, linking is skipped. An invalid pattern string
            // makes Pattern.compile throw PatternSyntaxException.
            if (pattern != null && pattern.length != 0 && link != null && link.length != 0) {
                // addLinks receives the compiled pattern, the link string as its scheme, no match
                // filter, and a transform filter built around the same link.
                Linkify.addLinks(textView, Pattern.compile(pattern), link, null,
                        UrlTransformFilter(ConstantUrlFilter(link)))
            }
        }
    }

    companion object {

        /**
         * These are the slot numbers of the observed values. U switches on them and J passes them
         * to d0, so both must use the same numbers.
         */
        private val INDEX_LINK_LIVE_DATA: Int = 0
        private val INDEX_LINK_PATTERN_LIVE_DATA: Int = 1
        private val INDEX_SUBTITLE_LIVE_DATA: Int = 2
        private val INDEX_TITLE_LIVE_DATA: Int = 3

        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(2131363660, 3)
        }
    }
}
