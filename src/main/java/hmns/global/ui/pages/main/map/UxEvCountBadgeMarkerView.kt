/*
 * A map badge view that inflates its binding into itself and shows a count, shrinking the text
 * when the count is long.
 */
package hmns.global.ui.pages.main.map

import app.ui.binding.EvCountBadgeMarkerBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

class UxEvCountBadgeMarkerView : FrameLayout {

    lateinit var binding: EvCountBadgeMarkerBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0)
            : super(context, attrs, defStyle) {
        val inflater = LayoutInflater.from(context)
        binding = EvCountBadgeMarkerBinding.inflate(inflater, this, true)
    }

    fun setCountText(countText: String) {
        binding.titleView.apply {
            text = countText
            // Strings under three characters get size 10 and longer ones get 8, in scaled sp: "12"
            // gives 10, "123" gives 8.
            textSize = if (countText.length < 3) 10f else 8f
        }
    }
}
