/*
 * Fills three text views of a charger detail row from a SearchPoiChargerInfo model: the level, the
 * state and the type. setModel, also reached through c0 with variable id 82, stores the model and
 * sets dirty bit 1, and R sets bit 2. J reads and clears the bits under the object lock, then
 * writes the texts when either bit was set. U observes no fields, so only those two calls mark the
 * row as dirty.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.EvreZaSdkUtils
import app.zalvono.callbacks.MessageFormatter
import app.mainmap.SearchPoiChargerInfo

class ChargerStateBinding(
    c: Any?,
    view: View,
    imageView: ImageView,
    co: ConstraintLayout,
    textView: TextView,
    textView2: TextView,
    textView3: TextView,
    textView4: TextView
) : DetailRowBinding(
    c, view, imageView, co,
    textView,
    textView2,
    textView3,
    textView4
) {

    /**
     * Starts at 0, so O reports nothing pending until R or setModel sets a bit.
     */
    var mDirtyFlags: Long = 0L

    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces the flags instead of ORing them, so a pending bit 1 is dropped; J's 3L mask also
     * covers bit 2, so the model is still rebound.
     */
    override fun R() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        W()
    }

    override fun U(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        return false
    }

    override fun setModel(
        aVar: SearchPoiChargerInfo?
    ) {
        model = aVar
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        G(82)
        W()
    }

    override fun c0(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        // Any other variable id leaves the binding untouched and returns false.
        if (82 != variableId) {
            return false
        }
        setModel(variableValue as SearchPoiChargerInfo?)
        return true
    }

    override fun J() {
        val currentFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val chargerInfo = model
        // Nonzero for a new model (bit 1) or a full refresh (bit 2). If the model is null at that
        // point, all three texts are set to null.
        val modelFlags = currentFlags and 3L
        var levelValue: String? = null
        var stateValue: String? = null
        var typeValue: String? = null

        if (modelFlags != 0L && chargerInfo != null) {
            val context = h.context
            val level: Int = chargerInfo.chargerLevel.toInt()
            // A level of 0 shows "-". Any other level, for example 22, becomes "22" followed by a
            // string resource suffix.
            levelValue = if (level == 0) "-" else "$level${context.getString(2131887701)}"
            val context1 = h.context
            val key = MessageFormatter.prefixed(chargerInfo.chargerStatus, "map_charger_state_")
            val packageName = context1.packageName
            // Looks up a string resource by its built name. getIdentifier returns 0 when no
            // resource has that name, which yields "-".
            val identifier = context1.resources.getIdentifier(key, "string", packageName)
            stateValue = if (identifier == 0) {
                "-"
            } else {
                context1.getString(identifier)
            }
            // A missing resource and a resource whose text is itself "-" both fall back to the
            // same default string.
            if (stateValue == "-") {
                stateValue = context1.getString(2131887386)
            }
            val context2 = h.context
            typeValue = com.bumptech.glide.d_2.v(context2, chargerInfo.chargerType)
        }

        if (modelFlags != 0L) {
            EvreZaSdkUtils.setTextIfChanged(levelText, levelValue)
            EvreZaSdkUtils.setTextIfChanged(stateText, stateValue)
            EvreZaSdkUtils.setTextIfChanged(typeText, typeValue)
        }
    }

    companion object {
        /**
         * Pairs three view ids with indices 4, 5 and 6; J does not read it.
         */
        val VIEWS_WITH_IDS = SparseIntArray()
        val imageViewIcon = 2131363711

        val textViewHint = 2131362873

        val textViewValue = 2131362174

        init {
            VIEWS_WITH_IDS.put(textViewHint, 4)
            VIEWS_WITH_IDS.put(imageViewIcon, 5)
            VIEWS_WITH_IDS.put(textViewValue, 6)
        }
    }
}
