/*
 * A map marker view holding an icon row. setSupportNavigation(false) hides the second icon and
 * rounds the first row's bottom corners.
 */
package hmns.global.ui.pages.main.map

import app.ui.binding.IconRowBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import hmns.global.R

class UxLongClickMarkerView : FrameLayout {

    lateinit var binding: IconRowBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)

        // In the layout editor, the raw layout is inflated and binding stays unset, so
        // setSupportNavigation would throw there.
        if (isInEditMode) {
            inflater.inflate(R.layout.ux_view_long_click_marker, this, true)
        } else {
            binding = IconRowBinding.inflate(inflater, this, true)
        }

    }

    /**
     * Passing true changes nothing and does not undo an earlier false.
     */
    fun setSupportNavigation(enable: Boolean) {
        if (!enable) {
            binding.firstRow.apply {
                setBackgroundResource(R.drawable.bg_round_corner_white10_bottom_12dp)
            }
            binding.secondIcon.visibility = View.GONE
        }
    }
}
